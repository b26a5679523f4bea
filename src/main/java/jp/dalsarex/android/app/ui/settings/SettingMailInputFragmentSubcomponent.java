package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment;

/**
 * SettingMailInputFragment のサブコンポーネントのインターフェース。
 */
public interface SettingMailInputFragmentSubcomponent extends AndroidInjector<SettingMailInputFragment> {

    /** サブコンポーネントのビルダーインターフェース。 */
    interface Builder extends AndroidInjector.Factory<SettingMailInputFragment> {}
}
