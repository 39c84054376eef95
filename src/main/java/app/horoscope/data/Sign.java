package app.horoscope.data;

/**
 * A sign as the daily advice service names it.
 */
public class Sign {
    /**
     * Filled by AppConfig with the lowercased sign name.
     */
    public String signId;

    public Sign(String signId) {
        this.signId = signId;
    }
}
