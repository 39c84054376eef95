/*
 * Answers the app's HTTP requests on a loopback server with a free port. After startHttps() it
 * also answers on loopback port 443, and both route to handle(). Tests call the same public
 * helpers (mood, stars, ratingDescription, readingText) to predict what the app should show.
 * replace() lets a test serve another page or a 404 for one path, and requests() reads the
 * per-path hit count.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the services the app reads, which are not on this machine: the remote config, the
 * horoscope web site (sign grid, readings, star ratings, love compatibility) and the daily advice
 * API. It serves on loopback only, and every answer is computed from the request.
 */
public class StandInServer {
    public static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    public static final String[] DATE_RANGES = {"Mar 21 - Apr 19", "Apr 20 - May 20", "May 21 - Jun 20",
            "Jun 21 - Jul 22", "Jul 23 - Aug 22", "Aug 23 - Sep 22", "Sep 23 - Oct 22", "Oct 23 - Nov 21",
            "Nov 22 - Dec 21", "Dec 22 - Jan 19", "Jan 20 - Feb 18", "Feb 19 - Mar 20"};
    public static final String[] PERIODS = {"yesterday", "today", "tomorrow", "weekly", "monthly"};
    public static final String[] STAR_DAYS = {"yesterday", "today", "tomorrow"};
    public static final String[] RATING_NAMES = {"Sex", "Hustle", "Vibe", "Success"};
    public static final String[] MOODS = {"calm", "bold", "curious", "tender", "restless", "bright", "patient"};
    public static final String FILLED_STAR = "icon-star-filled highlight";
    public static final String EMPTY_STAR = "icon-star-empty";
    /** The host name the star-ratings screen names in its code; the test hosts file points it here. */
    public static final String STAR_RATINGS_HOST = "www.horoscope.com";

    private final HttpServer server;
    private HttpsServer httpsServer;
    public final Map<String, Integer> requestCounts = new HashMap<>();
    private final Map<String, String> replaced = new HashMap<>();

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Also serves the star-ratings pages over https on port 443, with the keystore made by the build. */
    public void startHttps() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("test.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);
        httpsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        httpsServer.createContext("/", this::handle);
        httpsServer.start();
    }

