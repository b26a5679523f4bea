/*
 * Holds three drawable resource ids as static final int constants; Java inlines such constants
 * into the classes that use them.
 */
package jp.dalsarex.android.app.ui.settings;

/** 画像リソースのID。 */
public final class SettingsDrawableResources {
    public static final int iconRes = 2131230905;
    public static final int bannerRes = 2131230928;
    public static final int placeholderRes = 2131230946;
}
