/*
 * Abstract binding for a timeline quiz card. It exposes the card's views, the included quiz result
 * part as resultPart and the privacy visibility part as a CountBinding, plus study and quiz
 * variables. TimelineQuizBindingImpl supplies the setters and decides what each view shows.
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
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz;

public abstract class TimelineQuizBinding extends ViewDataBinding {
  public final Button button;

  public final TextView title;

  public final QuizResultBinding resultPart;

  public final TextView subtitle;

  /**
   * Typed as CountBinding, yet it receives the study visibility through setItem.
   */
  public final CountBinding privacyVisibility;

  public final MaterialCardView card;

  public final MaterialButton actionButton;

  public final ImageView thumbnail;

  public final ImageView icon;

  public final TextView date;

  /**
   * study is handed to privacyVisibility, and quiz feeds every other view in the card.
   */
  protected Visibility study;

  protected TimelineQuiz quiz;

  /**
   * Parameters are positional, so their order must match the slot order that
   * TimelineQuizBindingImpl passes.
   */
  protected TimelineQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView title, QuizResultBinding resultPart, TextView subtitle,
      CountBinding privacyVisibility, Space spacer, MaterialCardView card,
      MaterialButton actionButton, ImageView thumbnail, ImageView icon, TextView date,
      Space bottomSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
    this.resultPart = resultPart;
    this.subtitle = subtitle;
    this.privacyVisibility = privacyVisibility;
    this.card = card;
    this.actionButton = actionButton;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.date = date;
  }

  public abstract void setStudy(Visibility study);

  public abstract void setQuiz(TimelineQuiz quiz);
}
