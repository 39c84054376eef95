/*
 * Holds a fixed integer style resource id for the GIF view widget.
 */
package app.res.gif;

public final class StyleRes {
    public static final int Widget_GifView = 2131624515;
}
