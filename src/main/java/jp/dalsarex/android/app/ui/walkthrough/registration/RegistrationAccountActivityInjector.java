/*
 * Sets four fields of RegistrationAccountActivity: the view model factory, a StudyGoalNavigator
 * stored as goalRouter, a DialogNavigator stored as splashRouter, and the TutorialPresenter. Each
 * static method performs exactly one assignment and nothing else, so callers may apply them in any
 * order.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import jp.dalsarex.android.app.navigation.DialogNavigator;
import jp.dalsarex.android.app.navigation.StudyGoalNavigator;
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationAccountActivityInjector {
    public static void injectFactory(
            RegistrationAccountActivity instance,
            ViewModelFactory<RegistrationAccountViewModel> factory
    ) {
        instance.factory = factory;
    }

    public static void injectGoalRouter(
            RegistrationAccountActivity instance,
            StudyGoalNavigator goalRouter
    ) {
        instance.goalRouter = goalRouter;
    }

    /**
     * The DialogNavigator argument lands in the field named splashRouter.
     */
    public static void injectSplashRouter(
            RegistrationAccountActivity instance,
            DialogNavigator splashRouter
    ) {
        instance.splashRouter = splashRouter;
    }

    public static void injectTutorialPresenter(
            RegistrationAccountActivity instance,
            TutorialPresenter tutorialPresenter
    ) {
        instance.tutorialPresenter = tutorialPresenter;
    }
}
