package jp.dalsarex.android.app.workmanager;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new WorkCommandEnqueuer is built on every get(), wrapping whatever workManagerProvider returns
 * at that moment.
 */
public final class WorkManagerProviderFactory implements Factory<WorkCommandEnqueuer> {
    private final Provider<WorkManager> workManagerProvider;

    public WorkManagerProviderFactory(Provider<WorkManager> workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    public static WorkManagerProviderFactory create(Provider<WorkManager> workManagerProvider) {
        return new WorkManagerProviderFactory(workManagerProvider);
    }

    public static WorkCommandEnqueuer newInstance(WorkManager workManager) {
        return new WorkCommandEnqueuer(workManager);
    }

    @Override
    public WorkCommandEnqueuer get() {
        return newInstance(this.workManagerProvider.get());
    }
}
