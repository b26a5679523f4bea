/*
 * Provides static member injectors for StudyGoalHighSchoolPrefectureActivity, each writing one
 * dependency directly into a non-private field. Unlike the other activities here, its view model
 * factory goes into a field named factory and is a generic ViewModelFactory for
 * StudyGoalSettingsViewModel. injectNavigator, injectLogger and injectPreferences fill homeRouter,
 * registrationRouter and userSearchRouter. No method checks for null or depends on the others.
 */
package jp.dalsarex.android.app.ui.goal;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator;
import jp.dalsarex.android.app.navigation.TutorialNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class StudyGoalHighSchoolPrefectureActivityInjector {
    public static void injectAnalytics(StudyGoalHighSchoolPrefectureActivity instance, FirebaseAnalytics analytics) {
        instance.analytics  = analytics;
    }

    /**
     * The factory type is bound to StudyGoalSettingsViewModel, so the instance passed in must
     * produce that view model type.
     */
    public static void injectPresenterFactory(StudyGoalHighSchoolPrefectureActivity instance, ViewModelFactory<StudyGoalSettingsViewModel> factory) {
        instance.factory  = factory;
    }

    public static void injectNavigator(StudyGoalHighSchoolPrefectureActivity instance,
                                       AccountNavigator router) {
        instance.homeRouter  = router;
    }

    public static void injectLogger(StudyGoalHighSchoolPrefectureActivity instance,
                                    TutorialNavigator router) {
        instance.registrationRouter  = router;
    }

    public static void injectPreferences(StudyGoalHighSchoolPrefectureActivity instance,
                                         LearningMaterialNavigator router) {
        instance.userSearchRouter  = router;
    }
}
