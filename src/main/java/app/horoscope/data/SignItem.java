package app.horoscope.data;

/**
 * One cell of the sign grid: the number from the sign's link, its name and its date range.
 */
public class SignItem {
    /**
     * Kept as the text taken from the link, not as an int.
     */
    public String position;
    public String sign;
    public String date;
}
