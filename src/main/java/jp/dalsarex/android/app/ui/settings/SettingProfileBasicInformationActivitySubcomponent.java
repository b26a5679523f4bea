package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationActivity;

/**
 * Declares no members; everything comes from AndroidInjector for this activity.
 */
public interface SettingProfileBasicInformationActivitySubcomponent
        extends AndroidInjector<SettingProfileBasicInformationActivity> {

    /**
     * {@link SettingProfileBasicInformationActivity}のSubcomponentのBuilderインタフェース
     */
    interface Builder
            extends AndroidInjector.Factory<SettingProfileBasicInformationActivity> {}
}
