package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.login.SettingMailPasswordFragment;

/**
 * SettingMailPasswordFragment のサブコンポーネントのインターフェース。
 */
public interface SettingMailPasswordFragmentSubcomponent extends b_2<SettingMailPasswordFragment> {

    /** サブコンポーネントのビルダーインターフェース。 */
    interface Builder extends b_2.a<SettingMailPasswordFragment> {}
}
