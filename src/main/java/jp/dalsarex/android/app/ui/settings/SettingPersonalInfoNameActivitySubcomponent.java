package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameActivity;

/**
 * Subcomponent for SettingPersonalInfoNameActivity; it declares no members of its own.
 */
public interface SettingPersonalInfoNameActivitySubcomponent
        extends b_2<SettingPersonalInfoNameActivity> {

    interface Builder extends b_2.a<SettingPersonalInfoNameActivity> {}
}
