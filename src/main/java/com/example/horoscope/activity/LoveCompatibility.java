/*
 * Lets the user pick two zodiac signs from spinners and opens CompatibilityDescription with their
 * positions, putting that screen behind a rewarded video once per day. Each spinner's listener
 * writes the selected position as a string into firstSign or secondSign, and the submit handler
 * and the ad listener read them when building the intent. Submit first compares the date stored
 * under "love_compability_tomorrowDate" with today; on a match it opens the description directly,
 * otherwise openDescription runs. After a granted reward, openDescription saves today's date and
 * opens the screen. Banner and fullscreen ads are requested as the activity is created.
 */
package com.example.horoscope.activity;

import app.horoscope.ads.AdHelper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import app.horoscope.base.BaseActivity;
import app.horoscope.data.AppConfig;
import b.d.b.a.a.AdRequest;
import b.d.b.a.a.v.RewardedVideoAdListener;
import b.d.b.a.e.a.RewardItem;

import com.example.horoscope.util.VTextViewMedium;
import com.horoscope.palmreader.astrology.R;

public class LoveCompatibility extends BaseActivity {
    /**
     * Selected spinner positions as strings, where "0" is the first entry of AppConfig.signNames;
     * picking the fifth entry, for example, stores "4".
     */
    public String firstSign = "0", secondSign = "0";
    public ImageView backButton;
    public Spinner yourSignSpinner, partnerSignSpinner;
    public VTextViewMedium submitButton;
    /**
     * Set true only by onRewarded and reset before each ad load, so a reward earned on an earlier
     * ad cannot unlock the screen after a later one.
     */
    public boolean rewarded = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lovecompatibility);
       backButton = findViewById(R.id.back);
       yourSignSpinner = findViewById(R.id.your_sign);
       partnerSignSpinner = findViewById(R.id.partner_sign);
       submitButton = findViewById(R.id.submit);
       FrameLayout frameLayout = findViewById(R.id.adView);

        AdHelper.showBanner(this, frameLayout);

        AdHelper.showFullscreenAd(this);
        // One adapter serves both spinners, so both list the same names in the same order and a
        // position means the same sign in either.
        ArrayAdapter<String> signsAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, AppConfig.signNames);
        signsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yourSignSpinner.setAdapter(signsAdapter);
        partnerSignSpinner.setAdapter(signsAdapter);
        yourSignSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                firstSign = String.valueOf(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        partnerSignSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                secondSign = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unlock lasts for one day: when the date saved after the last reward equals
                // getCurrentDate(), the description opens with no ad.
                if (preferenceHelper.sharedPreferences.getString("love_compability_tomorrowDate", "").equals(getCurrentDate())) {
                    Intent intent = new Intent(LoveCompatibility.this, CompatibilityDescription.class);
                    intent.putExtra("First_Sign", firstSign);
                    intent.putExtra("Second_Sign", secondSign);
                    startActivity(intent);
                } else {
                    openDescription();
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        

    }
    /**
     * With a network, either shows a rewarded ad first (when the SHOW_GOOGLE_VIDEO preference is
     * true) or opens the description straight away; with no network the call does nothing.
     */
    public void openDescription(){
        if (AppConfig.isNetworkAvailable(this)) {
            if (preferenceHelper.getBoolean(AppConfig.SHOW_GOOGLE_VIDEO, false)) {
                rewarded = false;
                // The progress dialog stays up until the ad either loads or fails to load.
                showProgressDialog(this);

                // A new ad object is made on every call and kept in the inherited rewardedVideoAd
                // field, so onRewardedVideoAdLoaded can show it.
                rewardedVideoAd = AdHelper.newRewardedVideoAd(this);
                AdRequest.Builder builder = new AdRequest.Builder();
                String test_device_id = getResources().getString(R.string.google_test_id);
                builder.testDevices.add(test_device_id);

                AdRequest adRequest = builder.build();

                // The ad unit id is read from preferences under AppConfig.GOOGLE_VIDEO_ID.
                rewardedVideoAd.loadAd(preferenceHelper.getString(AppConfig.GOOGLE_VIDEO_ID), adRequest);
                RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                    @Override
                    public void k() {

                    }

                    @Override
                    public void onRewarded(RewardItem rewardItem) {
                        Log.e("LoveCompatibility", "onRewarded: ");
                        rewarded = true;
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        Log.e("LoveCompatibility", "onRewardedVideoCompleted: ");
                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        Log.e("LoveCompatibility", "onRewardedVideoAdClosed: ");
                        // Closing the ad without a reward saves nothing and opens nothing, so the
                        // user stays on the selection screen.
                        if (rewarded) {
                            // Saving today's date lets every later submit today skip the ad
                            // through the check in the submit handler.
                            preferenceHelper.sharedPreferences.edit().putString("love_compability_tomorrowDate", getCurrentDate()).apply();

                            Intent intent = new Intent(LoveCompatibility.this, CompatibilityDescription.class);
                            intent.putExtra("First_Sign", firstSign);
                            intent.putExtra("Second_Sign", secondSign);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void q() {

                    }

                    @Override
                    public void r() {

                    }

                    @Override
                    public void onRewardedVideoAdLoaded() {
                        Log.e("LoveCompatibility", "onRewardedVideoAdLoaded: ");
                        // The dialog is dismissed before the video is shown, so it does not remain
                        // over the ad.
                        hideProgressDialog();
                        rewardedVideoAd.show();
                    }

                    @Override
                    public void onRewardedVideoAdFailedToLoad(int errorCode) {
                        // On a load failure only the dialog is hidden; the user can tap submit
                        // again to retry.
                        hideProgressDialog();
                    }
                };
                rewardedVideoAd.setRewardedVideoAdListener(rewardedVideoAdListener);
            } else {
                // When ads are switched off, the description opens without saving an unlock date,
                // so the check in submit keeps falling through to this branch.
                Intent intent = new Intent(this, CompatibilityDescription.class);
                intent.putExtra("First_Sign", firstSign);
                intent.putExtra("Second_Sign", secondSign);
                startActivity(intent);
            }
        }
    }
}
