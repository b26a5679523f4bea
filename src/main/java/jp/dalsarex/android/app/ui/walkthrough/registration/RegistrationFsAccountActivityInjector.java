/*
 * Sets four fields of RegistrationFsAccountActivity: the RegistrationFsAccountViewModel factory,
 * goalRouter from a StudyGoalNavigator, splashRouter from a DialogNavigator, and the
 * TutorialPresenter. Each static method performs one plain assignment, so the calls are
 * independent of one another.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import jp.dalsarex.android.app.navigation.DialogNavigator;
import jp.dalsarex.android.app.navigation.StudyGoalNavigator;
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class RegistrationFsAccountActivityInjector {
    /**
     * Takes a factory for the same view model type that the Fs code, Fs nickname job and Fs social
     * media fragment injectors in this package also receive.
     */
    public static void injectViewModelFactory(
            RegistrationFsAccountActivity instance,
            ViewModelFactory<RegistrationFsAccountViewModel> viewModelFactory
    ) {
        instance.factory = viewModelFactory;
    }

    public static void injectGoalRouter(
            RegistrationFsAccountActivity instance,
            StudyGoalNavigator goalRouter
    ) {
        instance.goalRouter = goalRouter;
    }

    public static void injectSplashRouter(
            RegistrationFsAccountActivity instance,
            DialogNavigator splashRouter
    ) {
        instance.splashRouter = splashRouter;
    }

    public static void injectTutorialPresenter(
            RegistrationFsAccountActivity instance,
            TutorialPresenter tutorialPresenter
    ) {
        instance.tutorialPresenter = tutorialPresenter;
    }
}
