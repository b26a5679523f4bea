/*
 * Abstract binding for a timeline entry. It exposes the card's buttons, images, texts and content
 * container as final fields, plus recordPart, the CountBinding of an included layout. Two
 * variables, a Visibility and a TimelineRecord, are held in protected fields and changed through
 * abstract setters, which the concrete subclass implements by storing the value and requesting a
 * rebind. The static bind methods attach an instance to an already inflated timeline_item root.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.Visibility;
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord;
import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class TimelineItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialButton likeButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Both variables may be null; the setters accept null, and the subclass reads these fields when
   * it rebinds.
   */
  protected Visibility mStudyRecord;

  protected TimelineRecord mTimelineRecord;

  /**
   * This is the binding of an included layout rather than a view; the subclass registers it as a
   * contained binding and runs it during its own bind.
   */
  @NonNull
  public final CountBinding recordPart;

  @NonNull
  public final ImageView shareIcon;

  protected TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView nameText, CountBinding recordPart, LinearLayout contentLayout,
      Space timelineGap, ImageView avatarImage, MaterialCardView cardView,
      MaterialButton likeButton, ImageView shareIcon, ImageView menuIcon, TextView dateText,
      TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.recordPart = recordPart;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.likeButton = likeButton;
    this.shareIcon = shareIcon;
    this.menuIcon = menuIcon;
    this.dateText = dateText;
    this.commentText = commentText;
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the timeline_item layout id must map to a TimelineItemBinding
    // subclass.
    return (TimelineItemBinding) ViewDataBinding.bind(component, view, LayoutIds.timeline_item);
  }

  public abstract void setStudyRecord(@Nullable Visibility studyRecord);

  public abstract void setTimelineRecord(@Nullable TimelineRecord timelineRecord);
}
