package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity;

/**
 * Declares no members; everything comes from b_2 for this activity.
 */
public interface SettingProfileBiographyActivitySubcomponent
        extends b_2<SettingProfileBiographyActivity> {

    /**
     * {@link SettingProfileBiographyActivity}のSubcomponentのBuilderインタフェース
     */
    interface Builder
            extends b_2.a<SettingProfileBiographyActivity> {}

}
