/*
 * Dagger Android subcomponent that injects members into a ProfileJobUpdateFragment, created for
 * each instance by its nested factory Builder.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateFragment;

public interface ProfileJobUpdateFragmentSubcomponent extends AndroidInjector<ProfileJobUpdateFragment> {
    interface Builder extends AndroidInjector.Factory<ProfileJobUpdateFragment> {}
}
