package b.d.b.a.e.a;

/**
 * Stand-in for the ad SDK's reward item (the SDK is served by no registry).
 */
public class hf {
    public final String type;
    public final int amount;

    public hf(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
