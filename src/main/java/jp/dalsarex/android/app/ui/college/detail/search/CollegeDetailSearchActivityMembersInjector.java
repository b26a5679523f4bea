/*
 * Writes the given CollegeDetailSearchViewModel factory straight into the activity's factory
 * field, with no checks.
 */
package jp.dalsarex.android.app.ui.college.detail.search;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDetailSearchActivityMembersInjector {

    public static void injectAndroidInjector(CollegeDetailSearchActivity instance,
        ViewModelFactory<CollegeDetailSearchViewModel> factory) {
        instance.factory = factory;
    }

}
