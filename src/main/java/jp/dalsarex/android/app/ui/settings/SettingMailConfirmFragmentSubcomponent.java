package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.login.SettingMailConfirmFragment;

/**
 * SettingMailConfirmFragment のサブコンポーネントのインターフェース。
 */
public interface SettingMailConfirmFragmentSubcomponent extends b_2<SettingMailConfirmFragment> {

    /** サブコンポーネントのビルダーインターフェース。 */
    interface Builder extends b_2.a<SettingMailConfirmFragment> {}
}
