package jp.dalsarex.android.app.ui.splash;

import android.content.Context;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer;

/**
 * Each get() builds a new SessionExpiryHandler; no instance is shared between calls.
 */
public final class SplashWorkerFactory implements d_2<SessionExpiryHandler> {

  private final a<Context> contextProvider;

  private final a<WorkCommandEnqueuer> workManagerProvider;

  public SplashWorkerFactory(a<Context> contextProvider,
      a<WorkCommandEnqueuer> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static SplashWorkerFactory create(a<Context> contextProvider,
      a<WorkCommandEnqueuer> workManagerProvider) {
    return new SplashWorkerFactory(contextProvider, workManagerProvider);
  }

  /**
   * Takes its two arguments directly and skips the stored fields.
   */
  public static SessionExpiryHandler newInstance(Context context, WorkCommandEnqueuer workManager) {
    return new SessionExpiryHandler(context, workManager);
  }

  @Override
  public SessionExpiryHandler get() {
    return newInstance(contextProvider.get(), workManagerProvider.get());
  }
}
