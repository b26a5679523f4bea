/*
 * Provides static member injectors for StudyGoalHighSchoolActivity. Each one assigns a single
 * dependency straight to a field the activity does not keep private. injectNavigator, injectLogger
 * and injectPreferences fill homeRouter, registrationRouter and userSearchRouter respectively, and
 * injectPresenterFactory stores the StudyGoalHighSchoolViewModel.Factory. There are no null checks
 * and no required order.
 */
package jp.dalsarex.android.app.ui.goal;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator;
import jp.dalsarex.android.app.navigation.TutorialNavigator;

public final class StudyGoalHighSchoolActivityInjector {
    public static void injectAnalytics(StudyGoalHighSchoolActivity instance, FirebaseAnalytics analytics) {
        instance.analytics  = analytics;
    }

    public static void injectNavigator(StudyGoalHighSchoolActivity instance, AccountNavigator router) {
        instance.homeRouter  = router;
    }

    public static void injectLogger(StudyGoalHighSchoolActivity instance, TutorialNavigator router) {
        instance.registrationRouter  = router;
    }

    public static void injectPreferences(StudyGoalHighSchoolActivity instance, LearningMaterialNavigator router) {
        instance.userSearchRouter  = router;
    }

    public static void injectPresenterFactory(StudyGoalHighSchoolActivity instance, StudyGoalHighSchoolViewModel.Factory factory) {
        instance.viewModelFactory  = factory;
    }
}
