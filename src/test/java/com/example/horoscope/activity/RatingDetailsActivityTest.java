/*
 * Checks the star-ratings screen for Leo against pages StandInServer computes. Setup starts the
 * https server, opens the screen with the fullscreen-ad setting off, and waits for today's mood.
 * Each test taps a day tab, then compares the mood line and every bound row with the server's
 * mood, stars and ratingDescription helpers, so no expected text is written out by hand.
 */
package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.horoscope.data.AppConfig;
import b.d.b.a.a.v.RewardedVideoAd;

import com.horoscope.palmreader.astrology.R;

import org.junit.Before;
import org.junit.Test;

import standin.Host;
import standin.StandInServer;

public class RatingDetailsActivityTest extends AppTestBase {
    /**
     * Sign number counted from 1, as the server helpers take it: SIGNS[5 - 1] is Leo.
     */
    private static final int LEO = 5;
    private RatingDetailsActivity screen;

    @Before
    public void openLeo() throws Exception {
        server.startHttps();
        startApp();
        settings.putBoolean(AppConfig.SHOW_GOOGLE_FULLSCREEN, false);
        screen = open(RatingDetailsActivity.class, intentFor(RatingDetailsActivity.class).putExtra("Selected_Sign", "Leo"));
        waitForDay("today");
    }

    /**
     * Polls until the mood line equals mood(day, 5); for today that is MOODS[(15 + 1) % 7] =
     * MOODS[2], so "Leo feels curious today". The extra 100 ms lets work the screen posts after
     * setting the mood run before rows are read.
     */
    private void waitForDay(String day) {
        Host.runUntil(() -> screen.dateText.getText().toString().equals(StandInServer.mood(day, LEO)), 20000);
        Host.runFor(100);
    }

    private void assertRows(String day, int tab) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = screen.recyclerView.getAdapter();
        assertEquals(4, rows.getItemCount());
        for (int r = 0; r < 4; r++) {
            // Binds a fresh holder of view type 0 for each position instead of reading laid-out
            // children, so all four rows are checked without a layout pass.
            RecyclerView.ViewHolder holder = rows.createViewHolder(screen.recyclerView, 0);
            rows.bindViewHolder(holder, r);
            View row = holder.itemView;
            assertEquals(StandInServer.RATING_NAMES[r], ((TextView) row.findViewById(R.id.category_name)).getText().toString());
            assertEquals(StandInServer.ratingDescription(day, LEO, r), ((TextView) row.findViewById(R.id.description)).getText().toString().trim());
            // The page builds its stars with day index + 5; for today, row 0 is (5 + 6 + 0) % 6 =
            // 5 and row 1 is 13 % 6 = 1.
            int stars = StandInServer.stars(LEO, StandInServer.starDayIndex(day) + 5, r);
            assertEquals(stars, (int) ((RatingBar) row.findViewById(R.id.rating_bar)).getRating());
        }
        assertSelectedTab(screen.tabContainer, tab);
    }

    @Test
    public void showsTheServedMoodAndStarRows() {
        assertRows("today", R.id.today);

        tapWord(screen, "Back");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnlockedTabLoadsItsOwnDay() {
        // Today's date stored under this key lets the tomorrow tap load without an ad.
        settings.sharedPreferences.edit().putString("rating_details_tomorrowDate", screen.getCurrentDate()).apply();
        screen.tomorrowTab.performClick();
        waitForDay("tomorrow");
        assertRows("tomorrow", R.id.tomorrow);
    }

    @Test
    public void aLockedDayOpensOnlyAfterTheRewardedVideoAndTodayIsNeverLocked() {
        // Without a reward the yesterday tap must not load: after 500 ms the mood still reads
        // today's.
        screen.yesterdayTab.performClick();
        Host.runFor(500);
        assertEquals(StandInServer.mood("today", LEO), screen.dateText.getText().toString());

        RewardedVideoAd.watchNextAdToTheEnd();
        screen.yesterdayTab.performClick();
        waitForDay("yesterday");
        assertRows("yesterday", R.id.yesterday);

        // With the tomorrow key gone, today still loads, so the today tab needs no unlock.
        settings.sharedPreferences.edit().remove("rating_details_tomorrowDate").apply();
        screen.todayTab.performClick();
        waitForDay("today");
    }

    @Test
    public void aDayThatFailsToLoadShowsNoMoodAndNoRowsInsteadOfCrashingOrTheLastDay() {
        settings.sharedPreferences.edit().putString("rating_details_tomorrowDate", screen.getCurrentDate()).apply();
        // A page with neither mood nor ratings must leave the mood and the list empty, not keep
        // today's data.
        server.replace("/star-ratings/tomorrow/leo", "<html><body><p>moved</p></body></html>");
        screen.tomorrowTab.performClick();
        waitForLoadingToClose();
        assertEquals("", screen.dateText.getText().toString());
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount());

        // null makes the server answer 404, so a freshly opened Virgo screen fails on its first
        // load.
        server.replace("/star-ratings/today/virgo", null);
        RatingDetailsActivity virgo = open(RatingDetailsActivity.class, intentFor(RatingDetailsActivity.class).putExtra("Selected_Sign", "Virgo"));
        waitForLoadingToClose();
        assertEquals("", virgo.dateText.getText().toString());
        assertEquals(0, virgo.recyclerView.getAdapter().getItemCount());
    }
}
