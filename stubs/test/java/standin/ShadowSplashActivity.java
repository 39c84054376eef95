package standin;

import com.example.horoscope.activity.SplashActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the splash screen's native library, which is not on this machine: getData()
 * answers the address of the stand-in config that the system property standin.config.url gives.
 */
@Implements(SplashActivity.class)
public class ShadowSplashActivity extends ShadowActivity {
    public static final String CONFIG_URL_PROPERTY = "standin.config.url";

    @Implementation
    protected String getData() {
        return System.getProperty(CONFIG_URL_PROPERTY);
    }
}
