package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity;

/**
 * {@link SettingProfileMenuActivity}のSubcomponent
 */
public interface SettingProfileMenuActivitySubcomponent
        extends b_2<SettingProfileMenuActivity> {

    /**
     * {@link SettingProfileMenuActivity}のSubcomponentのBuilderインタフェース
     */
    interface Builder
            extends b_2.a<SettingProfileMenuActivity> {}
}
