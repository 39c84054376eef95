/*
 * Runs the app through the splash, then checks that the main grid shows the twelve scraped signs
 * with names, date ranges and icons and stores today's date under ResponceDate. Reopening on the
 * same day must fill the grid from the cache without a second request, and a cell click opens the
 * detail screen.
 */
package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.horoscope.palmreader.astrology.R;

import org.junit.Test;

import standin.Host;
import standin.StandInServer;

public class MainActivityTest extends AppTestBase {

    @Test
    public void showsTheScrapedGridCachesItForTheDayAndOpensASign() {
        Intent main = startApp();
        MainActivity screen = open(MainActivity.class, main);
        Host.runUntil(() -> screen.gridView.getAdapter() != null, 20000);

        assertEquals(12, screen.gridView.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            View cell = screen.gridView.getAdapter().getView(i, null, screen.gridView);
            assertEquals(StandInServer.SIGNS[i], ((TextView) cell.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(StandInServer.DATE_RANGES[i], ((TextView) cell.findViewById(R.id.txtDate)).getText().toString());
            // The icon is looked up as the drawable named by the lower-cased sign, the same names
            // signImageIds uses.
            int icon = screen.getResources().getIdentifier(StandInServer.SIGNS[i].toLowerCase(), "drawable", screen.getPackageName());
            assertEquals(icon, shadowOf(((ImageView) cell.findViewById(R.id.imglogo)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(screen.getCurrentDate(), settings.getString("ResponceDate"));
        // One request so far; the same count is checked again after the reopen.
        assertEquals(1, server.requests("/horoscope"));

        // Same intent on the same day, so the grid must be full at once from the cache, before the
        // looper has run.
        MainActivity again = open(MainActivity.class, main);
        assertEquals(12, again.gridView.getAdapter().getCount());
        assertEquals("Leo", ((TextView) again.gridView.getAdapter().getView(4, null, again.gridView).findViewById(R.id.txtTitle)).getText().toString());
        Host.runFor(300);
        assertEquals(1, server.requests("/horoscope"));

        again.gridView.getAdapter().getView(4, null, again.gridView).findViewById(R.id.main).performClick();
        Intent detail = shadowOf(again).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The position extra is one more than the grid index: Leo at index 4 sends "5".
        assertEquals("5", detail.getStringExtra("Position"));
        assertEquals("Leo", detail.getStringExtra("Selected_Sign"));
    }
}
