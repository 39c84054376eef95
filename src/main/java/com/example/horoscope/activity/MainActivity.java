/*
 * Shows the home grid of sign items, with a side drawer that links to love compatibility, daily
 * advice, share and rate. The items live in the static AppConfig.horoscopeList. On create, if the
 * date stored under "ResponceDate" equals today, the list is rebuilt from the JSON cached in
 * preferences. Otherwise HoroscopeFetchTask scrapes the page at the "baseURL" preference in the
 * background and caches the list with today's date. Its onPostExecute then binds the list to the
 * grid through showHoroscopes. After a fetch that yields at least one item, later launches on the
 * same day read the cache instead of the network.
 */
package com.example.horoscope.activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import app.horoscope.ads.AdHelper;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.horoscope.base.BaseActivity;
import app.horoscope.data.AppConfig;
import app.horoscope.data.SignItem;
import app.horoscope.ui.CategoryAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.horoscope.palmreader.astrology.R;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class MainActivity extends BaseActivity {
    public GridView gridView;
    public CategoryAdapter horoscopeAdapter;
    public ImageView drawerButton;
    public DrawerLayout drawerLayout;
    public LinearLayout shareButton,rateButton,homeButton,loveMatchButton,dailyAdviceButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FrameLayout frameLayout = findViewById(R.id.adView);

        AdHelper.showBanner(this, frameLayout);
        AdHelper.showFullscreenAd(this);

        gridView = findViewById(R.id.myGridView);
        drawerButton = findViewById(R.id.drawer);
        drawerLayout= findViewById(R.id.drawerLayout);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        homeButton = findViewById(R.id.home);
        loveMatchButton = findViewById(R.id.love_match);
        dailyAdviceButton = findViewById(R.id.daily_advice);
        // The cached list is used only on the day it was written; on any other day it is fetched
        // again.
        if (preferenceHelper.sharedPreferences.getString("ResponceDate","").equals(getCurrentDate())){
            // The cached JSON is read back as a list of SignItem using the generic type
            // token.
            AppConfig.horoscopeList = new Gson().fromJson(preferenceHelper.getString(AppConfig.horoscopeListKey),
                    new TypeToken<ArrayList<SignItem>>() {}.getType());
            showHoroscopes();
            Log.e("MainActivity","From preference");
        }else {
            // The fetch runs off the UI thread, and the grid is filled only in onPostExecute.
            new HoroscopeFetchTask().execute();
            Log.e("MainActivity","from responce");
        }

        // No toolbar is passed, so the drawer is opened by drawerButton through toggleDrawer
        // rather than by the toggle itself.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, null, R.string.open, R.string.close);
        drawerLayout.setDrawerListener(toggle);

        drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toggleDrawer(MainActivity.this);

            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Home is this screen, so the button only closes the drawer.
                drawerLayout.closeDrawer(Gravity.LEFT);

            }
        });
        loveMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(Gravity.LEFT);
                Intent intent = new Intent(MainActivity.this, LoveCompatibility.class);
                startActivity(intent);

            }
        });
        dailyAdviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(Gravity.LEFT);
                Intent intent = new Intent(MainActivity.this, DailyAdviceActivity.class);
                startActivity(intent);

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These buttons sit in the open drawer, so toggling after the action closes it.
                shareApp();
                toggleDrawer(MainActivity.this);
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rateApp();
                toggleDrawer(MainActivity.this);

            }
        });




    }

    /**
     * Flips the left drawer: closes it when open and opens it otherwise; used by the drawer button
     * and by share and rate.
     */
    public static void toggleDrawer(MainActivity activity) {
        boolean open = activity.drawerLayout.isDrawerOpen(Gravity.LEFT);
        if (open)
            activity.drawerLayout.closeDrawer(Gravity.LEFT);
        else
            activity.drawerLayout.openDrawer(Gravity.LEFT);
    }


    /**
     * Scrapes sign items into AppConfig.horoscopeList; the execute arguments are unused and the
     * returned "" is ignored, so results reach the UI only through that static list.
     */
    public class HoroscopeFetchTask extends AsyncTask<String,Integer,String>{

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown on the UI thread before the network call and hidden again in
            // onPostExecute.
            showProgressDialog(MainActivity.this);
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                // The list is replaced before connecting: a failure before the first item leaves
                // it empty, and a failure mid-loop keeps the items parsed so far, which are shown
                // but not cached.
                AppConfig.horoscopeList=new ArrayList<>();
                // The page address comes from the "baseURL" preference and is loaded over the
                // socket factory supplied by the base class.
                Document document = Jsoup.connect(preferenceHelper.sharedPreferences.getString("baseURL",""))
                        .sslSocketFactory(getSslSocketFactory()).get();
                String imgurl;
                // Each anchor in the first "grid grid-6" element becomes one item; a page without
                // that element throws an unchecked exception, which the handler below also catches.
                for (int h=0;h<document.getElementsByClass("grid grid-6").get(0).select("a[href]")
                        .size();h++){
                    SignItem horoscope=new SignItem();
                    String link=document.
                            getElementsByClass("grid grid-6").get(0).
                            select("a[href]").get(h).attributes().get("href");
                    // Keeps the text after the first "=" in the href; a link with no "=" throws
                    // into the handler below.
                    String baselink=link.split("=")[1];
                    String id=  document.
                            getElementsByClass("grid grid-6").get(0).
                            select("a[href]").get(h).attributes().get("id");
                     imgurl=  document.
                            getElementsByClass("grid grid-6").get(0).
                            select("a[href]").get(h).children().get(0).attributes().get("data-original");

                    // The sign name is the first text node of the anchor's second child; the date
                    // below is the first text node of its third child.
                    String signname= document.
                            getElementsByClass("grid grid-6").get(0).
                            select("a[href]").get(h).children().get(1).childNodes().get(0).toString();

                    String huroscope_date=document.
                            getElementsByClass("grid grid-6").get(0).
                            select("a[href]").get(h).children().get(2).
                            childNodes().get(0).
                            toString();
                    horoscope.sign = signname;
                    // Position holds the href text after the first "=", so an href of
                    // "page?sign=3" gives "3".
                    horoscope.position = baselink;

                    imgurl=    preferenceHelper.sharedPreferences.getString("baseURL","")+imgurl;
                    horoscope.date = huroscope_date;

                    AppConfig.horoscopeList.
                            add(horoscope);
                    Log.e("MainActivity","sucaess: ");
                }

                // Only a non-empty list is cached and dated, so an empty result makes the next
                // launch fetch again.
                if (AppConfig.horoscopeList.size()>0) {
                    preferenceHelper.putString(AppConfig.horoscopeListKey, gson.toJson(AppConfig.horoscopeList));
                    preferenceHelper.sharedPreferences.edit().putString("ResponceDate", getCurrentDate()).apply();
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                hideProgressDialog();
            }
            return "";

        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // The grid is bound even after a failure and shows whatever the list holds, possibly
            // nothing.
            showHoroscopes();
            hideProgressDialog();
        }
    }

    /**
     * Builds a new adapter over the current static list on every call, replacing the grid's
     * previous one.
     */
    public void showHoroscopes() {
        horoscopeAdapter = new CategoryAdapter(this, AppConfig.horoscopeList);
        gridView.setAdapter(horoscopeAdapter);

    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it leave the screen.
        if(drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();

    }
}
