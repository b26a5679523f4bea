/*
 * Static helpers that write two view-model factories into a ProfileUpdateActivity: the
 * ProfileUpdateViewModel factory goes into profileFactory and the ProfileJobUpdateViewModel
 * factory into jobFactory. Each sets only its own field, so both must be called for the activity
 * to hold both factories.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateViewModel;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel;

public final class ProfileUpdateActivityInjector {
    public static void injectProfileInjector(
            ProfileUpdateActivity instance,
            ViewModelFactory<ProfileUpdateViewModel> viewModelFactory
    ) {
        instance.profileFactory = viewModelFactory;
    }

    public static void injectJobInjector(
            ProfileUpdateActivity instance,
            ViewModelFactory<ProfileJobUpdateViewModel> viewModelFactory
    ) {
        instance.jobFactory = viewModelFactory;
    }
}
