package com.example.horoscope.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.horoscope.base.BaseActivity;
import app.horoscope.data.PreferenceHelper;

import com.horoscope.palmreader.astrology.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Host;
import standin.ShadowSplashActivity;
import standin.StandInServer;

/**
 * Each test gets the stand-in services on loopback and the app's stored settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;
    protected PreferenceHelper settings;

    @Before
    public void startServices() throws Exception {
        server = new StandInServer();
        // Set before any screen starts, so the splash fetches its config from this test's server.
        System.setProperty(ShadowSplashActivity.CONFIG_URL_PROPERTY, server.url("/config"));
        // The application context opens the same preferences file the screens use, so the test
        // sees what they store.
        settings = new PreferenceHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServices() {
        // Each test stops its server, and the next test starts a new one.
        server.stop();
    }

    /** Starts the app as the launcher does, and returns the intent the splash opens the main screen with. */
    protected Intent startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return nextStarted(splash);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible, so
        // views are laid out before any tap.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent intentFor(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Only the tab with that id shows the selected background. */
    protected static void assertSelectedTab(ViewGroup tabs, int tab) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View child = tabs.getChildAt(i);
            // The check compares the resource each background was created from, not the drawable
            // object.
            int expected = child.getId() == tab ? R.drawable.ic_select_tab : R.drawable.ic_unselect_tab;
            assertEquals(expected, shadowOf(child.getBackground()).getCreatedFromResId());
        }
    }

    /** The next activity that activity starts, waiting for it. */
    protected static Intent nextStarted(Activity activity) {
        // peek leaves the intent queued; the get below consumes it, so the next call waits for a
        // later start.
        Host.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 20000);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Waits for the loading dialog to close, then for what the screen does after the load. */
    protected static void waitForLoadingToClose() {
        // Needs a prior showProgressDialog call, since the static field is null until then.
        Host.runUntil(() -> !BaseActivity.progressDialog.isShowing(), 20000);
        Host.runFor(300);
    }

    /** Taps the word shown on a button's placeholder at its middle, as a finger does. */
    protected static void tapWord(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches substrings and ignores case, so only exact matches are kept
        // here. Exactly one must remain.
        found.removeIf(view -> !((TextView) view).getText().toString().equals(word));
        assertEquals(1, found.size());
        View label = found.get(0);
        // A width of zero means the label was never laid out, and a tap there would miss it.
        assertTrue(label.isShown() && label.getWidth() > 0);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        // The tap lands at the label's centre in window coordinates; a label at x 40 with width
        // 100 is tapped at x 90.
        float x = at[0] + label.getWidth() / 2f;
        float y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so it counts as a tap, not a
        // drag or a long press.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.runFor(100);
    }
}
