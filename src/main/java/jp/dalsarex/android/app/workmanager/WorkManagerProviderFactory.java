package jp.dalsarex.android.app.workmanager;

import androidx.work.u;

import f.b.d_2;

import g.a.a;

/**
 * A new WorkCommandEnqueuer is built on every get(), wrapping whatever workManagerProvider returns
 * at that moment.
 */
public final class WorkManagerProviderFactory implements d_2<WorkCommandEnqueuer> {
    private final a<u> workManagerProvider;

    public WorkManagerProviderFactory(a<u> workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    public static WorkManagerProviderFactory create(a<u> workManagerProvider) {
        return new WorkManagerProviderFactory(workManagerProvider);
    }

    public static WorkCommandEnqueuer newInstance(u workManager) {
        return new WorkCommandEnqueuer(workManager);
    }

    @Override
    public WorkCommandEnqueuer get() {
        return newInstance(this.workManagerProvider.get());
    }
}
