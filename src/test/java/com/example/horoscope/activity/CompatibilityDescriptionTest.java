package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.Host;
import standin.StandInServer;

public class CompatibilityDescriptionTest extends AppTestBase {

    @Test
    public void showsTheDescriptionServedForTheChosenPair() {
        startApp();
        CompatibilityDescription screen = open(CompatibilityDescription.class,
                intentFor(CompatibilityDescription.class).putExtra("First_Sign", "4").putExtra("Second_Sign", "9"));
        Host.runUntil(() -> screen.descriptionView.getText().length() > 0, 20000);
        assertEquals(StandInServer.loveText(4, 9), screen.descriptionView.getText().toString().trim());

        tapWord(screen, "Back");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDescriptionThatFailsOrHasAnotherLayoutShowsNothingInsteadOfCrashing() {
        startApp();
        server.replace("/love", null);
        CompatibilityDescription screen = open(CompatibilityDescription.class,
                intentFor(CompatibilityDescription.class).putExtra("First_Sign", "4").putExtra("Second_Sign", "9"));
        waitForLoadingToClose();
        assertEquals("", screen.descriptionView.getText().toString());

        server.replace("/love", "<html><body><p>moved</p></body></html>");
        CompatibilityDescription again = open(CompatibilityDescription.class,
                intentFor(CompatibilityDescription.class).putExtra("First_Sign", "4").putExtra("Second_Sign", "9"));
        waitForLoadingToClose();
        assertEquals("", again.descriptionView.getText().toString());
    }
}
