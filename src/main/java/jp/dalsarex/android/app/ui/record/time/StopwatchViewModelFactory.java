/*
 * Dagger factory that builds a StopwatchViewModel from a Context and a MeasurementRepository.
 * create wraps the two providers, get resolves them, and newInstance constructs the view model for
 * callers that already hold both values.
 */
package jp.dalsarex.android.app.ui.record.time;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.MeasurementRepository;

public final class StopwatchViewModelFactory implements Factory<StopwatchViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<MeasurementRepository> settingsProvider;

    public StopwatchViewModelFactory(Provider<Context> contextProvider, Provider<MeasurementRepository> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public StopwatchViewModel get() {
        // The providers are queried on every call, so each get builds a new view model from what
        // they supply at that moment.
        return newInstance(this.contextProvider.get(), this.settingsProvider.get());
    }

    public static StopwatchViewModelFactory create(Provider<Context> contextProvider, Provider<MeasurementRepository> settingsProvider) {
        return new StopwatchViewModelFactory(contextProvider, settingsProvider);
    }

    public static StopwatchViewModel newInstance(Context context, MeasurementRepository measurementRepository) {
        return new StopwatchViewModel(context, measurementRepository);
    }
}
