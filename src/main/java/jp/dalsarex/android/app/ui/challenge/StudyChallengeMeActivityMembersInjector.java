/*
 * Assigns injected values directly to StudyChallengeMeActivity fields: the ViewModelFactory goes
 * into factory and the FirebaseAnalytics instance into analytics. Both fields must be visible from
 * this package.
 */
package jp.dalsarex.android.app.ui.challenge;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class StudyChallengeMeActivityMembersInjector {
    public static void injectViewModelFactory(StudyChallengeMeActivity instance,
        ViewModelFactory<StudyChallengeViewModel> viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    public static void injectAnalytics(StudyChallengeMeActivity instance,
        FirebaseAnalytics analytics) {
        instance.analytics = analytics;
    }
}
