/*
 * Holds static helpers for building strings, rotating bits, making a RemoteException and reading a
 * binder interface from a Parcel. The methods are independent of each other and share no state.
 */
package app.util.common;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.d.b.a.b.l.d_2;
import b.d.b.a.c.a_2;
import b.d.b.a.e.a.ot1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {
    /**
     * The three ints are summed with silent overflow and then rotated left by mBits. For example,
     * 1 + 0 + 0 rotated by 1 gives 2. Only the low five bits of mBits count.
     */
    public static int rotateLeft(int number, int shift, int key, int mBits) {
        return Integer.rotateLeft(number + shift + key, mBits);
    }

    public static int lengthOffset(String string, int remPos) {
        // A null string becomes "null" and so counts as 4. For example, "ab" with remPos 3 gives
        // 5.
        return String.valueOf(string).length() + remPos;
    }

    /**
     * The message and exception go only to d_2.c. The returned RemoteException has neither, and
     * the caller must throw it.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable exception) {
        d_2.c(message, exception);
        return new RemoteException();
    }

    public static a_2 readInterface(Parcel parcel) {
        // The parcel is recycled after the binder is read, so the caller must not use it again.
        a_2 asInterface = a_2.a_3.a(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * size is only the starting capacity; a longer result still builds correctly.
     */
    public static String buildString(int size, String type, int index) {
        return new StringBuilder(size).append(type).append(index).toString();
    }

    public static String buildString(int size, String s1, String s2) {
        return new StringBuilder(size).append(s1).append(s2).toString();
    }

    public static String buildString(int size, String s1, String s2, String s3) {
        return new StringBuilder(size).append(s1).append(s2).append(s3).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        // The builder is changed in place, and the returned text includes whatever it held before.
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concat(String string, String angScore) {
        return string + angScore;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String string) {
        builder.append(parser.getPositionDescription());
        builder.append(string);
        return builder.toString();
    }

    public static StringBuilder newStringBuilder(int length, String string, String occasionType, String birthday, String type) {
        return new StringBuilder(length).append(string).append(occasionType).append(birthday).append(type);
    }

    public static StringBuilder newStringBuilder(String remPos) {
        return new StringBuilder().append(remPos);
    }

    // Checks both entries before adding the value under the given key.
    public static void putChecked(String str, String columnName, ot1 cycle_meta, String cycle_meta_duration, LinkedHashMap linkedHashMap, String checkResult, ot1 o) {
        // The map stores o under checkResult; cycle_meta is only passed to the check. If either
        // check throws, nothing is added.
        d_2.a(str, columnName);
        d_2.a(cycle_meta, cycle_meta_duration);
        linkedHashMap.put(checkResult, o);
    }
}
