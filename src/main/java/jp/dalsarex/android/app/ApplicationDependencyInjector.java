/*
 * Static helpers that each store one collaborator in a field of a DalsarexBaseApplication:
 * analytics, messaging, remote config, a preferences repository and a work-command enqueuer. The
 * fields are written directly, so they must be visible to this package. No setter checks for null,
 * depends on another setter or needs a call order, and a second call replaces the earlier value.
 */
package jp.dalsarex.android.app;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer;

/**
 * SetterInject fields for {@link DalsarexBaseApplication}.
 */
public final class ApplicationDependencyInjector {
    public static void setAnalytics(
            DalsarexBaseApplication target, FirebaseAnalytics value) {
        target.firebaseAnalytics = value;
    }

    public static void setMessaging(
            DalsarexBaseApplication target, FirebaseMessaging value) {
        target.firebaseMessaging = value;
    }

    public static void setAppDependencies(
            DalsarexBaseApplication target, PreferencesRepository value) {
        target.preferencesRepository = value;
    }

    public static void setRemoteConfig(
            DalsarexBaseApplication target, FirebaseRemoteConfig value) {
        target.remoteConfig = value;
    }

    public static void setWorkManagerConfiguration(
            DalsarexBaseApplication target, WorkCommandEnqueuer value) {
        target.workRequest = value;
    }
}
