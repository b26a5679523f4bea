/*
 * Abstract binding for a timeline share review card. It exposes the card's buttons, texts, images
 * and date, the privacy visibility part as a CountBinding, and study and shareReview variables
 * whose setters a subclass must provide.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.Visibility;
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview;

public abstract class TimelineShareReviewBinding extends ViewDataBinding {
  public final Button button;

  public final TextView title;

  public final TextView subtitle;

  public final CountBinding privacyVisibility;

  public final MaterialButton actionButton;

  public final ImageView image;

  public final TextView date;

  public final MaterialCardView card;

  public final ImageView icon;

  public final TextView label;

  /**
   * Both variables stay null until a subclass setter runs.
   */
  protected Visibility study;

  protected TimelineShareReview shareReview;

  /**
   * Views are taken positionally, so the argument order must match what a concrete subclass passes
   * from its mapped slots.
   */
  protected TimelineShareReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView title, TextView subtitle, CountBinding privacyVisibility,
      Space spacer, MaterialButton actionButton, ImageView image, TextView date,
      MaterialCardView card, ImageView icon, TextView label, Space bottomSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
    this.privacyVisibility = privacyVisibility;
    this.actionButton = actionButton;
    this.image = image;
    this.date = date;
    this.card = card;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setStudy(Visibility study);

  public abstract void setShareReview(TimelineShareReview shareReview);
}
