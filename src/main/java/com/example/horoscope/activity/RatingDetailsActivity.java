/*
 * Shows star ratings and the general mood for one sign for yesterday, today or tomorrow, scraped
 * from a ratings page. The address is baseUrl + day + "/" + sign, with sign lowercased from the
 * "Selected_Sign" extra, so "Aries" and "tomorrow" give baseUrl + "tomorrow/aries". Today loads on
 * create and from its tab with no ad. The tomorrow and yesterday tabs load directly only when the
 * date under "rating_details_tomorrowDate" is today; otherwise they go through loadRatingsWithAd,
 * which saves today's date only after a reward. Each fetch runs RatingsFetchTask, which fills
 * moodText and ratings in the background, then shows them through a fresh adapter.
 */
package com.example.horoscope.activity;

import app.horoscope.ads.AdHelper;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.horoscope.base.BaseActivity;
import app.horoscope.data.AppConfig;
import app.horoscope.ui.RatingAdapter;
import b.d.b.a.a.AdRequest;
import b.d.b.a.a.v.RewardedVideoAdListener;
import b.d.b.a.e.a.RewardItem;

import com.example.horoscope.model.TodayRatings;
import com.example.horoscope.util.VTextViewMedium;
import com.horoscope.palmreader.astrology.R;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

