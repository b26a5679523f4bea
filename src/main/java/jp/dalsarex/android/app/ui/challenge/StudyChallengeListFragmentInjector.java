/*
 * Static setters for StudyChallengeListFragment: userDetailRouter receives an
 * AccountPageNavigator, and viewModelFactory receives the assisted list view model factory; both
 * fields must not be private.
 */
package jp.dalsarex.android.app.ui.challenge;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;

public final class StudyChallengeListFragmentInjector {
    public static void injectPreferences(StudyChallengeListFragment target, AccountPageNavigator preferences) {
        target.userDetailRouter = preferences;
    }

    public static void injectAssistedFactory(StudyChallengeListFragment target, StudyChallengeListViewModel.Factory factory) {
        target.viewModelFactory = factory;
    }
}
