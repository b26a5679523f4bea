package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity;

/**
 * Subcomponent for SettingFeedPrivacyActivity; it declares no members of its own.
 */
public interface SettingFeedPrivacyActivitySubcomponent extends b_2<SettingFeedPrivacyActivity> {

    interface Builder extends b_2.a<SettingFeedPrivacyActivity> {}
}
