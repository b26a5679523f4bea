/*
 * Assigns a ViewModelFactory typed for StudyChallengeLastWeekResultViewModel into the activity's
 * factory field, which must therefore be reachable from this package.
 */
package jp.dalsarex.android.app.ui.challenge;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class StudyChallengeLastWeekResultActivityInjector {

    public static void injectViewModelFactory(StudyChallengeLastWeekResultActivity target, ViewModelFactory<StudyChallengeLastWeekResultViewModel> factory) {
        target.factory = factory;
    }

}
