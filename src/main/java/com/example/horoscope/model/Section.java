/*
 * Holds one titled section of a horoscope entry with its content text, order and rate. Content
 * keeps these in a list, and Gson fills the fields from the snake_case keys given in
 * @SerializedName.
 */
package com.example.horoscope.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Section {

    @Expose
    @SerializedName("section_content")
    public String sectionContent;
    /**
     * Order and rate arrive as strings, so comparing sectionOrder values as text puts "10" before
     * "2" unless the caller parses them first.
     */
    @Expose
    @SerializedName("section_order")
    public String sectionOrder;
    @Expose
    @SerializedName("section_rate")
    public String sectionRate;
    @Expose
    @SerializedName("section_title")
    public String sectionTitle;

    public String getSectionContent() {
        return sectionContent;
    }

    public void setSectionContent(String sectionContent) {
        this.sectionContent = sectionContent;
    }

    public String getSectionOrder() {
        return sectionOrder;
    }

    public void setSectionOrder(String sectionOrder) {
        this.sectionOrder = sectionOrder;
    }

    public String getSectionRate() {
        return sectionRate;
    }

    public void setSectionRate(String sectionRate) {
        this.sectionRate = sectionRate;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

}
