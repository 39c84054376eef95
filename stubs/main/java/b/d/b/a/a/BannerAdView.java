package b.d.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view (the SDK is served by no registry): a plain placeholder
 * strip that shows once its ad is loaded.
 */
public class BannerAdView extends TextView {
    public final String adUnitId;

    public BannerAdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 213, 79));
        setTextColor(Color.BLACK);
        setMinHeight(120);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
