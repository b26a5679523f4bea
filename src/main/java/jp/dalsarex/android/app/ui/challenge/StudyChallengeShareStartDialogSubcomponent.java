package jp.dalsarex.android.app.ui.challenge;

import dagger.android.AndroidInjector;

// Subcomponent for StudyChallengeShareStartDialog
public interface StudyChallengeShareStartDialogSubcomponent extends AndroidInjector<StudyChallengeShareStartDialog> {
    /**
     * Dagger factory that builds the member injector for StudyChallengeShareStartDialog.
     */
    public interface StudyChallengeShareStartDialogSubcomponentBuilder extends AndroidInjector.Factory<StudyChallengeShareStartDialog> {}
}
