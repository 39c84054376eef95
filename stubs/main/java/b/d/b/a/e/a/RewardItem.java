package b.d.b.a.e.a;

/**
 * Stand-in for the ad SDK's reward item (the SDK is served by no registry).
 */
public class RewardItem {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
