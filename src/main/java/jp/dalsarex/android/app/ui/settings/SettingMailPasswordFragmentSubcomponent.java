package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment;

/**
 * SettingMailPasswordFragment のサブコンポーネントのインターフェース。
 */
public interface SettingMailPasswordFragmentSubcomponent extends AndroidInjector<SettingMailPasswordFragment> {

    /** サブコンポーネントのビルダーインターフェース。 */
    interface Builder extends AndroidInjector.Factory<SettingMailPasswordFragment> {}
}
