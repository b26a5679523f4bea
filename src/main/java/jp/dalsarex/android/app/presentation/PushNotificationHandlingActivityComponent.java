package jp.dalsarex.android.app.presentation;

import f.a.b_2;

/**
 * Declares nothing of its own; the type argument ties b_2 to this activity.
 */
public interface PushNotificationHandlingActivityComponent extends
    b_2<PushNotificationHandlingActivity> {
  interface Builder extends
      b_2.a<PushNotificationHandlingActivity> {
  }
}
