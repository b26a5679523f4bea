package jp.dalsarex.android.app.ui.settings.leave;

import android.content.Context;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.LeaveRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer;

/**
 * Builds LeaveViewModel from four held providers. No built instance is kept, so each get() returns
 * a new view model.
 */
public final class LeaveFactory implements d_2<LeaveViewModel> {
    private final a<Context> contextProvider;

    private final a<SettingsRepository> apiProvider;

    private final a<LeaveRepository> accountProvider;

    private final a<WorkCommandEnqueuer> schedulerProvider;

    public LeaveFactory(a<Context> contextProvider,
                        a<SettingsRepository> apiProvider, a<LeaveRepository> accountProvider, a<WorkCommandEnqueuer> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.accountProvider = accountProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static LeaveFactory create(a<Context> contextProvider,
                                      a<SettingsRepository> apiProvider, a<LeaveRepository> accountProvider, a<WorkCommandEnqueuer> schedulerProvider) {
        return new LeaveFactory(contextProvider, apiProvider, accountProvider, schedulerProvider);
    }

    /**
     * Calls get() on every provider on each call, in constructor order: context, settings
     * repository, leave repository, work enqueuer.
     */
    @Override
    public LeaveViewModel get() {
        return newInstance(contextProvider.get(), apiProvider.get(), accountProvider.get(), schedulerProvider.get());
    }

    /**
     * Skips the providers and passes the given objects to the constructor in the same order.
     */
    public static LeaveViewModel newInstance(Context context, SettingsRepository api, LeaveRepository account, WorkCommandEnqueuer scheduler) {
        return new LeaveViewModel(context, api, account, scheduler);
    }
}
