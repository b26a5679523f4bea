/*
 * Declares the Dagger Android injector type for ChoiceHighSchoolActivity, with a nested factory
 * interface that creates such injectors.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity;

public interface ChoiceHighSchoolActivitySubcomponent extends AndroidInjector<ChoiceHighSchoolActivity> {

    interface Builder extends AndroidInjector.Factory<ChoiceHighSchoolActivity> {
    }
}
