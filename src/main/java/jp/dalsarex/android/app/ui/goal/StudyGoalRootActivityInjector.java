/*
 * Provides static member injectors for StudyGoalRootActivity, each setting one non-private field
 * directly. injectNavigator sets homeRouter, injectLogger sets registrationRouter,
 * injectPreferences sets userSearchRouter, and injectPresenterFactory stores a generic
 * ViewModelFactory for StudyGoalRootViewModel. None of them validates its argument, and any call
 * order leaves the same result.
 */
package jp.dalsarex.android.app.ui.goal;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator;
import jp.dalsarex.android.app.navigation.TutorialNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class StudyGoalRootActivityInjector {
    public static void injectAnalytics(StudyGoalRootActivity instance, FirebaseAnalytics analytics) {
        instance.analytics  = analytics;
    }

    public static void injectNavigator(StudyGoalRootActivity instance, AccountNavigator router) {
        instance.homeRouter  = router;
    }

    public static void injectLogger(StudyGoalRootActivity instance, TutorialNavigator router) {
        instance.registrationRouter  = router;
    }

    public static void injectPreferences(StudyGoalRootActivity instance, LearningMaterialNavigator router) {
        instance.userSearchRouter  = router;
    }

    public static void injectPresenterFactory(StudyGoalRootActivity instance, ViewModelFactory<StudyGoalRootViewModel> factory) {
        instance.viewModelFactory  = factory;
    }
}
