/*
 * Builds SessionExpiryHandler objects for the dagger Factory interface from two providers, one for
 * a Context and one for a WorkCommandEnqueuer. get() pulls one value from each and passes them to
 * the static newInstance.
 */
package jp.dalsarex.android.app.ui.splash;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer;

/**
 * Each get() builds a new SessionExpiryHandler; no instance is shared between calls.
 */
public final class SessionExpiryHandlerFactory implements Factory<SessionExpiryHandler> {

  /**
   * Neither provider is read in the constructor. Both are read on every get(), so what each
   * handler receives depends on what the providers return at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WorkCommandEnqueuer> workManagerProvider;

  public SessionExpiryHandlerFactory(Provider<Context> contextProvider,
      Provider<WorkCommandEnqueuer> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static SessionExpiryHandlerFactory create(Provider<Context> contextProvider,
      Provider<WorkCommandEnqueuer> workManagerProvider) {
    return new SessionExpiryHandlerFactory(contextProvider, workManagerProvider);
  }

  /**
   * Takes its two arguments directly and skips the stored fields.
   */
  public static SessionExpiryHandler newInstance(Context context, WorkCommandEnqueuer workManager) {
    return new SessionExpiryHandler(context, workManager);
  }

  @Override
  public SessionExpiryHandler get() {
    // The context is fetched first, then the enqueuer, in the same order as the handler's
    // constructor parameters.
    return newInstance(contextProvider.get(), workManagerProvider.get());
  }
}
