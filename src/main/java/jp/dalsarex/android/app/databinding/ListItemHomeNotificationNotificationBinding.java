/*
 * Abstract binding for one notification row that holds its root layout, two images, two text views
 * and a frame container, plus the Notification the row displays. The concrete subclass implements
 * setNotification and redraws the views from that one object.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.Notification;

public abstract class ListItemHomeNotificationNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView dateIconImage;

  @NonNull
  public final FrameLayout dateIconContainer;

  /**
   * The row's current item; null until setNotification runs.
   */
  protected Notification mNotification;

  /**
   * Views arrive in the order rootLayout, iconImage, titleText, timeText, dateIconImage,
   * dateIconContainer; the subclass maps array slots to this order, so the two must change
   * together.
   */
  protected ListItemHomeNotificationNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView timeText,
      ImageView dateIconImage, FrameLayout dateIconContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.dateIconImage = dateIconImage;
    this.dateIconContainer = dateIconContainer;
  }

  public abstract void setNotification(@Nullable Notification notification);
}
