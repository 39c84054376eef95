/*
 * Process-wide state for the screens: the preference keys under which the fetched config is
 * stored, the twelve signs with their icons and advice ids in one fixed order, and static lists
 * and the selected tab that screens fill and read. The static initializer builds signs from
 * signNames when the class loads, so index i names the same sign in every array. Being static, the
 * lists live as long as the process and outlast any single screen.
 */
package app.horoscope.data;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.horoscope.model.HoroscopeDetails;
import com.horoscope.palmreader.astrology.R;

import java.util.ArrayList;

/**
 * Keys of the stored config, the signs and the data the screens share.
 */
public class AppConfig {
    public static final String CONFIG_URL = "CONFIG_URL";
    public static final String SHOW_GOOGLE_BANNER = "SHOW_GOOGLE_BANNER";
    public static final String SHOW_GOOGLE_FULLSCREEN = "SHOW_GOOGLE_FULLSCREEN";
    public static final String SHOW_GOOGLE_VIDEO = "SHOW_GOOGLE_VIDEO";
    public static final String GOOGLE_BANNER_ID = "GOOGLE_BANNER_ID";
    public static final String GOOGLE_FULLSCREEN_ID = "GOOGLE_FULLSCREEN_ID";
    public static final String GOOGLE_VIDEO_ID = "GOOGLE_VIDEO_ID";
    public static final String PRIORITY = "PRIORITY";
    public static final String horoscopeListKey = "horoscopeList";

    /**
     * Static and mutable, so whatever one screen puts here the next screen reads as is.
     */
    public static ArrayList<SignItem> horoscopeList = new ArrayList<>();
    public static ArrayList<HoroscopeDetails> horoscopeDetailsCache = new ArrayList<>();
    /**
     * 0 yesterday, 1 today, 2 tomorrow, 3 weekly, 4 monthly.
     */
    public static int selectedTab = 1;

    /**
     * The order is the contract: signImageIds and signs follow it index for index, so reordering
     * one array alone pairs names with the wrong icons and ids.
     */
    public static final String[] signNames = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    /**
     * The sign icons in the order of signNames.
     */
    public static final int[] signImageIds = {R.drawable.aries, R.drawable.taurus, R.drawable.gemini,
            R.drawable.cancer, R.drawable.leo, R.drawable.virgo, R.drawable.libra, R.drawable.scorpio,
            R.drawable.sagittarius, R.drawable.capricorn, R.drawable.aquarius, R.drawable.pisces};

    /**
     * The signs in the order of signNames, each under the id the advice service takes.
     */
    public static final ArrayList<Sign> signs = new ArrayList<>();

    static {
        for (String name : signNames) {
            // Lower-casing gives the ids the advice requests use; for example "Capricorn" at index
            // 9 becomes "capricorn".
            signs.add(new Sign(name.toLowerCase()));
        }
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A null active network means no connection at all; otherwise the connected flag decides.
        return networkInfo != null && networkInfo.isConnected();
    }
}
