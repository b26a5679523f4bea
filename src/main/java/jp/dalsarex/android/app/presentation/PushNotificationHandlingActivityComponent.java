package jp.dalsarex.android.app.presentation;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; the type argument ties AndroidInjector to this activity.
 */
public interface PushNotificationHandlingActivityComponent extends
    AndroidInjector<PushNotificationHandlingActivity> {
  interface Builder extends
      AndroidInjector.Factory<PushNotificationHandlingActivity> {
  }
}