    public void stop() {
        server.stop(0);
        if (httpsServer != null) {
            httpsServer.stop(0);
        }
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** From now on answers path with page, or with 404 when page is null, as a site that moved or went down. */
    public synchronized void replace(String path, String page) {
        replaced.put(path, page);
    }

    public synchronized int requests(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean isReplaced;
        String replacement;
        synchronized (this) {
            requestCounts.merge(path, 1, Integer::sum);
            isReplaced = replaced.containsKey(path);
            replacement = replaced.get(path);
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String[] parts = path.split("/");
        String body = null;
        String type = "text/html; charset=utf-8";
        try {
            if (isReplaced) {
                body = replacement;
            } else if (path.equals("/config")) {
                body = config();
                type = "application/json";
            } else if (path.equals("/horoscope")) {
                body = grid();
            } else if (path.startsWith("/reading/") && parts.length == 3) {
                body = readingPage(parts[2], Integer.parseInt(query.get("sign")));
            } else if (path.startsWith("/star-ratings/") && parts.length == 4) {
                body = starRatingsPage(parts[2], parts[3]);
            } else if (path.equals("/love")) {
                body = lovePage(Integer.parseInt(query.get("ZodiacSignSelector_alphastring")),
                        Integer.parseInt(query.get("PartnerZodiacSignSelector_alphastring")));
            } else if (path.equals("/advice") && "POST".equals(exchange.getRequestMethod()) && "today".equals(query.get("day"))) {
                body = adviceJson(query.get("sign"), LocalDate.now());
                type = "application/json";
            }
        } catch (RuntimeException e) {
            // Any RuntimeException while building a page becomes a 404 with the body "not found",
            // such as parseInt on a missing sign query or indexOf on an unknown period.
            body = null;
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                values.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    /** The config: every ad enabled with its unit id, a priority, and the eight addresses on this server. */
    public String config() {
        return "{\"showGoogleBanner\":true,\"showGoogleFullscreen\":true,\"showGoogleVideo\":true,"
                + "\"GoogleBannerID\":\"standin-banner\",\"GoogleFullscreenID\":\"standin-fullscreen\","
                + "\"GoogleVideoID\":\"standin-video\",\"priority\":2,"
                + "\"baseURL\":\"" + url("/horoscope") + "\","
                + "\"yesterdayURL\":\"" + url("/reading/yesterday?sign=") + "\","
                + "\"todayURL\":\"" + url("/reading/today?sign=") + "\","
                + "\"tomorrowURL\":\"" + url("/reading/tomorrow?sign=") + "\","
                + "\"weeklyURL\":\"" + url("/reading/weekly?sign=") + "\","
                + "\"monthlyURL\":\"" + url("/reading/monthly?sign=") + "\","
                + "\"lovecompatibility\":\"" + url("/love?") + "\","
                + "\"dailyadvise\":\"" + url("/advice?sign=") + "\"}";
    }

    /** The grid of the twelve signs, each link ending in =N with N counted from 1. */
    public static String grid() {
        StringBuilder html = new StringBuilder("<html><body><div class=\"grid grid-6\">\n");
        for (int i = 0; i < SIGNS.length; i++) {
            html.append("<a href=\"/reading/today?sign=").append(i + 1).append("\" id=\"").append(SIGNS[i].toLowerCase())
                    .append("\"><img data-original=\"/img/").append(SIGNS[i].toLowerCase()).append(".png\">")
                    .append("<h3>").append(SIGNS[i]).append("</h3><p>").append(DATE_RANGES[i]).append("</p></a>\n");
        }
        return html.append("</div></body></html>").toString();
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        throw new IllegalArgumentException(value);
    }

    public static int periodIndex(String period) {
        return indexOf(PERIODS, period);
    }

    public static String readingText(int sign, String period) {
        return SIGNS[sign - 1] + ", your " + period + " reading: the mood is " + MOODS[(sign + periodIndex(period)) % MOODS.length] + ".";
    }

    /** The signs (1 to 12) of the love, friendship and career matches. */
    public static int[] matches(int sign, String period) {
        int p = periodIndex(period);
        // Each match wraps into 1 to 12; Leo today (p = 1) gets (5 + 3 + 1) % 12 + 1 = 10
        // Capricorn, then 8 Scorpio and 2 Taurus.
        return new int[]{(sign + 3 + p) % 12 + 1, (sign + 1 + p) % 12 + 1, (sign + 7 + p) % 12 + 1};
    }

    /** Filled stars (0 to 5) of rating row r. */
    public static int stars(int sign, int dayIndex, int row) {
        // Star pages pass day index + 5, so Leo today, row 2, is (5 + 6 + 4) % 6 = 3; reading
        // pages pass the bare period index.
        return (sign + dayIndex + 2 * row) % 6;
    }

    private static String starIcons(int filled) {
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            html.append("<i class=\"").append(i < filled ? FILLED_STAR : EMPTY_STAR).append("\"></i>");
        }
        return html.toString();
    }

    public static String readingPage(String period, int sign) {
        int p = periodIndex(period);
        StringBuilder html = new StringBuilder("<html><body><div class=\"switcher\">");
        for (String other : PERIODS) {
            html.append("<a href=\"/reading/").append(other).append("?sign=").append(sign).append("\">").append(other).append("</a>");
        }
        // The shown date is p - 1 days from now: yesterday, index 0, is one day back, and monthly,
        // index 4, is three days ahead.
        html.append("</div>\n<div class=\"main-horoscope\"><p><strong>").append(LocalDate.now().plusDays(p - 1))
                .append("</strong> - ").append(readingText(sign, period)).append("</p></div>\n<div class=\"inner flex-center-inline\">");
        String[] labels = {"Love", "Friendship", "Career"};
        int[] matches = matches(sign, period);
        for (int i = 0; i < 3; i++) {
            html.append("<a href=\"/reading/today?sign=").append(matches[i]).append("\"><h4>").append(labels[i])
                    .append("</h4><i class=\"icon-zodiac-").append(matches[i]).append("\"></i><h3>")
                    .append(SIGNS[matches[i] - 1]).append("</h3></a>");
        }
        html.append("</div>\n<div class=\"ratings flex-center-inline\">");
        for (int r = 0; r < RATING_NAMES.length; r++) {
            html.append("<a href=\"/star-ratings/").append(period).append("\"><h4>").append(RATING_NAMES[r]).append("</h4>")
                    .append(starIcons(stars(sign, p, r))).append("</a>");
        }
        return html.append("</div></body></html>").toString();
    }

    /** The sign (1 to 12) of a lower-case sign name. */
    public static int signByName(String name) {
        return indexOf(SIGNS, name.substring(0, 1).toUpperCase(Locale.US) + name.substring(1)) + 1;
    }

    public static int starDayIndex(String day) {
        return indexOf(STAR_DAYS, day);
    }

    public static String mood(String day, int sign) {
        return SIGNS[sign - 1] + " feels " + MOODS[(sign * 3 + starDayIndex(day)) % MOODS.length] + " " + day;
    }

    public static String ratingDescription(String day, int sign, int row) {
        return RATING_NAMES[row] + " for " + SIGNS[sign - 1] + " " + day + ": " + stars(sign, starDayIndex(day) + 5, row) + " of 5";
    }

    /** The star-ratings page: the mood, then four rows of five stars, each followed by its description. */
    public static String starRatingsPage(String day, String signName) {
        int sign = signByName(signName);
        int d = starDayIndex(day) + 5;
        StringBuilder html = new StringBuilder("<html><body><div class=\"general-mood\">\n<h2><span>Mood</span>")
                .append(mood(day, sign)).append("</h2></div>\n<div class=\"module-skin\">\n<h2>Star ratings</h2>");
        for (int r = 0; r < RATING_NAMES.length; r++) {
            html.append("\n<h3>").append(RATING_NAMES[r]).append(starIcons(stars(sign, d, r))).append("</h3>\n<p>")
                    .append(ratingDescription(day, sign, r)).append("</p>");
        }
        return html.append("\n</div></body></html>").toString();
    }

    public static String loveText(int first, int second) {
        return SIGNS[first] + " and " + SIGNS[second] + " share " + MOODS[(first * 12 + second) % MOODS.length] + " hearts.";
    }

    /** The compatibility page for two sign positions (0 to 11). */
    public static String lovePage(int first, int second) {
        return "<html><body><div class=\"module-skin text-center\">\n<h2>" + SIGNS[first] + " + " + SIGNS[second]
                + "</h2>\n<p>" + loveText(first, second) + "</p>\n</div></body></html>";
    }

    /** The daily advice for a sign (its lower-case name) on a date, as the advice API's JSON. */
    public static String adviceJson(String signId, LocalDate date) {
        int sign = signByName(signId);
        int seed = sign * 31 + date.getDayOfYear();
        return "{\"lucky_number\":\"" + (seed % 99 + 1) + "\",\"lucky_time\":\"" + (seed % 12 + 1) + ":00\","
                + "\"color\":\"" + new String[]{"Red", "Green", "Blue", "Gold", "Violet"}[seed % 5] + "\","
                + "\"mood\":\"" + MOODS[seed % MOODS.length] + "\","
                + "\"compatibility\":\"" + SIGNS[seed % 12] + "\","
                + "\"description\":\"" + SIGNS[sign - 1] + ", today is for " + MOODS[(seed + 3) % MOODS.length] + " steps.\","
                + "\"date_range\":\"" + DATE_RANGES[sign - 1] + "\",\"current_date\":\"" + date + "\"}";
    }
}
