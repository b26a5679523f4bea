/*
 * Declares the Dagger Android injector for ForSchoolListActivity along with a nested factory
 * interface that builds that injector.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity;

public interface ForSchoolListActivitySubcomponent extends AndroidInjector<ForSchoolListActivity> {

    interface Builder extends AndroidInjector.Factory<ForSchoolListActivity> {}
}
