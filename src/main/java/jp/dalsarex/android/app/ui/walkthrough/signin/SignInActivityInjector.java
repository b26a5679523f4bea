/*
 * Writes dependencies straight into two fields of a SignInActivity: the view model factory goes
 * into factory and the given AccountNavigator goes into homeRouter, and each call overwrites the
 * value set before.
 */
package jp.dalsarex.android.app.ui.walkthrough.signin;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SignInActivityInjector {
    public static void injectViewModelFactory(SignInActivity signInActivity, ViewModelFactory<SignInViewModel> viewModelFactory) {
        signInActivity.factory = viewModelFactory;
    }

    public static void injectTracker(SignInActivity signInActivity, AccountNavigator navigator) {
        signInActivity.homeRouter = navigator;
    }
}
