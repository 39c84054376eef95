package b.d.b.a.a;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's ad request (the SDK is served by no registry): it only carries the
 * test devices that its builder was given.
 */
public class d_2 {
    public final Set<String> testDevices;

    d_2(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    /**
     * The request's builder.
     */
    public static class a_2 {
        public final TestDevices a = new TestDevices();

        public d_2 a() {
            return new d_2(new HashSet<>(a.ids));
        }
    }

    public static class TestDevices {
        final Set<String> ids = new HashSet<>();

        public void a(String deviceId) {
            ids.add(deviceId);
        }
    }
}
