/*
 * Abstract data-binding holder for the review-creation form. It keeps final references to the
 * title and body editors, the counters, the thumbnail include, the save button, the toolbar and
 * the share switch, plus the LearningMaterialReviewCreateViewModel that a subclass binds against.
 * ReviewFormBinding fills every slot from the views that mapBindings locates. It also implements
 * setReviewViewModel to store the model and schedule a rebind.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.view.SwitchTwitterShare;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateViewModel;

public abstract class ReviewFormBaseBinding extends ViewDataBinding {

  public final EditText bodyEdit;

  public final TextView counterText;

  public final LearningMaterialThumbnailBinding thumbnailInclude;

  public final LinearLayout container;

  public final TextView subtitleText;

  public final Button saveButton;

  public final TextView wordCountText;

  protected LearningMaterialReviewCreateViewModel reviewViewModel;

  public final Toolbar toolbar;

  public final SwitchTwitterShare twitterShare;

  public final TextInputEditText titleEdit;

  /**
   * The constructor also takes the app bar, body title, card and scroll view, so the parameter
   * list names every mapped view, but it keeps only the other ten as fields.
   */
  protected ReviewFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout bar, TextView bodyTitle, EditText bodyEdit, MaterialCardView content,
      TextView counterText, LearningMaterialThumbnailBinding thumbnailInclude,
      TextView subtitleText, TextView wordCountText, LinearLayout container, Button saveButton,
      ScrollView scroll, TextInputEditText titleEdit, Toolbar toolbar,
      SwitchTwitterShare twitterShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyEdit = bodyEdit;
    this.counterText = counterText;
    this.thumbnailInclude = thumbnailInclude;
    this.subtitleText = subtitleText;
    this.wordCountText = wordCountText;
    this.container = container;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.twitterShare = twitterShare;
    this.titleEdit = titleEdit;
  }

  public abstract void setReviewViewModel(LearningMaterialReviewCreateViewModel reviewViewModel);

  /**
   * Returns the model last stored by a subclass, or null before any has been set.
   */
  public LearningMaterialReviewCreateViewModel getReviewViewModel() {
    return reviewViewModel;
  }
}
