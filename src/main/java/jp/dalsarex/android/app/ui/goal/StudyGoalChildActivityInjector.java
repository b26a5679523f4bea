/*
 * Provides static member injectors, each writing one dependency directly into a field of
 * StudyGoalChildActivity, so those fields cannot be private. Three method names differ from the
 * field they set: injectNavigator fills homeRouter, injectLogger fills registrationRouter, and
 * injectPreferences fills userSearchRouter. Nothing here checks for null or requires an order of
 * calls.
 */
package jp.dalsarex.android.app.ui.goal;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator;
import jp.dalsarex.android.app.navigation.TutorialNavigator;

public final class StudyGoalChildActivityInjector {
    public static void injectAnalytics(StudyGoalChildActivity instance, FirebaseAnalytics analytics) {
        instance.analytics  = analytics;
    }

    public static void injectNavigator(StudyGoalChildActivity instance, AccountNavigator router) {
        instance.homeRouter  = router;
    }

    public static void injectLogger(StudyGoalChildActivity instance, TutorialNavigator router) {
        instance.registrationRouter  = router;
    }

    public static void injectPreferences(StudyGoalChildActivity instance, LearningMaterialNavigator router) {
        instance.userSearchRouter  = router;
    }

    public static void injectPresenterFactory(StudyGoalChildActivity instance, StudyGoalChildViewModel.ViewModelFactory factory) {
        instance.viewModelFactory  = factory;
    }
}
