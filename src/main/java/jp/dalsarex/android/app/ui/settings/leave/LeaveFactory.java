/*
 * Builds LeaveViewModel instances from four providers: a Context, a SettingsRepository, a
 * LeaveRepository and a WorkCommandEnqueuer. The providers are fixed at construction. Each get()
 * call pulls one value from every provider and hands them to newInstance, which passes them to the
 * LeaveViewModel constructor in that same order. A caller can also call newInstance directly with
 * objects it already holds, skipping the providers.
 */
package jp.dalsarex.android.app.ui.settings.leave;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.LeaveRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer;

public final class LeaveFactory implements Factory<LeaveViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<SettingsRepository> apiProvider;

    private final Provider<LeaveRepository> accountProvider;

    private final Provider<WorkCommandEnqueuer> schedulerProvider;

    public LeaveFactory(Provider<Context> contextProvider,
                        Provider<SettingsRepository> apiProvider, Provider<LeaveRepository> accountProvider, Provider<WorkCommandEnqueuer> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.accountProvider = accountProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static LeaveFactory create(Provider<Context> contextProvider,
                                      Provider<SettingsRepository> apiProvider, Provider<LeaveRepository> accountProvider, Provider<WorkCommandEnqueuer> schedulerProvider) {
        return new LeaveFactory(contextProvider, apiProvider, accountProvider, schedulerProvider);
    }

    /**
     * Asks each provider again on every call, so whether a new view model shares dependencies with
     * an earlier one depends on how those providers were bound.
     */
    @Override
    public LeaveViewModel get() {
        return newInstance(contextProvider.get(), apiProvider.get(), accountProvider.get(), schedulerProvider.get());
    }

    public static LeaveViewModel newInstance(Context context, SettingsRepository api, LeaveRepository account, WorkCommandEnqueuer scheduler) {
        return new LeaveViewModel(context, api, account, scheduler);
    }
}
