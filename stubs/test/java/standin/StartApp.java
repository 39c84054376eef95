package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.example.horoscope.activity.MainActivity;
import com.example.horoscope.activity.SplashActivity;
import com.horoscope.palmreader.astrology.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start, with Robolectric as the host: starts the stand-in services, launches SplashActivity
 * as the launcher does, turns its looper until it starts its next activity, launches that one and
 * prints what the main screen shows. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        System.setProperty(ShadowSplashActivity.CONFIG_URL_PROPERTY, server.url("/config"));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowActivity splashShadow = shadowOf(splash);
            Host.runUntil(() -> splashShadow.peekNextStartedActivity() != null, 30000);
            Intent next = splashShadow.getNextStartedActivity();
            System.out.println("Splash started " + next.getComponent().getClassName());

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            Host.runUntil(() -> main.gridView.getAdapter() != null, 30000);
            GridView grid = main.gridView;
            System.out.println("Main screen grid:");
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View cell = grid.getAdapter().getView(i, null, grid);
                System.out.println("  " + ((TextView) cell.findViewById(R.id.txtTitle)).getText()
                        + "  " + ((TextView) cell.findViewById(R.id.txtDate)).getText());
            }
        } finally {
            server.stop();
        }
    }
}
