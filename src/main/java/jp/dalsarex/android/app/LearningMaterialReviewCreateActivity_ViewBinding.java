/*
 * Binds the review-creation screen's views and click handlers onto an activity instance and later
 * releases them. The constructor looks up each view by id under a source view, assigns typed
 * references into the activity's fields, and attaches debounced click listeners that forward to
 * the activity's handler methods. unbind reverses this by nulling those fields and detaching the
 * listeners, using the views this object kept for that purpose. It must follow construction and
 * may run only once per binding.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

public class LearningMaterialReviewCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it is set in the constructor and cleared by unbind,
   * which is how a second unbind call is detected.
   */
  private LearningMaterialReviewCreateActivity target;

  /**
   * Views that got a click listener, held so unbind can detach each one; postButtonView and
   * inputCardViewView have no matching activity field, so these are the only references to them
   * here.
   */
  private View twitterOnButtonView;
  private View twitterOffButtonView;
  private View postButtonView;
  private View inputCardViewView;

  @UiThread
  public LearningMaterialReviewCreateActivity_ViewBinding(LearningMaterialReviewCreateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningMaterialReviewCreateActivity_ViewBinding(final LearningMaterialReviewCreateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent under
    // source or the view is not of the given class, and the quoted string names the member in that
    // message. Binding stops at the first failure, leaving the fields assigned before it in place.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.learningMaterialCardView = Utils.findRequiredViewAsType(source, R.id.learning_material_card_view, "field 'learningMaterialCardView'", CardView.class);
    target.learningMaterialAlertLayout = Utils.findRequiredViewAsType(source, R.id.learning_material_alert_layout, "field 'learningMaterialAlertLayout'", RelativeLayout.class);
    target.learningMaterialLayout = Utils.findRequiredViewAsType(source, R.id.learning_material_layout, "field 'learningMaterialLayout'", RelativeLayout.class);
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    target.learningMaterialAuthorTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_author_text_view, "field 'learningMaterialAuthorTextView'", AppCompatTextView.class);
    target.learningMaterialPublisherTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_publisher_text_view, "field 'learningMaterialPublisherTextView'", AppCompatTextView.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.title_edit_text, "field 'titleEditText'", AppCompatEditText.class);
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.content_edit_text, "field 'contentEditText'", AppCompatEditText.class);
    // A view that needs both a field and a handler is fetched once untyped, cast for the field,
    // stored for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.twitter_on_button, "field 'twitterOnButton' and method 'twitterOnButtonClickListener'");
    target.twitterOnButton = Utils.castView(view, R.id.twitter_on_button, "field 'twitterOnButton'", ImageButton.class);
    twitterOnButtonView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // been posted back to the main thread, and that state is shared by all such listeners, so a
    // rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterOnButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_off_button, "field 'twitterOffButton' and method 'twitterOffButtonClickListener'");
    target.twitterOffButton = Utils.castView(view, R.id.twitter_off_button, "field 'twitterOffButton'", ImageButton.class);
    twitterOffButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterOffButtonClickListener();
      }
    });
    target.buttonsScrollView = Utils.findRequiredViewAsType(source, R.id.buttons_scroll_view, "field 'buttonsScrollView'", HorizontalScrollView.class);
    // Only the handler is bound for the post button, so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.post_button, "method 'postButtonClickListener'");
    postButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postButtonClickListener();
      }
    });
    // The input card's click calls inputCardViewClickListener with no argument, so the clicked
    // view is discarded.
    view = Utils.findRequiredView(source, R.id.input_card_view, "method 'inputCardViewClickListener'");
    inputCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputCardViewClickListener();
      }
    });
    // Collects the 24 buttons in id order, so index i holds input_button_(i+1): index 0 is
    // input_button_01 and index 23 is input_button_24. Reordering these lines changes which button
    // each index refers to.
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
    LearningMaterialReviewCreateActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view hierarchy, and
    // activity code that reads them after unbind gets null.
    target.toolbar = null;
    target.loadingMask = null;
    target.mainLayout = null;
    target.learningMaterialCardView = null;
    target.learningMaterialAlertLayout = null;
    target.learningMaterialLayout = null;
    target.learningMaterialImageView = null;
    target.learningMaterialTitleTextView = null;
    target.learningMaterialAuthorTextView = null;
    target.learningMaterialPublisherTextView = null;
    target.titleEditText = null;
    target.contentEditText = null;
    target.twitterOnButton = null;
    target.twitterOffButton = null;
    target.buttonsScrollView = null;
    target.inputButtons = null;

    // Removing each listener drops the anonymous handler that captured target, so these views stop
    // referencing the activity through it.
    twitterOnButtonView.setOnClickListener(null);
    twitterOnButtonView = null;
    twitterOffButtonView.setOnClickListener(null);
    twitterOffButtonView = null;
    postButtonView.setOnClickListener(null);
    postButtonView = null;
    inputCardViewView.setOnClickListener(null);
    inputCardViewView = null;
  }
}
