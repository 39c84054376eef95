/*
 * Shows one sign's horoscope, scraped from a web page. onCreate reads the sign position and
 * display name from the launching intent, builds a URL from a stored base URL plus that position,
 * and starts a DetailsLoader. The loader fetches and parses the page with Jsoup in the background,
 * fills the details field and a one-element cache in AppConfig, and on success its onPostExecute
 * calls populateViews to fill the texts, match images and rating bars. Tab clicks switch the
 * preference key for the base URL, record the tab in AppConfig.selectedTab and reload. The four
 * tabs other than today need a rewarded video first, unless the stored "details_tomorrowDate"
 * equals tomorrowDate().
 */
package com.example.horoscope.activity;

import app.horoscope.ads.AdHelper;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.d.b.a.a.AdRequest;
import b.d.b.a.a.v.RewardedVideoAdListener;
import b.d.b.a.e.a.RewardItem;

import app.horoscope.base.BaseActivity;
import app.horoscope.data.AppConfig;

import com.example.horoscope.model.Day;
import com.example.horoscope.model.HoroscopeDetails;
import com.example.horoscope.model.TodayMatch;
import com.example.horoscope.model.TodayRatings;
import com.example.horoscope.util.VTextViewMedium;
import com.example.horoscope.util.VTextViewRegular;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * The activity is the click listener for all five tab views, so one onClick tells the tabs apart
 * by view id.
 */
