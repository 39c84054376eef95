package b.d.b.a.a.v;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.a.a.AdRequest;
import b.d.b.a.e.a.RewardItem;

/**
 * Stand-in for the ad SDK's rewarded video ad (the SDK is served by no registry). Loading reports
 * to the listener later on the main thread: loaded for an ad unit id, failed without one. Showing
 * reports closed. The reward is never granted by the stand-in itself: only a test's own call to
 * watchNextAdToTheEnd() makes the next shown ad report rewarded and completed before closed.
 */
public class RewardedVideoAd {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static boolean nextAdWatchedToTheEnd;

    public final Context context;
    public RewardedVideoAdListener listener;
    public boolean loaded;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public static void watchNextAdToTheEnd() {
        nextAdWatchedToTheEnd = true;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String adUnitId, AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = adUnitId != null && !adUnitId.isEmpty();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public void show() {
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
                    listener.onRewarded(new RewardItem("reward", 1));
                    listener.onRewardedVideoCompleted();
                }
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
