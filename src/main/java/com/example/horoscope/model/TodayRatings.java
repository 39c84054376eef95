/*
 * Plain holder for one rating row read from a reading page: its name, its text and five star
 * fields that hold class strings rather than numbers, so whether a star is filled is decided by
 * the code that reads these strings.
 */
package com.example.horoscope.model;

/**
 * One rating row: its name, its text and the class of each of its five stars.
 */
public class TodayRatings {
    public String name;

    public String description;

    /**
     * The five stars are separate fields rather than an array, so code that fills or reads them
     * must handle star1 to star5 one by one.
     */
    public String star1;

    public String star2;

    public String star3;

    public String star4;

    public String star5;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStar1() {
        return star1;
    }

    public void setStar1(String star1) {
        this.star1 = star1;
    }

    public String getStar2() {
        return star2;
    }

    public void setStar2(String star2) {
        this.star2 = star2;
    }

    public String getStar3() {
        return star3;
    }

    public void setStar3(String star3) {
        this.star3 = star3;
    }

    public String getStar4() {
        return star4;
    }

    public void setStar4(String star4) {
        this.star4 = star4;
    }

    public String getStar5() {
        return star5;
    }

    public void setStar5(String star5) {
        this.star5 = star5;
    }

}
