/*
 * Static setters that assign an analytics instance, a typed view model factory and a
 * ResultNavigator straight into StudyChallengeShareStartDialog's fields. The navigator goes to
 * walkthroughRouter even though the parameter is named preferences. The dialog's fields stay unset
 * until these are called.
 */
package jp.dalsarex.android.app.ui.challenge;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.ResultNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class StudyChallengeShareStartDialogInjector {

    public static void injectAnalytics(StudyChallengeShareStartDialog target, FirebaseAnalytics analytics) {
        target.analytics = analytics;
    }

    public static void injectViewModelFactory(StudyChallengeShareStartDialog target, ViewModelFactory<StudyChallengeShareStartViewModel> factory) {
        target.factory = factory;
    }

    public static void injectPreferences(StudyChallengeShareStartDialog target, ResultNavigator preferences) {
        target.walkthroughRouter = preferences;
    }
}
