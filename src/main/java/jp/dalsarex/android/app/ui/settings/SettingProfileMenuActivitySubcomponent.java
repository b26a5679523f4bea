package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileMenuActivity;

/**
 * {@link SettingProfileMenuActivity}のSubcomponent
 */
public interface SettingProfileMenuActivitySubcomponent
        extends AndroidInjector<SettingProfileMenuActivity> {

    /**
     * {@link SettingProfileMenuActivity}のSubcomponentのBuilderインタフェース
     */
    interface Builder
            extends AndroidInjector.Factory<SettingProfileMenuActivity> {}
}
