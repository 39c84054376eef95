/*
 * Opens the description screen with two sign positions as extras and checks that it shows the text
 * served for that pair, then that a failing page, or one with another layout, leaves the text
 * empty and the screen still running.
 */
package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.Host;
import standin.StandInServer;

public class CompatibilityDescriptionTest extends AppTestBase {

    /** Opens the description for Leo and Capricorn (positions 4 and 9), as the love compatibility screen does. */
    private static CompatibilityDescription openLeoAndCapricorn() {
        return open(CompatibilityDescription.class,
                intentFor(CompatibilityDescription.class).putExtra("First_Sign", "4").putExtra("Second_Sign", "9"));
    }

    @Test
    public void showsTheDescriptionServedForTheChosenPair() {
        startApp();
        CompatibilityDescription screen = openLeoAndCapricorn();
        Host.runUntil(() -> screen.descriptionView.getText().length() > 0, 20000);
        assertEquals(StandInServer.loveText(4, 9), screen.descriptionView.getText().toString().trim());

        tapWord(screen, "Back");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDescriptionThatFailsOrHasAnotherLayoutShowsNothingInsteadOfCrashing() {
        startApp();
        // A null replacement makes the server fail this path; the loading dialog must still close.
        server.replace("/love", null);
        CompatibilityDescription screen = openLeoAndCapricorn();
        waitForLoadingToClose();
        assertEquals("", screen.descriptionView.getText().toString());

        // This page has no description element for the screen to read.
        server.replace("/love", "<html><body><p>moved</p></body></html>");
        CompatibilityDescription again = openLeoAndCapricorn();
        waitForLoadingToClose();
        assertEquals("", again.descriptionView.getText().toString());
    }
}
