/*
 * Stores the given view model factory directly in the fragment's factory field, so that field must
 * stay visible within this package for the assignment to compile.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.job;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ProfileJobUpdateFragmentInjector {
    public static void injectViewModel(
            ProfileJobUpdateFragment instance,
            ViewModelFactory<ProfileJobUpdateViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }
}
