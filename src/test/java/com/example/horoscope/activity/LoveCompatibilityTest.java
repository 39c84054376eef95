/*
 * Checks that both spinners list the twelve signs, that submit opens the description with the two
 * chosen spinner indexes as string extras, and that tapping Back finishes the screen.
 */
package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import standin.Host;

public class LoveCompatibilityTest extends AppTestBase {

    @Test
    public void submitOpensTheDescriptionForTheTwoChosenSigns() {
        LoveCompatibility screen = open(LoveCompatibility.class, intentFor(LoveCompatibility.class));
        assertEquals(12, screen.yourSignSpinner.getAdapter().getCount());
        assertEquals("Pisces", screen.partnerSignSpinner.getAdapter().getItem(11));

        screen.yourSignSpinner.setSelection(2);
        screen.partnerSignSpinner.setSelection(7);
        Host.runFor(200);
        screen.submitButton.performClick();

        Intent intent = nextStarted(screen);
        assertEquals(CompatibilityDescription.class.getName(), intent.getComponent().getClassName());
        // The extras carry the spinner indexes from 0, so Gemini at index 2 arrives as "2", the
        // same form the description screen is opened with.
        assertEquals("2", intent.getStringExtra("First_Sign"));
        assertEquals("7", intent.getStringExtra("Second_Sign"));

        tapWord(screen, "Back");
        assertTrue(screen.isFinishing());
    }
}
