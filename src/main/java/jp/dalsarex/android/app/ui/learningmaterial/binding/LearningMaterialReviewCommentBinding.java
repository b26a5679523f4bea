/*
 * Abstract data-binding holder for one review comment row. It keeps the name, content, date and
 * icon views and the action button as public fields. The bound comment sits in a protected field
 * that subclasses set through setComment and that callers read with getComment.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment;

public abstract class LearningMaterialReviewCommentBinding extends ViewDataBinding {

  public final TextView nameView;
  public final TextView contentView;
  public final MaterialButton actionButton;
  public final TextView dateView;
  public final ImageView iconView;

  /**
   * Null until a subclass stores a value; getComment returns it unchanged.
   */
  protected LearningMaterialReviewComment comment;

  /**
   * Views are stored one-to-one in the order given, so the subclass must pass them in this exact
   * order.
   */
  protected LearningMaterialReviewCommentBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, TextView nameView, TextView contentView, MaterialButton actionButton, TextView dateView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.contentView = contentView;
    this.actionButton = actionButton;
    this.dateView = dateView;
    this.iconView = iconView;
  }

  /**
   * The subclass decides how a new comment reaches the views.
   */
  public abstract void setComment(LearningMaterialReviewComment comment);

  public LearningMaterialReviewComment getComment() {
    return comment;
  }
}
