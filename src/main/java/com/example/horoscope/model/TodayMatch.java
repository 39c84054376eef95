package com.example.horoscope.model;

/**
 * One match of a reading page: the label, the icon's class, the sign name and its link.
 */
public class TodayMatch {
    /**
     * The fields are public. matchname and id have setters but no getters, so readers use those
     * fields directly.
     */
    public String matchname;

    public String id;

    public String name;

    /**
     * Kept as the link text; nothing here resolves it against a base address.
     */
    public String url;

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
