/*
 * Checks that ads follow the stored config: before the splash has run, a screen shows no banner
 * and no fullscreen dialog, and after startApp the banner with the configured id fills the ad
 * frame and a fullscreen dialog shows. The second test checks that submit opens nothing until a
 * rewarded video is watched, and that watching stores today's date so later submits go straight
 * through.
 */
package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import app.horoscope.data.AppConfig;
import b.d.b.a.a.BannerAdView;
import b.d.b.a.a.v.RewardedVideoAd;

import com.horoscope.palmreader.astrology.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Host;

public class AdsTest extends AppTestBase {

    @Test
    public void bannerAndFullscreenShowOnlyWhenTheConfigEnablesThem() {
        LoveCompatibility plain = open(LoveCompatibility.class, intentFor(LoveCompatibility.class));
        Host.runFor(200);
        // No config has been stored yet, so the show flags read their false default and the frame
        // stays empty.
        assertEquals(0, ((FrameLayout) plain.findViewById(R.id.adView)).getChildCount());
        assertNull(ShadowDialog.getLatestDialog());

        startApp();
        LoveCompatibility withAds = open(LoveCompatibility.class, intentFor(LoveCompatibility.class));
        Host.runFor(200);
        FrameLayout frame = withAds.findViewById(R.id.adView);
        assertEquals(1, frame.getChildCount());
        assertEquals("standin-banner", ((BannerAdView) frame.getChildAt(0)).adUnitId);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardedVideoGatesTheDescriptionUntilWatchedThenForTheDay() {
        startApp();
        // Turned off so that no fullscreen dialog covers the submit flow.
        settings.putBoolean(AppConfig.SHOW_GOOGLE_FULLSCREEN, false);
        LoveCompatibility screen = open(LoveCompatibility.class, intentFor(LoveCompatibility.class));

        screen.submitButton.performClick();
        Host.runFor(500);
        assertNull(shadowOf(screen).peekNextStartedActivity());
        // Still empty because the video was not watched, so the gate date was never written.
        assertEquals("", settings.getString("love_compability_tomorrowDate"));

        RewardedVideoAd.watchNextAdToTheEnd();
        screen.submitButton.performClick();
        Intent opened = nextStarted(screen);
        assertEquals(CompatibilityDescription.class.getName(), opened.getComponent().getClassName());
        assertEquals(screen.getCurrentDate(), settings.getString("love_compability_tomorrowDate"));

        // This third click needs no second video because the stored date equals today.
        screen.submitButton.performClick();
        assertEquals(CompatibilityDescription.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
