package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Stand-in for the device's part while the app runs under Robolectric: it turns the main looper,
 * as a device does, while the app's requests are answered on other threads.
 */
public final class Host {
    private Host() {
    }

    /** Turns the main looper, 100 ms of app time a step, until done holds; fails after timeoutMillis of real time. */
    public static void runUntil(BooleanSupplier done, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the app did not get there in " + timeoutMillis + " ms");
            }
            step();
        }
    }

    /** Turns the main looper for about millis of real time, for things that should not happen. */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }
}
