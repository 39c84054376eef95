package b.d.b.a.e.a;

/**
 * Stand-in for an ad SDK value type (the SDK is served by no registry); nothing reads its members.
 */
public class ot1 {
}
