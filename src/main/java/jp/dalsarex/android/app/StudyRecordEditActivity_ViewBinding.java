/*
 * Connects a StudyRecordEditActivity to its inflated layout for Butter Knife. The constructor
 * looks up each required view by resource id, stores it in the activity's fields, and attaches
 * debounced click listeners that call the activity's handler methods. Every view that gets a
 * listener is also kept in this object's own fields so unbind can detach it later. The constructor
 * must run after the activity's layout is set, and unbind may be called only once; it clears the
 * activity's view fields and the listeners.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

public class StudyRecordEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private StudyRecordEditActivity target;

  /**
   * Each of these holds a view that has a click listener, so unbind can remove it. They are
   * non-null from construction until unbind.
   */
  private View toolbarButtonView;
  private View dateTextViewView;
  private View amountRowView;
  private View dateLeftButtonView;
  private View dateRightButtonView;
  private View durationRowView;
  private View tagRowView;
  private View imagesRowView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  @UiThread
  public StudyRecordEditActivity_ViewBinding(StudyRecordEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRecordEditActivity_ViewBinding(final StudyRecordEditActivity target, View source) {
    this.target = target;

    // Reused for every view that gets a click listener. It is reassigned just before each cast and
    // listener setup.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has another type. The quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
    // Looked up untyped first because this view is both stored in a field and given a listener.
    // castView then checks its type against AppCompatButton.
    view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
    target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
    toolbarButtonView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarButtonClickListener();
      }
    });
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.date_text_view, "field 'dateTextView' and method 'dateTextViewClickListener'");
    target.dateTextView = Utils.castView(view, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    dateTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateTextViewClickListener();
      }
    });
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitlePlaceholderTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_placeholder_text_view, "field 'learningMaterialTitlePlaceholderTextView'", AppCompatTextView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    target.durationPlaceholderTextView = Utils.findRequiredViewAsType(source, R.id.duration_placeholder_text_view, "field 'durationPlaceholderTextView'", AppCompatTextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.duration_text_view, "field 'durationTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.amount_row, "field 'amountRow' and method 'amountRowClickListener'");
    target.amountRow = Utils.castView(view, R.id.amount_row, "field 'amountRow'", RelativeLayout.class);
    amountRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.amountRowClickListener();
      }
    });
    target.amountPlaceholderTextView = Utils.findRequiredViewAsType(source, R.id.amount_placeholder_text_view, "field 'amountPlaceholderTextView'", AppCompatTextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountTextView'", AppCompatTextView.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", AppCompatEditText.class);
    target.tagsContainerLayout = Utils.findRequiredViewAsType(source, R.id.tags_container_layout, "field 'tagsContainerLayout'", FlowLayout.class);
    target.tagPlaceholderTextView = Utils.findRequiredViewAsType(source, R.id.tag_placeholder_text_view, "field 'tagPlaceholderTextView'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
    target.imagesPlaceholderTextView = Utils.findRequiredViewAsType(source, R.id.images_placeholder_text_view, "field 'imagesPlaceholderTextView'", AppCompatTextView.class);
    // The two date arrows and the duration, tag and images rows are bound only for clicks. The
    // activity gets no field for them, just the handler calls.
    view = Utils.findRequiredView(source, R.id.date_left_button, "method 'dateLeftButtonClickListener'");
    dateLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateLeftButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_right_button, "method 'dateRightButtonClickListener'");
    dateRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateRightButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.duration_row, "method 'durationRowClickListener'");
    durationRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.durationRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_row, "method 'tagRowClickListener'");
    tagRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.images_row, "method 'imagesRowClickListener'");
    imagesRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imagesRowClickListener();
      }
    });
  }

  /**
   * Only one call is allowed. A second call finds target already null and throws. target is
   * cleared before the views are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudyRecordEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity stops referencing the old view hierarchy
    // after unbinding.
    target.toolbar = null;
    target.toolbarTextView = null;
    target.toolbarButton = null;
    target.loadingMask = null;
    target.dateTextView = null;
    target.learningMaterialImageView = null;
    target.learningMaterialTitlePlaceholderTextView = null;
    target.learningMaterialTitleTextView = null;
    target.durationPlaceholderTextView = null;
    target.durationTextView = null;
    target.amountRow = null;
    target.amountPlaceholderTextView = null;
    target.amountTextView = null;
    target.commentEditText = null;
    target.tagsContainerLayout = null;
    target.tagPlaceholderTextView = null;
    target.imageView = null;
    target.imagesPlaceholderTextView = null;

    // Removing each listener drops the anonymous class's reference to the activity, and nulling
    // the field stops this binding from holding the view.
    toolbarButtonView.setOnClickListener(null);
    toolbarButtonView = null;
    dateTextViewView.setOnClickListener(null);
    dateTextViewView = null;
    amountRowView.setOnClickListener(null);
    amountRowView = null;
    dateLeftButtonView.setOnClickListener(null);
    dateLeftButtonView = null;
    dateRightButtonView.setOnClickListener(null);
    dateRightButtonView = null;
    durationRowView.setOnClickListener(null);
    durationRowView = null;
    tagRowView.setOnClickListener(null);
    tagRowView = null;
    imagesRowView.setOnClickListener(null);
    imagesRowView = null;
  }
}
