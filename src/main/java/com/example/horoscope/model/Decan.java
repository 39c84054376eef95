/*
 * Holds one decan of a horoscope entry: its title, date and content text, all as strings that Gson
 * fills from the snake_case keys named in @SerializedName, such as "decan_title". Content keeps a
 * list of these.
 */
package com.example.horoscope.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Decan {

    @Expose
    @SerializedName("decan_content")
    public String decanContent;
    @Expose
    @SerializedName("decan_date")
    public String decanDate;
    @Expose
    @SerializedName("decan_title")
    public String decanTitle;

    public String getDecanContent() {
        return decanContent;
    }

    public void setDecanContent(String decanContent) {
        this.decanContent = decanContent;
    }

    public String getDecanDate() {
        return decanDate;
    }

    public void setDecanDate(String decanDate) {
        this.decanDate = decanDate;
    }

    public String getDecanTitle() {
        return decanTitle;
    }

    public void setDecanTitle(String decanTitle) {
        this.decanTitle = decanTitle;
    }

}
