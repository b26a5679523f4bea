/*
 * A Dagger-Android injector for StudyChallengeListFragment, whatever its name says, with a nested
 * factory interface that creates it.
 */
package jp.dalsarex.android.app.ui.challenge;

import dagger.android.AndroidInjector;

// Subcomponent for StudyChallengeListFragment
public interface StudyChallengeDialogSubcomponent extends AndroidInjector<StudyChallengeListFragment> {

    public interface StudyChallengeDialogSubcomponentBuilder extends AndroidInjector.Factory<StudyChallengeListFragment> {}
}
