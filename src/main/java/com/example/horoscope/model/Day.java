package com.example.horoscope.model;

/**
 * One day link of a reading page: its label and its address.
 */
public class Day {
    /**
     * No getters; readers use the public fields.
     */
    public String name;

    /**
     * Stored as the text found on the page.
     */
    public String id;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

}
