/*
 * Static setters that assign dependencies directly into fields of StudyChallengeInputActivity, so
 * those fields cannot be private. Each method sets one field: analytics, factory, or userSettings,
 * which receives a CategoryNavigator. Fields stay unset until their setter is called.
 */
package jp.dalsarex.android.app.ui.challenge;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.CategoryNavigator;

public final class StudyChallengeInputActivityInjector {
    public static void injectAnalytics(StudyChallengeInputActivity target, FirebaseAnalytics analytics) {
        target.analytics = analytics;
    }

    public static void injectAssistedFactory(StudyChallengeInputActivity target, StudyChallengeInputViewModel.Factory factory) {
        target.factory = factory;
    }

    public static void injectSettings(StudyChallengeInputActivity target, CategoryNavigator settings) {
        target.userSettings = settings;
    }
}
