/*
 * Declares the Dagger Android injector for SettingFeedPrivacyActivity with a nested factory
 * interface, inheriting all behavior from AndroidInjector.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity;

public interface SettingFeedPrivacyActivitySubcomponent extends AndroidInjector<SettingFeedPrivacyActivity> {

    interface Builder extends AndroidInjector.Factory<SettingFeedPrivacyActivity> {}
}
