/*
 * Holds attribute id arrays for the GIF view and its theme, plus index constants into those
 * arrays.
 */
package app.res.gif;

public final class StyleableRes {
    public static final int CustomTheme_gifViewStyle = 0;
    public static final int[] CustomTheme = {2130903342};
    public static final int GifView_gif = 0;
    public static final int GifView_paused = 1;
    public static final int[] GifView = {2130903341, 2130903482};
}
