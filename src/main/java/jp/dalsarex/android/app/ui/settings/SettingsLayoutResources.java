/*
 * Holds two layout resource ids as compile-time int constants, inlined wherever referenced.
 */
package jp.dalsarex.android.app.ui.settings;

/** レイアウトリソースのID。 */
public final class SettingsLayoutResources {
    public static final int screenLayoutRes = 2131558403;
    public static final int itemLayoutRes = 2131558411;
}
