/*
 * Checks that the daily advice screen shows every field of the served advice for the chosen sign,
 * and that it keeps the previous sign's values when the advice address in settings points to a
 * path that answers with no advice.
 */
package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.horoscope.model.DailyAdvice;
import com.google.gson.Gson;

import java.time.LocalDate;

import org.junit.Test;

import standin.Host;
import standin.StandInServer;

public class DailyAdviceActivityTest extends AppTestBase {
    private DailyAdviceActivity screen;

    private void assertShows(String signId) {
        // Expected values are parsed from the same JSON the server builds for that sign and
        // today's date, so the checks follow whatever text is served.
        DailyAdvice served = new Gson().fromJson(StandInServer.adviceJson(signId, LocalDate.now()), DailyAdvice.class);
        assertEquals(served.getLucky_number(), screen.luckyNumberView.getText().toString());
        assertEquals(served.getLucky_time(), screen.luckyTimeView.getText().toString());
        assertEquals(served.getColor(), screen.colorView.getText().toString());
        assertEquals(served.getMood(), screen.moodView.getText().toString());
        assertEquals(served.getCompatibility(), screen.compatibilityView.getText().toString());
        assertEquals(served.getDescription(), screen.tipView.getText().toString());
        assertEquals(served.getDate_range(), screen.dateRangeView.getText().toString());
        assertEquals(served.getCurrent_date(), screen.currentDateView.getText().toString());
    }

    private void submit(int sign) {
        screen.signSpinner.setSelection(sign);
        // Lets the spinner's selection callback run before the click reads the chosen sign.
        Host.runFor(200);
        screen.submitButton.performClick();
    }

    @Test
    public void showsEachChosenSignsAdviceAndKeepsItOnAnErrorAnswer() {
        startApp();
        screen = open(DailyAdviceActivity.class, intentFor(DailyAdviceActivity.class));
        // Waits on the date range because it differs for each sign; index 0 is the first range,
        // Aries.
        Host.runUntil(() -> screen.dateRangeView.getText().toString().equals(StandInServer.DATE_RANGES[0]), 20000);
        assertShows("aries");

        submit(9);
        Host.runUntil(() -> screen.dateRangeView.getText().toString().equals(StandInServer.DATE_RANGES[9]), 20000);
        assertShows("capricorn");

        // The value ends in "sign=", so the screen's requests now go to a path with no advice for
        // the sign id that follows.
        settings.putString("dailyadvise", server.url("/no-advice?sign="));
        submit(2);
        // Waits until that one request has arrived, then gives its answer time to be handled
        // before checking that nothing changed.
        Host.runUntil(() -> server.requests("/no-advice") == 1, 20000);
        Host.runFor(500);
        assertShows("capricorn");

        tapWord(screen, "Back");
        assertTrue(screen.isFinishing());
    }
}
