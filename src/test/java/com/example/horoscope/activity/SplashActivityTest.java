/*
 * Runs the splash screen against StandInServer and checks where it goes next. On success, every
 * config field lands in settings before MainActivity starts and the splash finishes. The config
 * address comes from ShadowSplashActivity.getData(), which reads the standin.config.url system
 * property, so a test repoints it by setting that property before building the activity. Without a
 * network, or with a config that does not parse or answers 404, the splash still starts
 * MainActivity.
 */
package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.horoscope.base.BaseActivity;
import app.horoscope.data.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.Host;
import standin.ShadowSplashActivity;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void storesTheConfigThenOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The fetch runs off the main thread, so the looper is turned until the splash has queued
        // its next activity; peek leaves that intent in place for the next line.
        Host.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(server.url("/config"), settings.getString(AppConfig.CONFIG_URL));
        assertTrue(settings.getBoolean(AppConfig.SHOW_GOOGLE_BANNER, false));
        assertTrue(settings.getBoolean(AppConfig.SHOW_GOOGLE_FULLSCREEN, false));
        assertTrue(settings.getBoolean(AppConfig.SHOW_GOOGLE_VIDEO, false));
        assertEquals("standin-banner", settings.getString(AppConfig.GOOGLE_BANNER_ID));
        assertEquals("standin-fullscreen", settings.getString(AppConfig.GOOGLE_FULLSCREEN_ID));
        assertEquals("standin-video", settings.getString(AppConfig.GOOGLE_VIDEO_ID));
        // The priority is stored as an int, so it is read with getInt straight from the
        // preferences.
        assertEquals(2, settings.sharedPreferences.getInt(AppConfig.PRIORITY, 0));
        assertEquals(server.url("/horoscope"), settings.getString("baseURL"));
        assertEquals(server.url("/reading/yesterday?sign="), settings.getString("yesterdayURL"));
        assertEquals(server.url("/reading/today?sign="), settings.getString("todayURL"));
        assertEquals(server.url("/reading/tomorrow?sign="), settings.getString("tomorrowURL"));
        assertEquals(server.url("/reading/weekly?sign="), settings.getString("weeklyURL"));
        assertEquals(server.url("/reading/monthly?sign="), settings.getString("monthlyURL"));
        assertEquals(server.url("/love?"), settings.getString("lovecompatibility"));
        assertEquals(server.url("/advice?sign="), settings.getString("dailyadvise"));
    }

    @Test
    public void withoutAConnectionItOpensTheMainScreenWithoutARequest() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = nextStarted(splash);

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Zero hits on /config shows the splash skipped the fetch rather than failing it.
        assertEquals(0, server.requests("/config"));

        // No config was ever stored, so the grid has no address to load from and shows empty.
        MainActivity screen = open(MainActivity.class, main);
        // With no baseURL stored, the grid gets an adapter with nothing in it, and the loading
        // dialog must still be closed.
        Host.runUntil(() -> screen.gridView.getAdapter() != null, 20000);
        assertEquals(0, screen.gridView.getAdapter().getCount());
        assertFalse(BaseActivity.progressDialog.isShowing());
    }

    @Test
    public void aConfigThatDoesNotParseOrFailsStillOpensTheMainScreen() {
        // /horoscope answers the sign-grid HTML, which does not parse as config JSON, so baseURL
        // keeps its empty default.
        System.setProperty(ShadowSplashActivity.CONFIG_URL_PROPERTY, server.url("/horoscope"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals("", settings.getString("baseURL"));

        server.replace("/config", null);
        System.setProperty(ShadowSplashActivity.CONFIG_URL_PROPERTY, server.url("/config"));
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
        // One hit: the splash fetched /config once and did not retry after the 404.
        assertEquals(1, server.requests("/config"));
    }
}
