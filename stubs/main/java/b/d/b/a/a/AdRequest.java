package b.d.b.a.a;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's ad request (the SDK is served by no registry): it only carries the
 * test devices that its builder was given.
 */
public class AdRequest {
    public final Set<String> testDevices;

    AdRequest(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        public final TestDevices testDevices = new TestDevices();

        public AdRequest build() {
            return new AdRequest(new HashSet<>(testDevices.ids));
        }
    }

    public static class TestDevices {
        final Set<String> ids = new HashSet<>();

        public void add(String deviceId) {
            ids.add(deviceId);
        }
    }
}
