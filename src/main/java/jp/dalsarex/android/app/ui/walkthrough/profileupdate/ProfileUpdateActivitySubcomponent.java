/*
 * Dagger Android subcomponent that injects members into ProfileUpdateActivity, created for each
 * instance by its Builder factory.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate;

import dagger.android.AndroidInjector;

public interface ProfileUpdateActivitySubcomponent extends AndroidInjector<ProfileUpdateActivity> {
    interface Builder extends AndroidInjector.Factory<ProfileUpdateActivity> {}
}
