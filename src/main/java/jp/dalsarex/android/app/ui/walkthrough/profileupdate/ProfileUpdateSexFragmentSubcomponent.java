/*
 * Dagger Android subcomponent that injects members into ProfileUpdateSexFragment, created for each
 * instance by its nested factory Builder.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateSexFragment;

public interface ProfileUpdateSexFragmentSubcomponent extends AndroidInjector<ProfileUpdateSexFragment> {
    interface Builder extends AndroidInjector.Factory<ProfileUpdateSexFragment> {}
}
