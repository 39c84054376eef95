package b.d.b.a.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.a.a.d_2;
import b.d.b.a.a.v.b_2;
import b.d.b.a.a.v.c_2;

/**
 * Stand-in for the ad SDK's rewarded video ad (the SDK is served by no registry). Loading reports
 * to the listener later on the main thread: loaded for an ad unit id, failed without one. Showing
 * reports closed. The reward is never granted by the stand-in itself: only a test's own call to
 * watchNextAdToTheEnd() makes the next shown ad report rewarded and completed before closed.
 */
public class kf implements b_2 {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static boolean nextAdWatchedToTheEnd;

    public final Context context;
    public c_2 listener;
    public boolean loaded;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public kf(Context context) {
        this.context = context;
    }

    public static void watchNextAdToTheEnd() {
        nextAdWatchedToTheEnd = true;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public void a(final String adUnitId, d_2 request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = adUnitId != null && !adUnitId.isEmpty();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.u();
                } else {
                    listener.a(ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public void a() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final boolean rewarded = nextAdWatchedToTheEnd;
        nextAdWatchedToTheEnd = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (rewarded) {
                    listener.a(new hf("reward", 1));
                    listener.l();
                }
                listener.p();
            }
        });
    }
}
