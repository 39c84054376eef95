package com.example.horoscope.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import app.horoscope.base.BaseActivity;
import app.horoscope.data.AppConfig;

import com.example.horoscope.model.AdsResponse;
import com.google.gson.Gson;
import com.horoscope.palmreader.astrology.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Splash screen that spins a logo, loads the remote config into preferences and then opens
 * MainActivity.
 */
public class SplashActivity extends BaseActivity {

    static {
        // Must run before any call to getData(), or the native method cannot be resolved.
        System.loadLibrary("native-lib");
    }

    /**
     * Gives the address the config is fetched from.
     */
    public native String getData(); // Provided by native-lib

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ImageView image = findViewById(R.id.image);

        // Pivot 0.5f relative to self spins the image about its own centre.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000); // How much time to take to complete one animation
        rotate.setRepeatCount(Animation.INFINITE); // Repeat the animation forever
        image.startAnimation(rotate); //  Start animation

        // Keep this before fetchAdsConfig, which reads CONFIG_URL back from preferences to build
        // the request.
        preferenceHelper.putString(AppConfig.CONFIG_URL, getData());
        fetchAdsConfig(this); // Fetch app configuration
    }


    /**
     * Fetches the config only when connected. With no connection, a failed request or a config
     * that does not parse, MainActivity opens at once with the settings stored before.
     */
    public void fetchAdsConfig(final Activity activity) {
        if (AppConfig.isNetworkAvailable(activity)) { // If the device has an internet connection

            String url = preferenceHelper.getString(AppConfig.CONFIG_URL);
            AsyncHttpClient client = new AsyncHttpClient();
            client.get(url, new AsyncHttpResponseHandler() { // Execute Request to api

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Decoded with the platform default charset.
                    String str = new String(responseBody);

                    try {
                        Log.e("SplashActivity", "onSuccess: ");
                        // Gson fills keys absent from the JSON with defaults: false for booleans,
                        // 0 for priority and null for strings.
                        AdsResponse response = new Gson().fromJson(str, AdsResponse.class); // Get response as model

                        preferenceHelper.putBoolean(AppConfig.SHOW_GOOGLE_BANNER, response.getShowGoogleBanner());
                        preferenceHelper.putBoolean(AppConfig.SHOW_GOOGLE_FULLSCREEN, response.getShowGoogleFullscreen());
                        preferenceHelper.putBoolean(AppConfig.SHOW_GOOGLE_VIDEO, response.getShowGoogleVideo());


                        preferenceHelper.putString(AppConfig.GOOGLE_BANNER_ID, response.getGoogleBannerID());
                        preferenceHelper.putString( AppConfig.GOOGLE_FULLSCREEN_ID, response.getGoogleFullscreenID());
                        preferenceHelper.putString( AppConfig.GOOGLE_VIDEO_ID, response.getGoogleVideoID());
                        // Each value is committed with its own apply(), so a failure partway keeps
                        // the values already written.
                        preferenceHelper.sharedPreferences.edit().putInt(AppConfig.PRIORITY, response.getPriority()).apply();

                        // A null URL from the response goes straight into protect() and decode();
                        // any exception is caught below, which still opens MainActivity.
                        preferenceHelper.sharedPreferences.edit().putString("baseURL", decode(protect(response.getBaseURL()))).apply();
                        preferenceHelper.sharedPreferences.edit().putString("yesterdayURL", decode(protect(response.getYesterdayURL()))).apply();
                        preferenceHelper.sharedPreferences.edit().putString("todayURL", decode(protect(response.getTodayURL()))).apply();
                        preferenceHelper.sharedPreferences.edit().putString("tomorrowURL", decode(protect(response.getTomorrowURL()))).apply();
                        preferenceHelper.sharedPreferences.edit().putString("weeklyURL", decode(protect(response.getWeeklyURL()))).apply();
                        preferenceHelper.sharedPreferences.edit().putString("monthlyURL", decode(protect(response.getMonthlyURL()))).apply();

                        preferenceHelper.sharedPreferences.edit().putString("lovecompatibility", decode(protect(response.getLovecompatibility()))).apply();
                        preferenceHelper.sharedPreferences.edit().putString("dailyadvise", decode(protect(response.getDailyadvise()))).apply();

                        Log.e("SplashActivity", "onSuccess: cool");


                        // Posted to the main thread that created the Handler; 2000 ms is added
                        // after the config arrives, not after the splash appears.
                        new Handler().postDelayed(new Runnable() { // Delay start of Main Activity by 2 seconds

                            @Override
                            public void run() {
                                openMainScreen(SplashActivity.this);
                            }
                        }, 2000);
                        Log.e("SplashActivity", "onSuccess:compplate ");

                    } catch (Exception e) {
                        // Any parse or storage error ends here; MainActivity opens with the values
                        // stored so far.
                        Log.e("SplashActivity", "onSuccess:Exception "+e);
                        openMainScreen(SplashActivity.this);
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // A failed request is logged and there is no retry; MainActivity opens with the
                    // settings stored before.
                    Log.e("SplashActivity", "onFailure: "+error);
                    openMainScreen(SplashActivity.this);
                }
            });
        } else {
            openMainScreen(activity);
        }
    }

    /**
     * Opens MainActivity in place of the splash.
     */
    public static void openMainScreen(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
