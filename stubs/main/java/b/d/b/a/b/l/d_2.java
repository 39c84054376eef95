package b.d.b.a.b.l;

import android.util.Log;

/**
 * Stand-in for the ad SDK's checks and logging (the SDK is served by no registry).
 */
public class d_2 {
    public static void a(Object value, Object name) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(name));
        }
    }

    public static void c(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
