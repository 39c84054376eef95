/*
 * Shows a written compatibility reading for two zodiac signs passed in by the launching screen.
 * onCreate reads both sign values from the intent, binds the views, shows ads and then starts
 * LoadDescriptionTask. The task fetches an HTML page in the background through Jsoup and keeps one
 * fragment of it in descriptionHtml. Back on the UI thread, it renders that fragment into the text
 * view. A progress dialog covers the time from onPreExecute to onPostExecute.
 */
package com.example.horoscope.activity;

import app.horoscope.ads.AdHelper;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.horoscope.base.BaseActivity;
import com.example.horoscope.util.VTextViewMedium;
import com.horoscope.palmreader.astrology.R;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class CompatibilityDescription extends BaseActivity {
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute on the UI thread;
     * while it is empty, Html.fromHtml yields empty text.
     */
    public String descriptionHtml = "";
    public VTextViewMedium descriptionView;
    public String firstSign = "0";
    public String secondSign = "0";
    public ImageView backButton;

    public class LoadDescriptionTask extends AsyncTask<String, String, String> {
        LoadDescriptionTask() {
        }

        @Override
        public String doInBackground(String... strArr) {
            try {
                // The request URL is the prefix stored under "lovecompatibility" in shared
                // preferences, followed by the two sign query parameters.
                Elements elementsByClass = Jsoup.connect(preferenceHelper.sharedPreferences.getString("lovecompatibility", "") + "ZodiacSignSelector_alphastring=" + firstSign + "&PartnerZodiacSignSelector_alphastring=" + secondSign).sslSocketFactory(getSslSocketFactory()).get().getElementsByClass("module-skin text-center");
                // The HTML is child node 3 of the first element with that class. When the request
                // fails or the page lacks it, descriptionHtml stays empty.
                descriptionHtml = elementsByClass.get(0).childNodes().get(3).toString();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            // The result is unused; onPostExecute reads descriptionHtml instead.
            return "";
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // Runs after doInBackground even when the fetch failed, so the dialog from
            // onPreExecute is dismissed in every case.
            descriptionView.setText(Html.fromHtml(descriptionHtml));
            BaseActivity.hideProgressDialog();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            BaseActivity.showProgressDialog(CompatibilityDescription.this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_compatibilitydescription);
        Intent intent = getIntent();
        // These replace the "0" defaults; an absent extra makes the field null.
        firstSign = intent.getStringExtra("First_Sign");
        secondSign = intent.getStringExtra("Second_Sign");
        descriptionView = findViewById(R.id.description);
        backButton = findViewById(R.id.back);
        // Ad banner container
        FrameLayout frameLayout = findViewById(R.id.adView);
        AdHelper.showBanner(this, frameLayout);
        AdHelper.showFullscreenAd(this);

        // Started only after descriptionView is bound, because onPostExecute writes into it.
        new LoadDescriptionTask().execute();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
