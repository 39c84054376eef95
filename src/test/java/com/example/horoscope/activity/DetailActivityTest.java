/*
 * Drives the reading screen for Gemini. Setup runs the splash to store the config, turns off the
 * fullscreen ad and waits for today's reading. The tests then check match names and icons, four
 * star ratings and the selected tab for each period, that other tabs open after a rewarded video
 * or with a stored unlock date, that match rows open the rating screen, and that failing or
 * unexpected pages still close the loading dialog.
 */
package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.horoscope.data.AppConfig;
import b.d.b.a.a.v.RewardedVideoAd;

import com.horoscope.palmreader.astrology.R;

import org.junit.Before;
import org.junit.Test;

import standin.Host;
import standin.StandInServer;

public class DetailActivityTest extends AppTestBase {
    /**
     * Positions count from 1, as the grid sends them, so 3 is Gemini, index 2 in the sign arrays.
     */
    private static final int SIGN = 3;
    private DetailActivity screen;

    @Before
    public void openGemini() {
        startApp();
        settings.putBoolean(AppConfig.SHOW_GOOGLE_FULLSCREEN, false);
        screen = open(DetailActivity.class, intentFor(DetailActivity.class).putExtra("Position", "" + SIGN).putExtra("Selected_Sign", "Gemini"));
        waitForReading("today");
    }

    private void waitForReading(String period) {
        // Checks contains rather than equals, so other text around the reading does not stall the
        // wait.
        Host.runUntil(() -> screen.introText.getText().toString().contains(StandInServer.readingText(SIGN, period)), 20000);
        Host.runFor(100);
    }

    private int shownResource(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void assertShows(String period, int tab) {
        int[] matches = StandInServer.matches(SIGN, period);
        TextView[] names = {screen.loveText, screen.friendshipText, screen.careerText};
        ImageView[] icons = {screen.matchImage1, screen.matchImage2, screen.matchImage3};
        for (int i = 0; i < 3; i++) {
            // Match numbers count from 1, so 1 is taken off to index SIGNS and signImageIds; a
            // match of 1 expects Aries and its icon.
            assertEquals(StandInServer.SIGNS[matches[i] - 1], names[i].getText().toString());
            assertEquals(AppConfig.signImageIds[matches[i] - 1], shownResource(icons[i]));
        }
        assertStars(period);
        assertSelectedTab(screen.tabContainer, tab);
    }

    private void assertStars(String period) {
        RatingBar[] bars = {screen.ratingBar1, screen.ratingBar2, screen.ratingBar3, screen.ratingBar4};
        for (int r = 0; r < 4; r++) {
            // The bar's float rating is compared as a whole number of stars.
            assertEquals(StandInServer.stars(SIGN, StandInServer.periodIndex(period), r), (int) bars[r].getRating());
        }
    }

    @Test
    public void showsTheSignsReadingMatchesAndRatings() {
        assertEquals("Gemini", screen.titleText.getText().toString());
        assertShows("today", R.id.today);

        tapWord(screen, "Back");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTabUnlockedForTheDayLoadsItsOwnPeriod() {
        // Storing tomorrow's date under details_tomorrowDate marks the locked tabs as open, so
        // weekly loads with no video; 3 is weekly in selectedTab's numbering.
        settings.sharedPreferences.edit().putString("details_tomorrowDate", screen.tomorrowDate()).apply();
        screen.weeklyTab.performClick();
        waitForReading("weekly");
        assertShows("weekly", R.id.weekly);
        assertEquals(3, AppConfig.selectedTab);
    }

    @Test
    public void aLockedTabOpensOnlyAfterTheRewardedVideo() {
        // With no unlock date stored, the click loads nothing and today's reading stays.
        screen.monthlyTab.performClick();
        Host.runFor(500);
        assertTrue(screen.introText.getText().toString().contains(StandInServer.readingText(SIGN, "today")));

        RewardedVideoAd.watchNextAdToTheEnd();
        screen.monthlyTab.performClick();
        waitForReading("monthly");
        assertShows("monthly", R.id.monthly);
        // Watching stores tomorrow's date, the same value the weekly test writes to open the tabs.
        assertEquals(screen.tomorrowDate(), settings.getString("details_tomorrowDate"));
    }

    @Test
    public void matchRowsAndMoreDetailOpenTheRatingsForThatSign() {
        int friend = StandInServer.matches(SIGN, "today")[1];
        screen.friendshipMatchLayout.performClick();
        Intent ratings = shadowOf(screen).getNextStartedActivity();
        assertEquals(RatingDetailsActivity.class.getName(), ratings.getComponent().getClassName());
        // The rating screen gets the match's sign name in lower case, the form of the advice ids.
        assertEquals(StandInServer.SIGNS[friend - 1].toLowerCase(), ratings.getStringExtra("Selected_Sign"));

        screen.moreDetailText.performClick();
        // More detail passes the screen's own title as it is, not lower-cased.
        assertEquals("Gemini", shadowOf(screen).getNextStartedActivity().getStringExtra("Selected_Sign"));
    }

    @Test
    public void aTabThatFailsOrHasAnotherLayoutClosesTheLoadingAndTheRowsStillOpen() {
        settings.sharedPreferences.edit().putString("details_tomorrowDate", screen.tomorrowDate()).apply();
        // A null replacement makes this path fail; the rows must still open with the names already
        // shown.
        server.replace("/reading/weekly", null);
        screen.weeklyTab.performClick();
        waitForLoadingToClose();
        screen.loveMatchLayout.performClick();
        assertEquals(screen.loveText.getText().toString().toLowerCase(), shadowOf(screen).getNextStartedActivity().getStringExtra("Selected_Sign"));

        // A page with only a switcher link and none of the reading layout.
        server.replace("/reading/monthly", "<html><body><div class=\"switcher\"><a href=\"/today\">today</a></div></body></html>");
        screen.monthlyTab.performClick();
        waitForLoadingToClose();
    }

    @Test
    public void aReadingWithoutMatchLinksStillShowsItsRatings() {
        settings.sharedPreferences.edit().putString("details_tomorrowDate", screen.tomorrowDate()).apply();
        String matches = "<div class=\"inner flex-center-inline\">";
        // The non-greedy pattern stops at the first closing div, emptying the match block so the
        // page has no match links while its ratings remain.
        server.replace("/reading/tomorrow", StandInServer.readingPage("tomorrow", SIGN).replaceAll(matches + ".*?</div>", matches + "</div>"));
        screen.tomorrowTab.performClick();
        waitForReading("tomorrow");
        assertStars("tomorrow");
    }
}
