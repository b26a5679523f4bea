/*
 * Dagger Android subcomponent that injects members into ProfileUpdateHighSchoolFragment; its
 * nested Builder is the factory that creates it for each instance.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolFragment;

public interface ProfileUpdateHighSchoolFragmentSubcomponent extends AndroidInjector<ProfileUpdateHighSchoolFragment> {
    interface Builder extends AndroidInjector.Factory<ProfileUpdateHighSchoolFragment> {}
}
