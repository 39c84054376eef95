package app.horoscope.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import app.horoscope.data.AppConfig;
import app.horoscope.data.PreferenceHelper;
import b.d.b.a.a.AdRequest;
import b.d.b.a.a.BannerAdView;
import b.d.b.a.a.FullscreenAd;
import b.d.b.a.a.v.RewardedVideoAd;

/**
 * The app's ad helper: the banner, the fullscreen ad and the rewarded video ad, each as the
 * stored config allows.
 */
public class AdHelper {

    /**
     * Puts the banner into the screen's ad frame when the config enables it.
     */
    public static void showBanner(Activity activity, FrameLayout frameLayout) {
        // A new helper is made on each call, so a flag stored since the last call takes effect
        // here.
        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        // A flag that was never stored reads as false, so the frame stays empty until the config
        // turns the banner on.
        if (preferenceHelper.getBoolean(AppConfig.SHOW_GOOGLE_BANNER, false)) {
            BannerAdView bannerAdView = new BannerAdView(activity, preferenceHelper.getString(AppConfig.GOOGLE_BANNER_ID));
            // The view joins the frame before loadAd runs, so the frame has exactly one child even
            // while the ad is still loading.
            frameLayout.addView(bannerAdView);
            bannerAdView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Loads the fullscreen ad and shows it once loaded, when the config enables it.
     */
    public static void showFullscreenAd(Activity activity) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        if (preferenceHelper.getBoolean(AppConfig.SHOW_GOOGLE_FULLSCREEN, false)) {
            // Declared final so the Runnable below can reach it.
            final FullscreenAd fullscreenAd = new FullscreenAd(activity, preferenceHelper.getString(AppConfig.GOOGLE_FULLSCREEN_ID));
            // show() is called only from the callback given to loadAd, never straight after this
            // call.
            fullscreenAd.loadAd(new AdRequest.Builder().build(), new Runnable() {
                @Override
                public void run() {
                    fullscreenAd.show();
                }
            });
        }
    }

    /**
     * The rewarded video ad.
     */
    public static RewardedVideoAd newRewardedVideoAd(Context context) {
        // Unlike the banner and fullscreen methods, no flag or ad id from the config is read here.
        return new RewardedVideoAd(context);
    }
}
