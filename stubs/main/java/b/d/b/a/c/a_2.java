package b.d.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ad SDK's binder interface (the SDK is served by no registry).
 */
public interface a_2 extends IInterface {
    String DESCRIPTOR = "b.d.b.a.c.a_2";

    abstract class a_3 {
        /**
         * The interface behind a binder of this process, or null.
         */
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a_2 ? (a_2) local : null;
        }
    }
}
