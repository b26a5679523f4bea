/*
 * Holds three string resource ids as static final int constants; Java inlines them into the
 * classes that use them.
 */
package jp.dalsarex.android.app.ui.settings;

/** リソースのID。 */
public final class SettingsStringResources {
    public static final int titleRes = 2131099869;
    public static final int messageRes = 2131099870;
    public static final int hintRes = 2131099871;
}
