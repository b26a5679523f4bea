package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment;

/**
 * SettingMailConfirmFragment のサブコンポーネントのインターフェース。
 */
public interface SettingMailConfirmFragmentSubcomponent extends AndroidInjector<SettingMailConfirmFragment> {

    /** サブコンポーネントのビルダーインターフェース。 */
    interface Builder extends AndroidInjector.Factory<SettingMailConfirmFragment> {}
}
