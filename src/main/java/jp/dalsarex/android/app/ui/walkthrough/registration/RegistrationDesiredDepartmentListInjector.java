/*
 * Fills three fields of RegistrationDesiredDepartmentListFragment: analytics, a factory, and an
 * AccountNavigator stored as homeRouter.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountNavigator;

public final class RegistrationDesiredDepartmentListInjector {
    public static void injectAnalytics(
            RegistrationDesiredDepartmentListFragment instance,
            FirebaseAnalytics analytics
    ) {
        instance.analytics = analytics;
    }

    /**
     * The factory here is the view model's own nested Factory rather than the generic
     * ViewModelFactory, because its create method requires a genre key.
     */
    public static void injectViewModelFactory(
            RegistrationDesiredDepartmentListFragment instance,
            RegistrationDesiredDepartmentListViewModel.Factory viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }

    public static void injectHomeRouter(
            RegistrationDesiredDepartmentListFragment instance,
            AccountNavigator homeRouter
    ) {
        instance.homeRouter = homeRouter;
    }
}
