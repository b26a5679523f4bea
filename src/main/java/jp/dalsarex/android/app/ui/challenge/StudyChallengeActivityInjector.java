/*
 * Assigns the view model factory into StudyChallengeActivity's field, which must therefore not be
 * private.
 */
package jp.dalsarex.android.app.ui.challenge;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class StudyChallengeActivityInjector {

    public static void injectViewModelFactory(StudyChallengeActivity target, ViewModelFactory<StudyChallengeViewModel> factory) {
        target.factory = factory;
    }

}
