/*
 * Builds a fresh InputPromotionHighSchoolNameViewModel on every get call, drawing a Context,
 * SettingsRepository, EducationalBackgroundRepository and FirebaseAnalytics from four providers.
 * create only wraps the providers in a new factory. newInstance builds the view model directly
 * from plain values, with no providers involved. No instance is cached here, so each get returns a
 * new view model.
 */
package jp.dalsarex.android.app.ui.walkthrough.inputpromotion;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.EducationalBackgroundRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * {@link InputPromotionHighSchoolNameViewModel} を生成する Dagger の {@link Factory} 実装。
 */
public final class InputPromotionPresenterFactory implements Factory<InputPromotionHighSchoolNameViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SettingsRepository> repositoryProvider;
    /**
     * Supplies the EducationalBackgroundRepository, the third constructor argument.
     */
    private final Provider<EducationalBackgroundRepository> userProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public InputPromotionPresenterFactory(
            Provider<Context> contextProvider,
            Provider<SettingsRepository> repositoryProvider,
            Provider<EducationalBackgroundRepository> userProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static InputPromotionPresenterFactory create(
            Provider<Context> contextProvider,
            Provider<SettingsRepository> repositoryProvider,
            Provider<EducationalBackgroundRepository> userProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        return new InputPromotionPresenterFactory(
                contextProvider,
                repositoryProvider,
                userProvider,
                analyticsProvider);
    }

    public static InputPromotionHighSchoolNameViewModel newInstance(Context context, SettingsRepository repository, EducationalBackgroundRepository educationalBackgroundRepository, FirebaseAnalytics firebaseAnalytics) {
        return new InputPromotionHighSchoolNameViewModel(context, repository, educationalBackgroundRepository, firebaseAnalytics);
    }

    @Override
    public InputPromotionHighSchoolNameViewModel get() {
        // Each call reads all four providers once, in constructor-argument order, so any provider
        // that creates objects is invoked again on every get.
        return newInstance(contextProvider.get(),
                repositoryProvider.get(),
                userProvider.get(),
                analyticsProvider.get());
    }
}
