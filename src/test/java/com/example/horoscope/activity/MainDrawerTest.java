/*
 * Opens the main screen, then for each drawer row opens the drawer by tapping Menu, clicks the row
 * and checks that the drawer closed and that the right intent started: love match, daily advice, a
 * chooser wrapping a send intent that ends with the package id, and a market view intent. A first
 * Back closes an open drawer and only a second Back finishes the screen.
 */
package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;

import standin.Host;

public class MainDrawerTest extends AppTestBase {

    private MainActivity screen;

    /** Turns the looper and draws the window, as the display does, so the drawer's slide settles. */
    private boolean drawerOpen() {
        View window = screen.getWindow().getDecorView();
        // An offscreen bitmap the size of the window; the drawer moves its slide forward while it
        // draws, so each looper turn is followed by a draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Ten rounds of 30 ms give the slide about 300 ms of clock to settle.
        for (int i = 0; i < 10; i++) {
            Host.runFor(30);
            window.draw(canvas);
        }
        return screen.drawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    private void openDrawer() {
        tapWord(screen, "Menu");
        assertTrue(drawerOpen());
    }

    @Test
    public void drawerRowsOpenCloseNavigateShareAndRate() {
        screen = open(MainActivity.class, startApp());
        Host.runUntil(() -> screen.gridView.getAdapter() != null, 20000);

        openDrawer();
        // The drawer button toggles, so clicking it while the drawer is open closes it.
        screen.drawerButton.performClick();
        assertFalse(drawerOpen());

        openDrawer();
        screen.homeButton.performClick();
        assertFalse(drawerOpen());

        openDrawer();
        screen.loveMatchButton.performClick();
        assertFalse(drawerOpen());
        assertEquals(LoveCompatibility.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        openDrawer();
        screen.dailyAdviceButton.performClick();
        assertFalse(drawerOpen());
        assertEquals(DailyAdviceActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        openDrawer();
        screen.shareButton.performClick();
        assertFalse(drawerOpen());
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the text is checked, so the check rests on the package id and not on the
        // rest of the address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.horoscope.palmreader.astrology"));

        openDrawer();
        screen.rateButton.performClick();
        assertFalse(drawerOpen());
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.horoscope.palmreader.astrology", rate.getDataString());

        openDrawer();
        // The first Back only closes the drawer, so the activity must not be finishing yet.
        screen.onBackPressed();
        assertFalse(drawerOpen());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
