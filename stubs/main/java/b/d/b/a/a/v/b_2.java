package b.d.b.a.a.v;

/**
 * Stand-in for the ad SDK's rewarded video ad type (the SDK is served by no registry).
 */
public interface b_2 {
}
