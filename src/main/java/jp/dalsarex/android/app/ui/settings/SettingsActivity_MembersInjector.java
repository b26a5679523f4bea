/*
 * Static helpers that write Dagger-supplied objects into a SettingsActivity's fields; each method
 * assigns exactly one field and returns nothing. Which field is set follows the body, not the
 * method name: injectPresenter fills followRouter, injectRouter fills premiumRouter,
 * injectNavigator fills splashRouter.
 */
package jp.dalsarex.android.app.ui.settings;

import jp.dalsarex.android.app.navigation.DialogNavigator;
import jp.dalsarex.android.app.navigation.FragmentNavigator;
import jp.dalsarex.android.app.navigation.StudyNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingsActivity_MembersInjector {
    public static void injectPresenter(SettingsActivity instance, StudyNavigator premiumRouter) {
        instance.followRouter = premiumRouter;
    }

    public static void injectRouter(SettingsActivity instance, FragmentNavigator splashNavigator) {
        instance.premiumRouter = splashNavigator;
    }

    public static void injectNavigator(SettingsActivity instance, DialogNavigator router) {
        instance.splashRouter = router;
    }

    /**
     * Assigns the factory the activity uses to obtain its SettingsViewModel.
     */
    public static void injectAndroidInjector(SettingsActivity instance, ViewModelFactory<SettingsViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
