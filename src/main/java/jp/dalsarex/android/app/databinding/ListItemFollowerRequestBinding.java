/*
 * Declares the follower request row's buttons, avatar and text views plus the User slot that a
 * concrete binding renders. The job location layout is taken by the constructor but not kept as a
 * field.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.User;

public abstract class ListItemFollowerRequestBinding extends ViewDataBinding {

  public final Button acceptButton;

  public final Button declineButton;

  public final ImageView avatarImage;

  public final TextView companyText;

  public final TextView nameText;

  public final TextView titleText;

  public final TextView locationText;

  public final TextView descriptionText;

  /**
   * Written by setUser in the subclass and read at the start of each rebind.
   */
  protected User mUser;

  /**
   * The parameter order must match the subclass's casts from the bindings array, or views of the
   * same type would be swapped.
   */
  protected ListItemFollowerRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button declineButton, ImageView avatarImage,
      LinearLayout jobLocationLayout, TextView companyText, TextView nameText, TextView titleText,
      TextView locationText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.avatarImage = avatarImage;
    this.companyText = companyText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.locationText = locationText;
    this.descriptionText = descriptionText;
  }

  public abstract void setUser(User user);
}
