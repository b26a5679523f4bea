package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity;

/**
 * Declares no members; everything comes from b_2 for this activity.
 */
public interface SettingProfileBasicInformationActivitySubcomponent
        extends b_2<SettingProfileBasicInformationActivity> {

    /**
     * {@link SettingProfileBasicInformationActivity}のSubcomponentのBuilderインタフェース
     */
    interface Builder
            extends b_2.a<SettingProfileBasicInformationActivity> {}
}
