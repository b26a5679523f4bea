/*
 * A Dagger-Android injector for StudyChallengeLastWeekResultActivity, whose nested factory
 * interface creates an injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.challenge;

import dagger.android.AndroidInjector;

// Subcomponent for StudyChallengeLastWeekResultActivity
public interface StudyChallengeLastWeekResultSubcomponent extends AndroidInjector<StudyChallengeLastWeekResultActivity> {

    public interface StudyChallengeLastWeekResultSubcomponentBuilder extends AndroidInjector.Factory<StudyChallengeLastWeekResultActivity> {}
}
