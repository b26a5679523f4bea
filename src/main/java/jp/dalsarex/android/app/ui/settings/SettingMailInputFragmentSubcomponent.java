package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.login.SettingMailInputFragment;

/**
 * SettingMailInputFragment のサブコンポーネントのインターフェース。
 */
public interface SettingMailInputFragmentSubcomponent extends b_2<SettingMailInputFragment> {

    /** サブコンポーネントのビルダーインターフェース。 */
    interface Builder extends b_2.a<SettingMailInputFragment> {}
}
