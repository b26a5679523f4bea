/*
 * Creates ProfileUpdateViewModel objects for Dagger from four providers: an Android Context, a
 * SettingsRepository, an EducationalBackgroundRepository and a FirebaseAnalytics instance. The
 * static create method only wraps the providers, and nothing is resolved until get runs. get reads
 * each provider once and passes the results through newInstance, which is the single place that
 * fixes the constructor argument order.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.EducationalBackgroundRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class ProfileUpdateFactory implements Factory<ProfileUpdateViewModel> {
    private final Provider<Context> contextProvider;

    /**
     * Yields the SettingsRepository that goes second to the view model constructor.
     */
    private final Provider<SettingsRepository> repositoryProvider;

    private final Provider<EducationalBackgroundRepository> educationalBackgroundRepositoryProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public ProfileUpdateFactory(
            Provider<Context> contextProvider,
            Provider<SettingsRepository> repositoryProvider,
            Provider<EducationalBackgroundRepository> educationalBackgroundRepositoryProvider,
            Provider<FirebaseAnalytics> analyticsProvider
    ) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.educationalBackgroundRepositoryProvider = educationalBackgroundRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ProfileUpdateFactory create(
            Provider<Context> contextProvider,
            Provider<SettingsRepository> repositoryProvider,
            Provider<EducationalBackgroundRepository> educationalBackgroundRepositoryProvider,
            Provider<FirebaseAnalytics> analyticsProvider
    ) {
        return new ProfileUpdateFactory(contextProvider, repositoryProvider, educationalBackgroundRepositoryProvider, analyticsProvider);
    }

    /**
     * Takes already resolved dependencies and passes them through unchanged, in the order the view
     * model constructor declares them. get relies on it, so both paths build the view model the
     * same way.
     */
    public static ProfileUpdateViewModel newInstance(
            Context context,
            SettingsRepository settingsRepository,
            EducationalBackgroundRepository educationalBackgroundRepository,
            FirebaseAnalytics analytics
    ) {
        return new ProfileUpdateViewModel(context, settingsRepository, educationalBackgroundRepository, analytics);
    }

    @Override
    public ProfileUpdateViewModel get() {
        // Java evaluates these arguments left to right, so the context provider is resolved first
        // and the analytics provider last. An exception from any of them stops construction before
        // the view model exists.
        return newInstance(
                contextProvider.get(),
                repositoryProvider.get(),
                educationalBackgroundRepositoryProvider.get(),
                analyticsProvider.get()
        );
    }
}
