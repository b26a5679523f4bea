/*
 * Connects a LearningMaterialViewHolder to the views inside one inflated list row, and later
 * disconnects it. The constructor looks up each required id under the row's root view and assigns
 * it to the holder's field with a type check. It also groups the three numbered review slots of
 * each kind into lists in slot order. It installs the add-button click handler and keeps the
 * button in its own field, so unbind can still remove that handler after clearing the holder.
 * Construction must come before unbind, and unbind can run only once per instance.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class LearningMaterialReviewMaterialListAdapter$LearningMaterialViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LearningMaterialReviewMaterialListAdapter.LearningMaterialViewHolder target;

  /**
   * Kept apart from target.addButton because unbind nulls the holder's field before it detaches
   * the listener.
   */
  private View addButtonView;

  @UiThread
  public LearningMaterialReviewMaterialListAdapter$LearningMaterialViewHolder_ViewBinding(final LearningMaterialReviewMaterialListAdapter.LearningMaterialViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // has another type, so the layout and the holder's fields must stay in step.
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    target.learningMaterialUserTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_user_text_view, "field 'learningMaterialUserTextView'", AppCompatTextView.class);
    target.learningMaterialReviewTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_review_text_view, "field 'learningMaterialReviewTextView'", AppCompatTextView.class);
    target.learningMaterialLikeTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_like_text_view, "field 'learningMaterialLikeTextView'", AppCompatTextView.class);
    // Looked up first as a plain View so one reference can carry the click listener, while the
    // cast to AppCompatImageButton is done separately for the field; the quoted text names both
    // the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addButtonClickListener'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", AppCompatImageButton.class);
    addButtonView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession; a click that
    // passes calls the holder's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClickListener();
      }
    });
    target.alreadyAddedImageView = Utils.findRequiredViewAsType(source, R.id.already_added_image_view, "field 'alreadyAddedImageView'", AppCompatImageView.class);
    target.buttonAreaSpace = Utils.findRequiredViewAsType(source, R.id.button_area_space, "field 'buttonAreaSpace'", Space.class);
    // List order follows id order, so index 0 is slot 1; bindTo relies on this to pair review i
    // with the i-th layout, image, title and content view.
    target.reviewLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.review_layout_1, "field 'reviewLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.review_layout_2, "field 'reviewLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.review_layout_3, "field 'reviewLayouts'", RelativeLayout.class));
    target.reviewUserImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.review_user_image_view_1, "field 'reviewUserImageViews'", UserImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_user_image_view_2, "field 'reviewUserImageViews'", UserImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_user_image_view_3, "field 'reviewUserImageViews'", UserImageView.class));
    target.reviewTitleTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.review_title_text_view_1, "field 'reviewTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_title_text_view_2, "field 'reviewTitleTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_title_text_view_3, "field 'reviewTitleTextViews'", AppCompatTextView.class));
    target.reviewContentTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.review_content_text_view_1, "field 'reviewContentTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_content_text_view_2, "field 'reviewContentTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.review_content_text_view_3, "field 'reviewContentTextViews'", AppCompatTextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialReviewMaterialListAdapter.LearningMaterialViewHolder target = this.target;
    // A second unbind call stops here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningMaterialImageView = null;
    target.learningMaterialTitleTextView = null;
    target.learningMaterialUserTextView = null;
    target.learningMaterialReviewTextView = null;
    target.learningMaterialLikeTextView = null;
    target.addButton = null;
    target.alreadyAddedImageView = null;
    target.buttonAreaSpace = null;
    target.reviewLayouts = null;
    target.reviewUserImageViews = null;
    target.reviewTitleTextViews = null;
    target.reviewContentTextViews = null;

    // Detaches the handler so the button no longer calls into the released holder.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
