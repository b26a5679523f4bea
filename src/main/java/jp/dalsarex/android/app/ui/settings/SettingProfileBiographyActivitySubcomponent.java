package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyActivity;

/**
 * Declares no members; everything comes from AndroidInjector for this activity.
 */
public interface SettingProfileBiographyActivitySubcomponent
        extends AndroidInjector<SettingProfileBiographyActivity> {

    /**
     * {@link SettingProfileBiographyActivity}のSubcomponentのBuilderインタフェース
     */
    interface Builder
            extends AndroidInjector.Factory<SettingProfileBiographyActivity> {}

}
