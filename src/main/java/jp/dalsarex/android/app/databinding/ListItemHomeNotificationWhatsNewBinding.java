/*
 * Holds the five views of a what's-new row and the WhatsNew shown in it. Subclasses pick the views
 * from their own slot arrays, pass them to this constructor, and implement setWhatsNew to store
 * the item and bind it.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.WhatsNew;

/**
 * View holder for one what's-new row; the implementation decides which slot each field receives.
 */
public abstract class ListItemHomeNotificationWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView dateIconImage;

  @NonNull
  public final TextView dateText;

  /**
   * Set by the implementation's setWhatsNew and read at the start of its binding pass; may be
   * null.
   */
  protected WhatsNew mWhatsNew;

  protected ListItemHomeNotificationWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, TextView titleText,
      ImageView dateIconImage, TextView dateText) {
    // The implementation passes 0 here, so the base class observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.dateIconImage = dateIconImage;
    this.dateText = dateText;
  }

  /**
   * Null is accepted; both texts are then set to null.
   */
  public abstract void setWhatsNew(@Nullable WhatsNew whatsNew);
}
