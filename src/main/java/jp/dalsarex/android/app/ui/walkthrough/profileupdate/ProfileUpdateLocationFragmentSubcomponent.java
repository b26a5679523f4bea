/*
 * Dagger Android subcomponent that injects members into ProfileUpdateLocationFragment, created for
 * each instance by its nested factory Builder.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateLocationFragment;

public interface ProfileUpdateLocationFragmentSubcomponent extends AndroidInjector<ProfileUpdateLocationFragment> {
    interface Builder extends AndroidInjector.Factory<ProfileUpdateLocationFragment> {}
}
