/*
 * Stores a ProfileUpdateViewModel factory in the manual input fragment's factory field. Unlike the
 * high school injector, it sets no analytics field.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ProfileUpdateHighSchoolManualInputInjector {
    public static void injectViewModel(
            ProfileUpdateHighSchoolManualInputFragment instance,
            ViewModelFactory<ProfileUpdateViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