///This Class provide Today,Tomorrow,Yesterday Rating Horoscopy This Class
public class RatingDetailsActivity extends BaseActivity {
    public ImageView backButton;
    public VTextViewMedium dateText;
    public TextView tomorrowTab, todayTab, yesterdayTab;
    public LinearLayout tabContainer;
    /**
     * day and sign form the page path; tab clicks set day before each fetch, and the ad callback
     * reads it again when the ad closes.
     */
    public String baseUrl = "https://www.horoscope.com/star-ratings/", day = "today", sign = "aries", moodText;
    public RatingAdapter ratingsAdapter;
    public RecyclerView recyclerView;
    /**
     * Replaced on each fetch rather than cleared, and handed to a new adapter afterwards.
     */
    public ArrayList<TodayRatings> ratings = new ArrayList<>();
    public boolean rewarded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rating_details_activity);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.recyclerview);
        dateText = findViewById(R.id.txtDate);
        yesterdayTab = findViewById(R.id.yesterday);
        todayTab = findViewById(R.id.today);
        tomorrowTab = findViewById(R.id.tomorrow);
        tabContainer = findViewById(R.id.tab_container);
        // The caller must supply "Selected_Sign"; the value is lowercased because it becomes part
        // of the URL path.
        sign = getIntent().getStringExtra("Selected_Sign").toLowerCase();
        // The first fetch always uses day "today".
        new RatingsFetchTask(baseUrl + day + "/" + sign).execute();
        FrameLayout frameLayout = findViewById(R.id.adView);

        AdHelper.showBanner(this, frameLayout);
        AdHelper.showFullscreenAd(this);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tomorrowTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // day is set before the check, so both the direct fetch and the later ad-gated
                // fetch use "tomorrow".
                day = "tomorrow";
                if (preferenceHelper.sharedPreferences.getString("rating_details_tomorrowDate", "").equals(getCurrentDate())) {
                    selectTab(v.getId());
                    new RatingsFetchTask(baseUrl + day + "/" + sign).execute();
                } else {
                    loadRatingsWithAd(v.getId());
                }
            }
        });
        yesterdayTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                day = "yesterday";
                // This tab checks the same key as tomorrow, so one reward unlocks both tabs for
                // the rest of the day.
                if (preferenceHelper.sharedPreferences.getString("rating_details_tomorrowDate", "").equals(getCurrentDate())) {
                    selectTab(v.getId());
                    new RatingsFetchTask(baseUrl + day + "/" + sign).execute();
                } else {
                    loadRatingsWithAd(v.getId());
                }

            }
        });
        todayTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today is never gated: it switches tab and fetches at once.
                day = "today";
                selectTab(v.getId());
                new RatingsFetchTask(baseUrl + day + "/" + sign).execute();
            }
        });

    }

    /**
     * id is the tapped tab's view id; it is highlighted only when its fetch actually starts,
     * either at once or after a rewarded close.
     */
    public void loadRatingsWithAd(int id) {
        if (AppConfig.isNetworkAvailable(this)) {
            // With rewarded ads switched off by preference, the tab loads at once and no unlock
            // date is saved.
            if (preferenceHelper.getBoolean(AppConfig.SHOW_GOOGLE_VIDEO, false)) {
                rewarded = false;
                // The dialog stays up until the ad loads or fails to load.
                showProgressDialog(this);
                rewardedVideoAd = AdHelper.newRewardedVideoAd(this);
                AdRequest.Builder builder = new AdRequest.Builder();
                String test_device_id = getResources().getString(R.string.google_test_id);
                builder.testDevices.add(test_device_id);

                AdRequest adRequest = builder.build();

                rewardedVideoAd.loadAd(preferenceHelper.getString(AppConfig.GOOGLE_VIDEO_ID), adRequest);
                RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                    @Override
                    public void k() {

                    }

                    @Override
                    public void onRewarded(RewardItem rewardItem) {
                        Log.e("RatingDetailsActivity", "onRewarded: ");
                        rewarded = true;
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        Log.e("RatingDetailsActivity", "onRewardedVideoCompleted: ");
                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        Log.e("RatingDetailsActivity", "onRewardedVideoAdClosed: ");
                        if (rewarded) {
                            // Saving today's date unlocks both gated tabs for the rest of the day.
                            preferenceHelper.sharedPreferences.edit().putString("rating_details_tomorrowDate", getCurrentDate()).apply();

                            // Uses the id captured from the call and the day current when the ad
                            // closes.
                            selectTab(id);
                            new RatingsFetchTask(baseUrl + day + "/" + sign).execute();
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
                        Log.e("RatingDetailsActivity", "onRewardedVideoAdLoaded: ");
                        // The dialog is dismissed first so it does not stay over the video.
                        hideProgressDialog();
                        rewardedVideoAd.show();
                    }

                    @Override
                    public void onRewardedVideoAdFailedToLoad(int errorCode) {
                        // On failure nothing loads and the tab highlight stays as it was.
                        hideProgressDialog();
                    }
                };
                rewardedVideoAd.setRewardedVideoAdListener(rewardedVideoAdListener);
            } else {
                selectTab(id);
                new RatingsFetchTask(baseUrl + day + "/" + sign).execute();
            }
        }
    }


    /**
     * Walks every child of tabContainer: the one whose id matches gets the selected background and
     * all others the unselected one; an id that matches no child leaves every tab unselected.
     */
    public final void selectTab(int viewId) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            if (tabContainer.getChildAt(i).getId() == viewId)
                tabContainer.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.ic_select_tab));
            else
                tabContainer.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.ic_unselect_tab));
        }
    }

    /**
     * The URL is fixed at construction; arguments to execute are unused, and results pass through
     * the activity's moodText and ratings fields.
     */
    public class RatingsFetchTask extends AsyncTask<String, Integer, String> {

        public String url;

        public RatingsFetchTask(String url) {
            this.url = url;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Each fetch shows the dialog again, and onPostExecute hides it.
            showProgressDialog(RatingDetailsActivity.this);
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                Document document = Jsoup.connect(url)
                        .sslSocketFactory(getSslSocketFactory()).get();
                // The mood is the second child of the second child of the first "general-mood"
                // element; a layout change throws into the handler below.
                moodText = document.getElementsByClass("general-mood").get(0).childNodes().get(1).childNodes().get(1).toString();
                // A new list is assigned in the background and read later by onPostExecute; after
                // a failure the handler below empties the list and mood.
                ratings = new ArrayList<>();
                // Exactly four rating rows are read, so a page with fewer rows throws into the
                // handler below.
                for (int i = 0; i < 4; i++) {
                    TodayRatings rating = new TodayRatings();
                    // rating rows sit at child nodes 3, 7, 11 and 15
                    int j = ((i + 1) * 3) + i;
                    // The row's first child node is the rating name.
                    rating.setName(document.getElementsByClass("module-skin").get(0).childNodes().get(j).childNodes().get(0).toString());
                    // The description is the node two after its row, at 5, 9, 13 or 17, for
                    // example 5 for row node 3.
                    rating.setDescription(document.getElementsByClass("module-skin").get(0).childNodes().get(j + 2).toString());
                    // Children 1 to 5 of the row are the five star nodes; each keeps its raw class
                    // attribute string.
                    rating.setStar1(document.getElementsByClass("module-skin").get(0).childNodes().get(j).childNodes().get(1).attributes().get("class"));
                    rating.setStar2(document.getElementsByClass("module-skin").get(0).childNodes().get(j).childNodes().get(2).attributes().get("class"));
                    rating.setStar3(document.getElementsByClass("module-skin").get(0).childNodes().get(j).childNodes().get(3).attributes().get("class"));
                    rating.setStar4(document.getElementsByClass("module-skin").get(0).childNodes().get(j).childNodes().get(4).attributes().get("class"));
                    rating.setStar5(document.getElementsByClass("module-skin").get(0).childNodes().get(j).childNodes().get(5).attributes().get("class"));

                    ratings.add(rating);
                }


            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                moodText = "";
                // After a failure the list is reset, so rows from a half-parsed page are dropped
                // and no rows show.
                ratings = new ArrayList<>();
                hideProgressDialog();
            }
            return "";
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // After a failed fetch, moodText is empty here and there are no rows.
            dateText.setText(Html.fromHtml(moodText));
            // The dialog is hidden only after the mood text is set.
            hideProgressDialog();

            // The layout manager and adapter are rebuilt after every fetch.
            RecyclerView.LayoutManager layoutManager =
                    new LinearLayoutManager(RatingDetailsActivity.this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter receives the list produced by this fetch.
            ratingsAdapter = new RatingAdapter(RatingDetailsActivity.this, ratings);
            recyclerView.setAdapter(ratingsAdapter);
        }
    }
}
