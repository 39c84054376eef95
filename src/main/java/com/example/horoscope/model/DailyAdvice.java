/*
 * Plain holder for one day's advice, with every field kept as a String, including the dates and
 * the lucky number, so nothing here parses or checks a number or a date. The snake_case field
 * names are the names any reflective mapping by field name uses, such as "current_date" or
 * "lucky_time".
 */
package com.example.horoscope.model;

public class DailyAdvice {
    public String color;

    public String compatibility;

    public String current_date;

    public String date_range;

    public String description;

    /**
     * Kept as text, so a value like "7" is neither checked nor converted to a number here.
     */
    public String lucky_number;

    public String lucky_time;

    public String mood;

    public String getColor ()
    {
        return color;
    }

    public void setColor (String color)
    {
        this.color = color;
    }

    public String getCompatibility ()
    {
        return compatibility;
    }

    public void setCompatibility (String compatibility)
    {
        this.compatibility = compatibility;
    }

    public String getCurrent_date ()
    {
        return current_date;
    }

    public void setCurrent_date (String current_date)
    {
        this.current_date = current_date;
    }

    public String getDate_range ()
    {
        return date_range;
    }

    public void setDate_range (String date_range)
    {
        this.date_range = date_range;
    }

    public String getDescription ()
    {
        return description;
    }

    public void setDescription (String description)
    {
        this.description = description;
    }

    public String getLucky_number ()
    {
        return lucky_number;
    }

    public void setLucky_number (String lucky_number)
    {
        this.lucky_number = lucky_number;
    }

    public String getLucky_time ()
    {
        return lucky_time;
    }

    public void setLucky_time (String lucky_time)
    {
        this.lucky_time = lucky_time;
    }

    public String getMood ()
    {
        return mood;
    }

    public void setMood (String mood)
    {
        this.mood = mood;
    }

    /**
     * Builds a one-line dump in the order date_range, current_date, mood, color, description,
     * lucky_time, compatibility, lucky_number, which differs from the field order. A null field
     * prints as "null", because StringBuilder.append writes "null" for a null String.
     */
    @Override
    public String toString()
    {
        return new StringBuilder("ClassPojo [date_range = ").append(date_range).append(", current_date = ").append(current_date).append(", mood = ").append(mood).append(", color = ").append(color).append(", description = ").append(description).append(", lucky_time = ").append(lucky_time).append(", compatibility = ").append(compatibility).append(", lucky_number = ").append(lucky_number).append("]").toString();
    }
}