public class DetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Replaced at the start of every DetailsLoader background run and read by populateViews on the
     * UI thread once that run succeeds.
     */
    public HoroscopeDetails details;
    public ImageView backButton, matchImage1, matchImage2, matchImage3;
    public LinearLayout tabContainer;
    public VTextViewMedium titleText, moreDetailText, loveText, friendshipText, careerText;
    public TextView monthlyTab, tomorrowTab, weeklyTab, todayTab, yesterdayTab;
    public VTextViewRegular introText;
    public RatingBar ratingBar1, ratingBar2, ratingBar3, ratingBar4;
    /**
     * Appended to every base URL read from preferences. A missing "Position" extra gives null,
     * which string concatenation appends as the text "null".
     */
    public String position;
    public String selectedSign;
    /**
     * Set in onCreate and again by every tab click before anything loads. The rewarded-video
     * callbacks read it later, so they load the URL of the most recently clicked tab.
     */
    public String currentUrl;
    public RelativeLayout careerMatchLayout, friendshipMatchLayout, loveMatchLayout;
    public FrameLayout adViewContainer;
    /**
     * Cleared before each rewarded video request, set by onRewarded and checked when the ad
     * closes. Closing the ad without a reward leaves the tab and content unchanged.
     */
    public boolean rewardEarned = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.horoscope.palmreader.astrology.R.layout.detail_activity);

        adViewContainer=findViewById(com.horoscope.palmreader.astrology.R.id.adView);
        // Both ads are requested before the sign's content is fetched; the banner goes into the
        // adView container.
        AdHelper.showBanner(this, adViewContainer);
        AdHelper.showFullscreenAd(this);


        Intent intent = getIntent();
        position = intent.getStringExtra("Position");
        selectedSign = intent.getStringExtra("Selected_Sign");
        // The empty default means that, when "todayURL" has never been stored, the URL is just the
        // position string.
        currentUrl = preferenceHelper.sharedPreferences.getString("todayURL", "") + position;
        tabContainer = findViewById(com.horoscope.palmreader.astrology.R.id.tab_container);
        backButton = findViewById(com.horoscope.palmreader.astrology.R.id.back);
        titleText = findViewById(com.horoscope.palmreader.astrology.R.id.txtTitle);
        monthlyTab = findViewById(com.horoscope.palmreader.astrology.R.id.monthly);
        monthlyTab.setOnClickListener(DetailActivity.this);
        weeklyTab = findViewById(com.horoscope.palmreader.astrology.R.id.weekly);
        weeklyTab.setOnClickListener(DetailActivity.this);
        tomorrowTab = findViewById(com.horoscope.palmreader.astrology.R.id.tomorrow);
        tomorrowTab.setOnClickListener(DetailActivity.this);
        todayTab = findViewById(com.horoscope.palmreader.astrology.R.id.today);
        todayTab.setOnClickListener(DetailActivity.this);
        yesterdayTab = findViewById(com.horoscope.palmreader.astrology.R.id.yesterday);
        yesterdayTab.setOnClickListener(DetailActivity.this);
        introText = findViewById(com.horoscope.palmreader.astrology.R.id.txtIntroduction);
        matchImage1 = findViewById(com.horoscope.palmreader.astrology.R.id.txtimg1);
        matchImage2 = findViewById(com.horoscope.palmreader.astrology.R.id.txtimg2);
        matchImage3 = findViewById(com.horoscope.palmreader.astrology.R.id.txtimg3);
        loveText = findViewById(com.horoscope.palmreader.astrology.R.id.txtLove);
        friendshipText = findViewById(com.horoscope.palmreader.astrology.R.id.txtFriendship);
        careerText = findViewById(com.horoscope.palmreader.astrology.R.id.txtCareer);
        ratingBar1 = findViewById(com.horoscope.palmreader.astrology.R.id.rating1);
        ratingBar2 = findViewById(com.horoscope.palmreader.astrology.R.id.rating2);
        ratingBar3 = findViewById(com.horoscope.palmreader.astrology.R.id.rating3);
        ratingBar4 = findViewById(com.horoscope.palmreader.astrology.R.id.rating4);
        LinearLayout detailLayout = findViewById(com.horoscope.palmreader.astrology.R.id.layoutTouch);
        moreDetailText = findViewById(com.horoscope.palmreader.astrology.R.id.more_detail);
        careerMatchLayout = findViewById(com.horoscope.palmreader.astrology.R.id.carrer_match);
        friendshipMatchLayout = findViewById(com.horoscope.palmreader.astrology.R.id.friendship_match);
        loveMatchLayout = findViewById(com.horoscope.palmreader.astrology.R.id.love_match);
        // The title shows the sign name exactly as it arrived in the intent, with no case change.
        titleText.setText(selectedSign);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The first load is always today's page. highlightTab is not called here, so the tab
        // backgrounds start as the layout defines them.
        new DetailsLoader(currentUrl).execute();


    }

    /**
     * With no network this does nothing at all, although onClick has already changed currentUrl
     * and AppConfig.selectedTab. When SHOW_GOOGLE_VIDEO is false the tab loads at once. Otherwise
     * it shows a progress dialog, requests a rewarded video, and leaves the highlight and the load
     * to the listener below.
     */
    public void loadWithAd(final int tabId) {
        if (AppConfig.isNetworkAvailable(DetailActivity.this)) {
            if (preferenceHelper.getBoolean(AppConfig.SHOW_GOOGLE_VIDEO, false)) {
                rewardEarned = false;
                BaseActivity.showProgressDialog(this);
                // A new ad object is made for each gated click and kept in the inherited
                // rewardedVideoAd field, where the load callback reaches it to call show().
                rewardedVideoAd = AdHelper.newRewardedVideoAd(this);
                AdRequest.Builder builder = new AdRequest.Builder();
                String testAdID = getResources().getString(com.horoscope.palmreader.astrology.R.string.google_test_id);

                // The string resource is added to the builder's test device list before build(),
                // so the built request carries it.
                builder.testDevices.add(testAdID);
                AdRequest request = builder.build();
                // The ad unit ID comes from preferences under AppConfig.GOOGLE_VIDEO_ID rather
                // than from resources.
                rewardedVideoAd.loadAd(preferenceHelper.getString(AppConfig.GOOGLE_VIDEO_ID), request);

                rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                    @Override
                    public void r() {

                    }

                    @Override
                    public void k() {

                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        Log.e("DetailActivity", "onRewardedVideoCompleted: ");
                    }

                    @Override
                    public void onRewarded(RewardItem reward) {
                        // Only the flag is set here; the tab switch waits for the close callback,
                        // so the new page loads after the video has been dismissed.
                        Log.e("DetailActivity", "onRewarded: ");

                        rewardEarned = true;
                    }

                    @Override
                    public void onRewardedVideoAdLoaded() {
                        Log.e("DetailActivity", "onRewardedVideoAdLoaded: ");
                        // The progress dialog is hidden before show() so it does not stay over the
                        // video.
                        hideProgressDialog();
                        rewardedVideoAd.show();
                    }

                    @Override
                    public void q() {

                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        Log.e("DetailActivity", "onRewardedVideoAdClosed: ");
                        if (rewardEarned) {
                            // Keeps the other tabs unlocked for the current date
                            preferenceHelper.sharedPreferences.edit().putString("details_tomorrowDate", tomorrowDate()).apply();
                            // tabId is the id captured when loadWithAd was called, so the tab the
                            // user clicked is the one highlighted once the reward is earned.
                            highlightTab(tabId);
                            new DetailsLoader(currentUrl).execute();
                        }


                    }

                    @Override
                    public void onRewardedVideoAdFailedToLoad(int errorCode) {
                        // On failure the dialog is dismissed with no highlight and no load, so the
                        // previous page stays on screen until the user taps again.
                        hideProgressDialog();
                    }
                });

            } else {
                highlightTab(tabId);
                new DetailsLoader(currentUrl).execute();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.horoscope.palmreader.astrology.R.id.today:
                currentUrl = preferenceHelper.sharedPreferences.getString("todayURL", "") + position;
                AppConfig.selectedTab = 1;
                highlightTab(v.getId());
                new DetailsLoader(currentUrl).execute();
                break;
            case com.horoscope.palmreader.astrology.R.id.yesterday:
                currentUrl = preferenceHelper.sharedPreferences.getString("yesterdayURL", "") + position;
                AppConfig.selectedTab = 0;
                // One stored value gates all four tabs, so a single reward opens every gated tab
                // until tomorrowDate() returns something other than what was saved.
                if (preferenceHelper.sharedPreferences.getString("details_tomorrowDate", "").equals(tomorrowDate())) {
                    highlightTab(v.getId());
                    new DetailsLoader(currentUrl).execute();
                } else {
                    loadWithAd(v.getId());
                }
                break;
            case com.horoscope.palmreader.astrology.R.id.tomorrow:
                currentUrl = preferenceHelper.sharedPreferences.getString("tomorrowURL", "") + position;
                AppConfig.selectedTab = 2;
                if (preferenceHelper.sharedPreferences.getString("details_tomorrowDate", "").equals(tomorrowDate())) {
                    highlightTab(v.getId());
                    new DetailsLoader(currentUrl).execute();
                } else {
                    loadWithAd(v.getId());
                }
                break;
            case com.horoscope.palmreader.astrology.R.id.weekly:
                currentUrl = preferenceHelper.sharedPreferences.getString("weeklyURL", "") + position;
                AppConfig.selectedTab = 3;
                if (preferenceHelper.sharedPreferences.getString("details_tomorrowDate", "").equals(tomorrowDate())) {
                    highlightTab(v.getId());
                    new DetailsLoader(currentUrl).execute();
                } else {
                    loadWithAd(v.getId());
                }
                break;
            case com.horoscope.palmreader.astrology.R.id.monthly:
                currentUrl = preferenceHelper.sharedPreferences.getString("monthlyURL", "") + position;
                AppConfig.selectedTab = 4;
                if (preferenceHelper.sharedPreferences.getString("details_tomorrowDate", "").equals(tomorrowDate())) {
                    highlightTab(v.getId());
                    new DetailsLoader(currentUrl).execute();
                } else {
                    loadWithAd(v.getId());
                }
                break;
        }
    }

    /**
     * Static entry point that DetailsLoader.onPostExecute uses to refresh the views of the
     * activity it belongs to.
     */
    public static void refreshViews(DetailActivity detailActivity) {
        detailActivity.populateViews();
    }

    /**
     * Uses three separate try blocks, so a failure in the texts or in one image group does not
     * stop the rest from being filled. Match entries are taken in page order: index 0 is love, 1
     * friendship and 2 career.
     */
    public final void populateViews() {
        try {

            // The description is set first, so it still shows when the page has fewer than three
            // matches and the next lines throw IndexOutOfBoundsException.
            introText.setText(details.getDescription());
            loveText.setText(details.getTodayMatchArrayList().get(0).getName());
            friendshipText.setText(details.getTodayMatchArrayList().get(1).getName());
            careerText.setText(details.getTodayMatchArrayList().get(2).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            String url = details.getTodayMatchArrayList().get(0).getUrl();
            // The match link is expected to end in "=N" with N counted from 1; subtracting one
            // turns it into an index into AppConfig.signImageIds, so "?sign=3" selects element 2.
            // A missing match, a suffix that is not a number or an index outside the array leaves
            // the image as it was.
            int id = Integer.parseInt(url.substring(url.lastIndexOf("=") + 1)) - 1;
            matchImage1.setImageResource(AppConfig.signImageIds[id]);
        } catch (RuntimeException ne) {
            ne.printStackTrace();
        }

        // The second and third match images are parsed the same way, and a page with fewer
        // matches or another suffix leaves them as they were.
        try {
            // Match two and match three share this try block, so a failure while parsing the
            // second one also leaves the third image unchanged.
            String url = details.getTodayMatchArrayList().get(1).getUrl();
            int id = Integer.parseInt(url.substring(url.lastIndexOf("=") + 1)) - 1;
            matchImage2.setImageResource(AppConfig.signImageIds[id]);

            String url3 = details.getTodayMatchArrayList().get(2).getUrl();
            int id3 = Integer.parseInt(url3.substring(url3.lastIndexOf("=") + 1)) - 1;
            matchImage3.setImageResource(AppConfig.signImageIds[id3]);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // For each rating row, counts the star classes exactly equal to "icon-star-filled
        // highlight". For example, three stars with that class and two with any other class give a
        // rating of 3. Only the first four rows reach a bar, and further rows are counted but not
        // shown. With fewer rows, the remaining bars keep their earlier ratings.
        for (int i = 0; i < details.getTodayRatingsArrayList().size(); i++) {
            // Reset for every row, so each bar gets its own count from 0 to 5.
            int totalRating = 0;
            if (details.getTodayRatingsArrayList().get(i).getStar1().equals("icon-star-filled highlight")) {
                totalRating++;
            }

            if (details.getTodayRatingsArrayList().get(i).getStar2().equals("icon-star-filled highlight")) {
                totalRating++;
            }

            if (details.getTodayRatingsArrayList().get(i).getStar3().equals("icon-star-filled highlight")) {
                totalRating++;
            }

            if (details.getTodayRatingsArrayList().get(i).getStar4().equals("icon-star-filled highlight")) {
                totalRating++;
            }

            if (details.getTodayRatingsArrayList().get(i).getStar5().equals("icon-star-filled highlight")) {
                totalRating++;
            }

            if (i == 0) {
                ratingBar1.setRating(totalRating);
            } else if (i == 1) {
                ratingBar2.setRating(totalRating);
            } else if (i == 2) {
                ratingBar3.setRating(totalRating);
            } else if (i == 3) {
                ratingBar4.setRating(totalRating);
            }
        }

        // These listeners are set again on every refresh, each replacing the previous one on the
        // same view.
        moreDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the rating details for the sign this screen was launched with.
                Intent intent = new Intent(getApplicationContext(), RatingDetailsActivity.class);
                intent.putExtra("Selected_Sign", selectedSign);
                startActivity(intent);
            }

        });

        loveMatchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), RatingDetailsActivity.class);
                // The match name shown is lower-cased before being passed as "Selected_Sign", while
                // the own-sign link above passes selectedSign as it came from the intent.
                intent.putExtra("Selected_Sign", loveText.getText().toString().toLowerCase());
                startActivity(intent);
            }

        });

        friendshipMatchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), RatingDetailsActivity.class);
                // Uses whatever friendship text is currently shown, so before the first successful
                // load this passes the layout's initial text.
                intent.putExtra("Selected_Sign", friendshipText.getText().toString().toLowerCase());
                startActivity(intent);
            }

        });

        careerMatchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), RatingDetailsActivity.class);
                intent.putExtra("Selected_Sign", careerText.getText().toString().toLowerCase());
                startActivity(intent);
            }

        });

        // Returning true consumes every touch, so the user cannot change the stars; only setRating
        // in the loop above changes them.
        ratingBar1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        ratingBar2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        ratingBar3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        ratingBar4.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });

    }

    /**
     * Fetches and parses one page off the UI thread. The URL is fixed when the task is built, so a
     * later change to currentUrl does not affect a task already running. The execute arguments are
     * not used.
     */
    public class DetailsLoader extends AsyncTask<String, String, String> {

        public String url;

        public DetailsLoader(String url) {

            this.url = url;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown on the UI thread before the background fetch starts, and
            // onPostExecute hides it.
            showProgressDialog(DetailActivity.this);
        }

        @Override
        public String doInBackground(String... args) {
            // details is replaced before the fetch, so a failed request leaves a fresh empty
            // object rather than the previous page's data, and the screen is not refilled.
            details = new HoroscopeDetails();
            try {
                // Connect to the web site
                Element document = Jsoup.connect(url).sslSocketFactory(getSslSocketFactory()).get();

                ArrayList<Day> days = new ArrayList<>();
                // Needs at least five links in the first "switcher" element. With fewer, get(i)
                // throws, the catch below runs and the whole load counts as failed. Each link's
                // text becomes a Day name and its href becomes the Day id.
                for (int i = 0; i < 5; i++) {
                    Day day = new Day();


                    String dayName = document.getElementsByClass("switcher").get(0).select("a[href]").get(i).text();
                    String nextDay = document.getElementsByClass("switcher").get(0).select("a[href]").get(i).attributes().get("href");

                    day.setName(dayName);
                    day.setId(nextDay);
                    days.add(day);
                }

                details.setDays(days);


                // The date is the first child node of the first paragraph directly inside the
                // main-horoscope div, kept as that node's HTML text.
                String date = document.select("div[class=main-horoscope] > p").get(0).childNodes().get(0).toString();
                // The list of child nodes prints as "[n1, n2, ...]". Removing the brackets and
                // strong tags and turning ", <br>, <br>,  " into "<br><br>" rebuilds the paragraph
                // as one HTML string. Every "[" or "]" in the text itself is removed as well.
                String intro = document.select("div[class=main-horoscope] > p").get(0).childNodes().toString().replace("[", "").replace("]", "").replace("<strong>", "").replace("</strong>", "").replace(", <br>, <br>,  ", "<br><br>");
                details.setDate(date);
                details.setDescription(intro);

                // The description set just above is overwritten with plain text from
                // Html.fromHtml. The mode flag exists only from API N, so older devices use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    details.setDescription(Html.fromHtml(intro, Html.FROM_HTML_MODE_LEGACY) + "");
                } else {
                    details.setDescription(Html.fromHtml(intro) + "");
                }

                ArrayList<TodayMatch> todayMatches = new ArrayList<>();

                // Each link under the "inner flex-center-inline" class is one match. Child 0 holds
                // the match label, child 1's class becomes the id and child 2 holds the sign name.
                // Its href keeps the "=N" suffix that populateViews parses. A link with fewer
                // children throws and fails the whole load.
                for (int i = 0; i < document.getElementsByClass("inner flex-center-inline").select("a[href]").size(); i++) {

                    TodayMatch todayMatch = new TodayMatch();
                    String imgUrl = document.getElementsByClass("inner flex-center-inline").select("a[href]").get(i).attributes().get("href");
                    String imgName = document.getElementsByClass("inner flex-center-inline").select("a[href]").get(i).children().get(0).childNodes().get(0).toString();
                    String imgId = document.getElementsByClass("inner flex-center-inline").select("a[href]").get(i).children().get(1).attributes().get("class");
                    String name = document.getElementsByClass("inner flex-center-inline").select("a[href]").get(i).children().get(2).childNodes().get(0).toString();

                    todayMatch.setUrl(imgUrl);
                    todayMatch.setMatchname(imgName);
                    todayMatch.setId(imgId);
                    todayMatch.setName(name);
                    todayMatches.add(todayMatch);

                }

                details.setTodayMatchArrayList(todayMatches);

                ArrayList<TodayRatings> todayRatings = new ArrayList<>();
                // Each link under "ratings flex-center-inline" is one rating row. Child 0 holds
                // its label and children 1 to 5 give the five star class strings that
                // populateViews compares.
                for (int i = 0; i < document.getElementsByClass("ratings flex-center-inline").select("a[href]").size(); i++) {
                    TodayRatings todayRatingI = new TodayRatings();
                    String text = document.getElementsByClass("ratings flex-center-inline").select("a[href]").get(i).children().get(0).childNodes().get(0).toString();
                    String star1 = document.getElementsByClass("ratings flex-center-inline").select("a[href]").get(i).children().get(1).attributes().get("class");
                    String star2 = document.getElementsByClass("ratings flex-center-inline").select("a[href]").get(i).children().get(2).attributes().get("class");
                    String star3 = document.getElementsByClass("ratings flex-center-inline").select("a[href]").get(i).children().get(3).attributes().get("class");
                    String star4 = document.getElementsByClass("ratings flex-center-inline").select("a[href]").get(i).children().get(4).attributes().get("class");
                    String star5 = document.getElementsByClass("ratings flex-center-inline").select("a[href]").get(i).children().get(5).attributes().get("class");

                    todayRatingI.setName(text);
                    todayRatingI.setStar1(star1);
                    todayRatingI.setStar2(star2);
                    todayRatingI.setStar3(star3);
                    todayRatingI.setStar4(star4);
                    todayRatingI.setStar5(star5);
                    todayRatings.add(todayRatingI);
                }

                details.setTodayRatingsArrayList(todayRatings);
                // The cache is replaced by a new list holding only this page's details, so it
                // never holds more than one entry after a successful load.
                AppConfig.horoscopeDetailsCache = new ArrayList<>();
                AppConfig.horoscopeDetailsCache.add(details);

            } catch (IOException | RuntimeException e) {
                // Network errors and missing elements both end here. The null return makes
                // onPostExecute skip populateViews.
                Log.e("DetailActivity", "doInBackground: " + e.getMessage());
                hideProgressDialog();
                return null;
            }

            // A null result tells onPostExecute that the load failed; it refreshes from the
            // details field.
            return "";
        }

        @Override
        public void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // populateViews runs only after a successful load; a failed one keeps the views as
            // they were.
            hideProgressDialog();
            if (file_url != null) {
                DetailActivity.refreshViews(DetailActivity.this);
            }
            hideProgressDialog();
        }

    }


    /**
     * Compares the given id against each direct child of tabContainer. The matching child gets the
     * selected background and every other child gets the unselected one, so an id that belongs to
     * no child leaves every tab unselected.
     */
    public final void highlightTab(int id) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            if (tabContainer.getChildAt(i).getId() == id) {
                tabContainer.getChildAt(i).setBackground(getResources().getDrawable(com.horoscope.palmreader.astrology.R.drawable.ic_select_tab));
            } else {
                tabContainer.getChildAt(i).setBackground(getResources().getDrawable(com.horoscope.palmreader.astrology.R.drawable.ic_unselect_tab));
            }
        }
    }
}
