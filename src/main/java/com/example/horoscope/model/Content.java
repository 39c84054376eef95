/*
 * Models one horoscope entry as Gson reads it: a date title, a day, an intro text, a timestamp,
 * and two lists of Decan and Section objects. Each field maps to a snake_case JSON key through
 * @SerializedName, while @Expose only matters when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.example.horoscope.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Content {

    @Expose
    @SerializedName("date_title")
    public String dateTitle;
    /**
     * Starts as an empty list, so a newly constructed object gives an empty list rather than null.
     * The getter returns this same list, so changes made through it change this object, and the
     * setter stores the given list itself.
     */
    @Expose
    @SerializedName("decans")
    public ArrayList<Decan> decans = new ArrayList<>();
    @Expose
    @SerializedName("day")
    public String day;
    @Expose
    @SerializedName("intro")
    public String intro;
    @Expose
    @SerializedName("section")
    public ArrayList<Section> section = new ArrayList<>();
    @Expose
    @SerializedName("timestamp")
    public String timestamp;

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public ArrayList<Decan> getDecans() {
        return decans;
    }

    public void setDecans(ArrayList<Decan> decans) {
        this.decans = decans;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public ArrayList<Section> getSection() {
        return section;
    }

    public void setSection(ArrayList<Section> section) {
        this.section = section;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
