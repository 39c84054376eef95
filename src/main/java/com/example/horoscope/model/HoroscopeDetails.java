/*
 * Groups a description, a date string and three lists of TodayRatings, TodayMatch and Day objects.
 * Unlike in Content, the lists start as null, so a caller must check them before iterating unless
 * a setter has run. The setters store the given list itself.
 */
package com.example.horoscope.model;

import java.util.ArrayList;

public class HoroscopeDetails {
    public String description;

    /**
     * Stored as raw text, with no format checked here.
     */
    public String date;

    public ArrayList<TodayRatings> todayRatingsArrayList;

    public ArrayList<TodayMatch> todayMatchArrayList;

    public ArrayList<Day> days;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<TodayRatings> getTodayRatingsArrayList() {
        return todayRatingsArrayList;
    }

    public void setTodayRatingsArrayList(ArrayList<TodayRatings> todayRatingsArrayList) {
        this.todayRatingsArrayList = todayRatingsArrayList;
    }

    public ArrayList<TodayMatch> getTodayMatchArrayList() {
        return todayMatchArrayList;
    }

    public void setTodayMatchArrayList(ArrayList<TodayMatch> todayMatchArrayList) {
        this.todayMatchArrayList = todayMatchArrayList;
    }

    public ArrayList<Day> getDays() {
        return days;
    }

    public void setDays(ArrayList<Day> days) {
        this.days = days;
    }

}
