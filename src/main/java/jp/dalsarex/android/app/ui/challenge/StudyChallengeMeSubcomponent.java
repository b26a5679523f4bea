package jp.dalsarex.android.app.ui.challenge;

import dagger.android.AndroidInjector;

// Subcomponent for StudyChallengeMeActivity
public interface StudyChallengeMeSubcomponent extends AndroidInjector<StudyChallengeMeActivity> {

    /**
     * Dagger factory that builds the member injector for StudyChallengeMeActivity.
     */
    public interface StudyChallengeMeSubcomponentBuilder extends AndroidInjector.Factory<StudyChallengeMeActivity> {}
}
