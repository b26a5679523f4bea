/*
 * Binds the views of a LearningMaterialReviewEditActivity to its fields, wires the save button's
 * click to the activity, and releases those references on unbind. A constructor looks up each
 * required view by resource id under a root view and assigns it to the matching target field. The
 * root is either a given view or the activity window's decor view. It also keeps the save button
 * view so unbind can detach its listener. unbind clears the target reference first, so a second
 * call throws; afterwards each field it had assigned on the activity is null.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

public class LearningMaterialReviewEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private LearningMaterialReviewEditActivity target;

  /**
   * Held only so unbind can remove the click listener, since the activity has no field for this
   * button.
   */
  private View saveButtonView;

  /**
   * Uses the decor view of the activity's window as the root, so views anywhere in the activity
   * layout are found; the layout must already be set, otherwise the required lookups throw.
   */
  @UiThread
  public LearningMaterialReviewEditActivity_ViewBinding(LearningMaterialReviewEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or the view is not of
   * the given class; the quoted string names the field in that error message.
   */
  @UiThread
  public LearningMaterialReviewEditActivity_ViewBinding(final LearningMaterialReviewEditActivity target,
      View source) {
    this.target = target;

    // Temporary holder for the one view that needs a listener rather than a field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    target.learningMaterialAuthorTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_author_text_view, "field 'learningMaterialAuthorTextView'", AppCompatTextView.class);
    target.learningMaterialPublisherTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_publisher_text_view, "field 'learningMaterialPublisherTextView'", AppCompatTextView.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.title_edit_text, "field 'titleEditText'", AppCompatEditText.class);
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.content_edit_text, "field 'contentEditText'", AppCompatEditText.class);
    target.buttonsScrollView = Utils.findRequiredViewAsType(source, R.id.buttons_scroll_view, "field 'buttonsScrollView'", HorizontalScrollView.class);
    // Looked up as a plain View because only its click is bound, not a field of the activity.
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButtonClickListener'");
    saveButtonView = view;
    // DebouncingOnClickListener drops further clicks until its reset has run, so a quick double
    // tap calls saveButtonClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClickListener();
      }
    });
    // Collects the 24 input buttons into one list in id order 01 to 24, so a button's index is its
    // number minus one, for example input_button_05 is index 4; every one must exist and be an
    // AppCompatButton.
    target.inputButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.input_button_01, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_02, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_03, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_04, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_05, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_06, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_07, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_08, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_09, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_10, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_11, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_12, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_13, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_14, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_15, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_16, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_17, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_18, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_19, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_20, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_21, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_22, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_23, "field 'inputButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.input_button_24, "field 'inputButtons'", AppCompatButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before touching anything, so a second unbind
    // finds null and throws instead of clearing twice.
    LearningMaterialReviewEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.mainLayout = null;
    target.linearLayout = null;
    target.learningMaterialImageView = null;
    target.learningMaterialTitleTextView = null;
    target.learningMaterialAuthorTextView = null;
    target.learningMaterialPublisherTextView = null;
    target.titleEditText = null;
    target.contentEditText = null;
    target.buttonsScrollView = null;
    target.inputButtons = null;

    // Removes the listener so the button no longer holds the anonymous listener, which references
    // the activity.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
