/*
 * Attaches StudyRecordCreateActivity's annotated view fields and click handlers to the views of
 * its layout, and removes them again in unbind. The constructor resolves each id against a source
 * view and stores the typed views in the activity's package-visible fields. For clickable rows and
 * buttons it also installs a debounced listener that calls the matching no-argument handler on the
 * activity. Each view that received a listener is kept in a private field of this binding, so
 * unbind can detach it even for rows the activity has no field for. unbind may run only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

public class StudyRecordCreateActivity_ViewBinding implements Unbinder {
  private StudyRecordCreateActivity target;

  /**
   * One reference for each view that received a click listener, twelve in all; six of them (the
   * images, date left, date right, learning material, duration and tag rows) are held only here
   * because the activity has no field for them.
   */
  private View toolbarButtonView;
  private View dateTextViewView;
  private View amountRowView;
  private View twitterOnButtonView;
  private View twitterOffButtonView;
  private View stopwatchFloatingActionButtonView;
  private View imagesRowView;
  private View dateLeftButtonView;
  private View dateRightButtonView;
  private View learningMaterialRowView;
  private View durationRowView;
  private View tagRowView;

  @UiThread
  public StudyRecordCreateActivity_ViewBinding(StudyRecordCreateActivity target) {
    // The decor view covers the whole window, so lookups find views anywhere in the activity's
    // inflated content, which therefore must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRecordCreateActivity_ViewBinding(final StudyRecordCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once, with a message built from the description string, if
    // the id is absent or its view is not the stated class. A layout change that drops or retypes
    // a view therefore shows up at bind time rather than as a null later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
    // For a view that is both a field and a click target, the view is fetched once with
    // findRequiredView; castView then checks the type before the field is set, and the raw view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
    target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
    toolbarButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap does not run the handler twice; doClick ignores the
    // clicked view and only calls the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarButtonClickListener();
      }
    });
    // Plain fields with no listener; these views are only looked up, cast and stored.
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.date_text_view, "field 'dateTextView' and method 'dateTextViewClickListener'");
    target.dateTextView = Utils.castView(view, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    dateTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateTextViewClickListener();
      }
    });
    // The cast check requires the layout to declare the app's LearningMaterialImageView class, or
    // a subclass of it, for this id.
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
    // tagsContainerLayout is cast to the app's FlowLayout, so the layout element must be that
    // class or a subclass of it.
    target.tagsContainerLayout = Utils.findRequiredViewAsType(source, R.id.tags_container_layout, "field 'tagsContainerLayout'", FlowLayout.class);
    target.tagPlaceholderTextView = Utils.findRequiredViewAsType(source, R.id.tag_placeholder_text_view, "field 'tagPlaceholderTextView'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
    target.imagesPlaceholderTextView = Utils.findRequiredViewAsType(source, R.id.images_placeholder_text_view, "field 'imagesPlaceholderTextView'", AppCompatTextView.class);
    // The on and off buttons are bound separately, each with its own handler; nothing in this
    // binding decides which of the two is shown.
    view = Utils.findRequiredView(source, R.id.twitter_on_button, "field 'twitterOnButton' and method 'twitterOnButtonClickListener'");
    target.twitterOnButton = Utils.castView(view, R.id.twitter_on_button, "field 'twitterOnButton'", AppCompatImageButton.class);
    twitterOnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterOnButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_off_button, "field 'twitterOffButton' and method 'twitterOffButtonClickListener'");
    target.twitterOffButton = Utils.castView(view, R.id.twitter_off_button, "field 'twitterOffButton'", AppCompatImageButton.class);
    twitterOffButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterOffButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.stopwatch_floating_action_button, "field 'stopwatchFloatingActionButton' and method 'stopwatchFloatingActionButtonClickListener'");
    target.stopwatchFloatingActionButton = Utils.castView(view, R.id.stopwatch_floating_action_button, "field 'stopwatchFloatingActionButton'", FloatingActionButton.class);
    stopwatchFloatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopwatchFloatingActionButtonClickListener();
      }
    });
    // From here on the views carry only a click handler: the description names just the method,
    // and nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.images_row, "method 'imagesRowClickListener'");
    imagesRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imagesRowClickListener();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.learning_material_row, "method 'learningMaterialRowClickListener'");
    learningMaterialRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learningMaterialRowClickListener();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordCreateActivity target = this.target;
    // Clearing target first makes a second call throw instead of setting the fields to null twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field set in the constructor is set to null here, so the activity holds no
    // view references after unbind; a field added to the constructor needs a matching line in this
    // method.
    target.toolbar = null;
    target.toolbarTextView = null;
    target.toolbarButton = null;
    target.loadingMask = null;
    target.mainLayout = null;
    target.linearLayout = null;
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
    target.twitterOnButton = null;
    target.twitterOffButton = null;
    target.stopwatchFloatingActionButton = null;

    // Listeners are removed through the views this binding kept, because the activity fields were
    // just cleared and six of these views never had a field; each reference is then dropped.
    toolbarButtonView.setOnClickListener(null);
    toolbarButtonView = null;
    dateTextViewView.setOnClickListener(null);
    dateTextViewView = null;
    amountRowView.setOnClickListener(null);
    amountRowView = null;
    twitterOnButtonView.setOnClickListener(null);
    twitterOnButtonView = null;
    twitterOffButtonView.setOnClickListener(null);
    twitterOffButtonView = null;
    stopwatchFloatingActionButtonView.setOnClickListener(null);
    stopwatchFloatingActionButtonView = null;
    imagesRowView.setOnClickListener(null);
    imagesRowView = null;
    dateLeftButtonView.setOnClickListener(null);
    dateLeftButtonView = null;
    dateRightButtonView.setOnClickListener(null);
    dateRightButtonView = null;
    learningMaterialRowView.setOnClickListener(null);
    learningMaterialRowView = null;
    durationRowView.setOnClickListener(null);
    durationRowView = null;
    tagRowView.setOnClickListener(null);
    tagRowView = null;
  }
}
