/*
 * Lets dependency injection build a WorkCommandEnqueuer from a WorkManager provider: create wraps
 * the provider, and get reads it and hands the WorkManager to newInstance.
 */
package jp.dalsarex.android.app.workmanager;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new WorkCommandEnqueuer is built on every get(), wrapping whatever workManagerProvider returns
 * at that moment.
 */
public final class WorkCommandEnqueuer_Factory implements Factory<WorkCommandEnqueuer> {
    private final Provider<WorkManager> workManagerProvider;

    public WorkCommandEnqueuer_Factory(Provider<WorkManager> workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    public static WorkCommandEnqueuer_Factory create(Provider<WorkManager> workManagerProvider) {
        return new WorkCommandEnqueuer_Factory(workManagerProvider);
    }

    /**
     * Callers that already hold a WorkManager can call this directly and skip the provider.
     */
    public static WorkCommandEnqueuer newInstance(WorkManager workManager) {
        return new WorkCommandEnqueuer(workManager);
    }

    @Override
    public WorkCommandEnqueuer get() {
        return newInstance(this.workManagerProvider.get());
    }
}
