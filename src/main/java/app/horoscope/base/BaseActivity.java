/*
 * Base screen that builds the shared stored settings in onCreate and gives subclasses their common
 * helpers. It keeps one progress dialog in a static field so any screen can close it, builds
 * day-month-year date strings used for per-day checks, supplies the socket factory for page
 * requests, and builds the share and rate intents from the package name. Subclasses must call
 * super.onCreate before reading preferenceHelper, since it stays null until then.
 */
package app.horoscope.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.horoscope.data.PreferenceHelper;
import b.d.b.a.a.v.RewardedVideoAd;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Base of every screen: stored settings, JSON, the shared progress dialog, dates and the store
 * links.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Static, so only one dialog is tracked across all screens, and each new dialog replaces the
     * reference to the one before.
     */
    public static ProgressDialog progressDialog;
    public PreferenceHelper preferenceHelper;
    public Gson gson = new Gson();
    public RewardedVideoAd rewardedVideoAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here and not in a field initializer because the activity's context is attached
        // only after construction, so getSharedPreferences cannot run earlier.
        preferenceHelper = new PreferenceHelper(this);
    }

    public static void showProgressDialog(Activity activity) {
        // Closes any dialog still showing first, so two calls in a row leave no open dialog that
        // the static field no longer points to.
        hideProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        // Not cancelable, so the user cannot dismiss it; it stays up until hideProgressDialog
        // runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        // Does nothing when no dialog was ever shown or the last one is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The socket factory every page request hands to Jsoup; it accepts the pages' certificate
     * as served.
     */
    @SuppressLint("TrustAllX509TrustManager")
    public SSLSocketFactory getSslSocketFactory() {
        TrustManager[] trustManagers = {new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCurrentDate() {
        return formatDate(Calendar.getInstance());
    }

    public String tomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR carries into month and year, so the last day of a month gives the
        // first day of the next.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return formatDate(calendar);
    }

    private static String formatDate(Calendar calendar) {
        // Locale.US keeps the digits ASCII whatever the device language, so a stored string
        // compares equal to one built later; the pattern gives two-digit day, two-digit month and
        // four-digit year joined by hyphens.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar.getTime());
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the store page address with this app's package id at the end.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // Wrapped in a chooser so the user picks the sharing app.
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void rateApp() {
        // The market scheme opens the store app's page for this package id.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    /**
     * Hands the value on as it is.
     */
    public String protect(String value) {
        return value;
    }

    /**
     * Hands the value on as it is.
     */
    public String decode(String value) {
        return value;
    }
}
