package jp.dalsarex.android.app.ui.common;

/**
 * These are compile-time constants, so callers embed the values and must be rebuilt if they
 * change.
 */
public final class ColorIds {
    public static final int firstId = 2130903040;
    public static final int secondId = 2130903041;
}
