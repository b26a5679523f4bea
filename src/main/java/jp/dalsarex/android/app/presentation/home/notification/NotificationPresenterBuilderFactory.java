/*
 * Adapts NotificationPresenterFactory to the NotificationListViewModel.Factory interface so
 * callers can pass a NotificationTab at runtime.
 */
package jp.dalsarex.android.app.presentation.home.notification;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationPresenterBuilderFactory implements NotificationListViewModel.Factory {
  private final NotificationPresenterFactory factory;

  NotificationPresenterBuilderFactory(NotificationPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory hands back this one builder object on every get, so all callers share it; each
   * create call still builds a new view model.
   */
  public static Provider<NotificationListViewModel.Factory> create(NotificationPresenterFactory factory) {
    return InstanceFactory.create(new NotificationPresenterBuilderFactory(factory));
  }

  @Override
  public NotificationListViewModel create(NotificationTab tab) {
    return factory.createPresenter(tab);
  }
}
