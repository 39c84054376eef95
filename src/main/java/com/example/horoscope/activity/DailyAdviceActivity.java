/*
 * Fetches and displays the daily advice for a zodiac sign the user picks from a spinner. The
 * spinner only records the chosen index. loadAdvice runs once on creation for index 0 and again on
 * each submit click. It maps the index to a sign id and posts an asynchronous request.
 * AdviceResponseHandler shows a progress dialog when the request starts. It parses the JSON reply
 * with gson into a DailyAdvice and copies each field into its own text view. Both success and
 * failure paths hide the dialog.
 */
package com.example.horoscope.activity;

import app.horoscope.ads.AdHelper;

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

import com.example.horoscope.model.DailyAdvice;
import com.example.horoscope.util.VTextViewMedium;
import com.horoscope.palmreader.astrology.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class DailyAdviceActivity extends BaseActivity {
    public VTextViewMedium compatibilityView;
    public VTextViewMedium tipView;
    public VTextViewMedium luckyNumberView;
    public VTextViewMedium luckyTimeView;
    public VTextViewMedium colorView;
    public VTextViewMedium moodView;
    public VTextViewMedium dateRangeView;
    public VTextViewMedium currentDateView;

    public ImageView backButton;
    public Spinner signSpinner;
    public VTextViewMedium submitButton;
    public DailyAdvice advice;
    /**
     * Used as an index into AppConfig.signs as well as the spinner built from AppConfig.signNames,
     * so both lists must share the same order and length.
     */
    public int selectedSignIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_advice_activity);

        compatibilityView = findViewById(R.id.txt_compatibility);
        tipView = findViewById(R.id.txt_tip);
        backButton = findViewById(R.id.back);

        submitButton = findViewById(R.id.submit);
        luckyNumberView = findViewById(R.id.lucky_number);
        signSpinner = findViewById(R.id.your_sign);
        luckyTimeView = findViewById(R.id.lucky_time);
        dateRangeView = findViewById(R.id.txt_date_range);
        currentDateView = findViewById(R.id.txt_current_date);
        moodView = findViewById(R.id.txt_mood);
        colorView = findViewById(R.id.txt_color);
        String[] spinnerItems = AppConfig.signNames;

        ArrayAdapter<String> signsAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerItems);
        signsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        signSpinner.setAdapter(signsAdapter);
        // Ad banner container
        FrameLayout adViewContainer = findViewById(R.id.adView);
        AdHelper.showBanner(this, adViewContainer);
        AdHelper.showFullscreenAd(this);

        signSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the position is stored; no request is sent until submit is pressed.
                selectedSignIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadAdvice(selectedSignIndex);
            }
        });
        // Loads advice for the first sign as soon as the screen opens.
        loadAdvice(selectedSignIndex);
    }

    public final void loadAdvice(int signIndex) {
        // When offline, nothing is sent: no dialog appears and the views keep their previous text.
        if (AppConfig.isNetworkAvailable(this)) {
            String signId = AppConfig.signs.get(signIndex).signId;
            AsyncHttpClient client = new AsyncHttpClient();
            // The timeout is in milliseconds, so 20000 means 20 seconds.
            client.setTimeout(20000);
            // The URL is the "dailyadvise" preference prefix followed by the sign id and
            // "&day=today".
            client.post(preferenceHelper.sharedPreferences.getString("dailyadvise", "") + signId + "&day=today", new AdviceResponseHandler());
        }
    }

    public class AdviceResponseHandler extends AsyncHttpResponseHandler {
        public AdviceResponseHandler() {
        }

        @Override
        public void onStart() {
            super.onStart();
            BaseActivity.showProgressDialog(DailyAdviceActivity.this);
        }

        @Override
        public void onFinish() {
            // The dialog is not hidden here; onSuccess and onFailure each dismiss it themselves.
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                BaseActivity.hideProgressDialog();
                // gson returns null for an empty body, so the following getter call throws and
                // lands in the catch. A parse error ends the same way. Views set before a throw
                // keep their new text.
                advice = gson.fromJson(new String(responseBody), DailyAdvice.class);
                luckyNumberView.setText(advice.getLucky_number());
                compatibilityView.setText(advice.getCompatibility());
                tipView.setText(advice.getDescription());
                colorView.setText(advice.getColor());
                moodView.setText(advice.getMood());
                currentDateView.setText(advice.getCurrent_date());
                dateRangeView.setText(advice.getDate_range());
                luckyTimeView.setText(advice.getLucky_time());
            } catch (Exception e) {
                BaseActivity.hideProgressDialog();
                Log.e("DailyAdviceActivity", "Exception: " + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Failure is only logged; the views are left unchanged.
            BaseActivity.hideProgressDialog();
            Log.e("DailyAdviceActivity", "onFailure: " + error.getMessage());
        }
    }


}
