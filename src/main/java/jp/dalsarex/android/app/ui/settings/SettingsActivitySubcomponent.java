package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

/**
 * Subcomponent for SettingsActivity; it declares no members of its own.
 */
public interface SettingsActivitySubcomponent extends b_2<SettingsActivity> {

    /**
     * Type argument must match the enclosing interface's.
     */
    interface Builder extends b_2.a<SettingsActivity> {}
}
