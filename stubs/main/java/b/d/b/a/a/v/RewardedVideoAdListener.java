package b.d.b.a.a.v;

import b.d.b.a.e.a.RewardItem;

/**
 * Stand-in for the ad SDK's rewarded video listener (the SDK is served by no registry). r, k and
 * q are never called by the stand-in.
 */
public interface RewardedVideoAdListener {
    void r();

    void k();

    void onRewardedVideoCompleted();

    void onRewarded(RewardItem reward);

    void onRewardedVideoAdLoaded();

    void q();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
