package jp.dalsarex.android.app.ui.challenge;

import dagger.android.AndroidInjector;

// Subcomponent for StudyChallengeListFragment
public interface StudyChallengeListFragmentSubcomponent extends AndroidInjector<StudyChallengeListFragment> {
    public interface StudyChallengeListFragmentSubcomponentBuilder extends AndroidInjector.Factory<StudyChallengeListFragment> {}
}
