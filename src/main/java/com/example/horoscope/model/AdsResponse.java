/*
 * Holds the remote configuration that SplashActivity parses with Gson from the downloaded JSON:
 * three ad on/off flags, three ad unit ids, a priority number and eight content URL strings. Gson
 * fills the public fields by their exact Java names, because none carries @SerializedName, so the
 * JSON keys must match in case. SplashActivity then copies each getter's value into preferences
 * before it opens MainActivity.
 */
package com.example.horoscope.model;

public class AdsResponse {

    /**
     * A flag whose key is absent from the JSON keeps its default of false, so SplashActivity
     * stores false for that ad type.
     */
    public boolean showGoogleBanner;
    public boolean showGoogleFullscreen;
    public boolean showGoogleVideo;

    /**
     * These capitalised names are also the JSON keys Gson matches, so a key such as
     * "googleBannerID" in lower case would leave the field null.
     */
    public String GoogleBannerID;
    public String GoogleFullscreenID;
    public String GoogleVideoID;

    /**
     * Stays 0 when the key is absent; SplashActivity writes it with putInt under
     * AppConfig.PRIORITY.
     */
    public int priority;

    /**
     * These eight strings stay null when their keys are absent. SplashActivity passes each one
     * through protect() and decode() before storing it, and an exception there is caught, so
     * MainActivity still opens with the values stored before it.
     */
    public String baseURL;
    public String yesterdayURL;
    public String todayURL;
    public String tomorrowURL;
    public String weeklyURL;
    public String monthlyURL;
    public String lovecompatibility;
    public String dailyadvise;

    public boolean getShowGoogleBanner() {
        return showGoogleBanner;
    }

    public boolean getShowGoogleFullscreen() {
        return showGoogleFullscreen;
    }

    public boolean getShowGoogleVideo() {
        return showGoogleVideo;
    }

    public String getGoogleBannerID() {
        return GoogleBannerID;
    }

    public String getGoogleFullscreenID() {
        return GoogleFullscreenID;
    }

    public String getGoogleVideoID() {
        return GoogleVideoID;
    }

    public void setShowGoogleBanner(boolean showGoogleBanner) {
        this.showGoogleBanner = showGoogleBanner;
    }

    public void setShowGoogleFullscreen(boolean showGoogleFullscreen) {
        this.showGoogleFullscreen = showGoogleFullscreen;
    }

    public void setShowGoogleVideo(boolean showGoogleVideo) {
        this.showGoogleVideo = showGoogleVideo;
    }

    public void setGoogleBannerID(String googleBannerID) {
        GoogleBannerID = googleBannerID;
    }

    public void setGoogleFullscreenID(String googleFullscreenID) {
        GoogleFullscreenID = googleFullscreenID;
    }

    public void setGoogleVideoID(String googleVideoID) {
        GoogleVideoID = googleVideoID;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public String getYesterdayURL() {
        return yesterdayURL;
    }

    public String getTodayURL() {
        return todayURL;
    }

    public String getTomorrowURL() {
        return tomorrowURL;
    }

    public String getWeeklyURL() {
        return weeklyURL;
    }

    public String getMonthlyURL() {
        return monthlyURL;
    }

    public String getLovecompatibility() {
        return lovecompatibility;
    }

    public String getDailyadvise() {
        return dailyadvise;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public void setYesterdayURL(String yesterdayURL) {
        this.yesterdayURL = yesterdayURL;
    }

    public void setTodayURL(String todayURL) {
        this.todayURL = todayURL;
    }

    public void setTomorrowURL(String tomorrowURL) {
        this.tomorrowURL = tomorrowURL;
    }

    public void setWeeklyURL(String weeklyURL) {
        this.weeklyURL = weeklyURL;
    }

    public void setMonthlyURL(String monthlyURL) {
        this.monthlyURL = monthlyURL;
    }

    public void setLovecompatibility(String lovecompatibility){
        this.lovecompatibility = lovecompatibility;
    }
    public void setDailyadvise(String dailyadvise) {
        this.dailyadvise = dailyadvise;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
