/*
 * Dagger Android subcomponent that injects members into
 * ProfileUpdateHighSchoolManualInputFragment; its nested Builder is the AndroidInjector factory
 * that creates it for each fragment instance.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateHighSchoolManualInputFragment;

public interface ProfileUpdateHighSchoolManualInputFragmentSubcomponent extends AndroidInjector<ProfileUpdateHighSchoolManualInputFragment> {
    interface Builder extends AndroidInjector.Factory<ProfileUpdateHighSchoolManualInputFragment> {}
}
