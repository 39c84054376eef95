package c.b.a;

import java.util.Arrays;
import java.util.List;

public class b_2 {
    // Drops the frames up to the last one of this class from the stack trace
    public static <T extends Throwable> T a(T th) {
        String name = b_2.class.getName();
        StackTraceElement[] stackTrace = th.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        // Keeps the last match, not the first. If no frame belongs to this class, i stays -1 and
        // the whole trace is kept.
        for (int i2 = 0; i2 < length; i2++) {
            if (name.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        List asList = Arrays.asList(stackTrace);
        // Example: with 5 frames and this class at indexes 0 and 1, frames 2 to 4 remain.
        List subList = asList.subList(i + 1, length);
        th.setStackTrace((StackTraceElement[]) subList.toArray(new StackTraceElement[subList.size()]));
        return th;
    }

    public static void a() {
        throw a(new kotlin.KotlinNullPointerException());
    }

    public static void a(String str) {
        // Index 3 skips getStackTrace, this method and its direct caller, so the reported method
        // is the one above that caller.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();
        StringBuilder sb = new StringBuilder();
        sb.append("Parameter specified as non-null is null: method ");
        sb.append(className);
        sb.append(".");
        sb.append(methodName);
        sb.append(", parameter ");
        sb.append(str);
        throw a(new IllegalArgumentException(sb.toString()));
    }
}
