/*
 * Binds the activity's view fields and click handlers to views under a given root, and later
 * clears them. The constructor looks up each required view by id, casts it into the matching field
 * of the target, and attaches debounced click listeners that call the target's handler methods.
 * unbind nulls those fields and detaches the listeners so the views no longer reach the activity.
 * A binding can be cleared only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LearningMaterialEditOriginalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private LearningMaterialEditOriginalActivity target;

  /**
   * Views with click listeners, kept so unbind can detach those listeners.
   */
  private View imageViewView;

  private View statusRowView;

  private View unitRowView;

  private View categoryRowView;

  private View deleteButtonView;

  @UiThread
  public LearningMaterialEditOriginalActivity_ViewBinding(
      LearningMaterialEditOriginalActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // own view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningMaterialEditOriginalActivity_ViewBinding(
      final LearningMaterialEditOriginalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // The image view is both a field and a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'imageViewClickListener'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
    imageViewView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so
    // rapid taps do not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewClickListener();
      }
    });
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.title_edit_text, "field 'titleEditText'", EditText.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_text_view, "field 'statusTextView'", TextView.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.unit_text_view, "field 'unitTextView'", TextView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category_text_view, "field 'categoryTextView'", TextView.class);
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.category_image_view, "field 'categoryImageView'", AppCompatImageView.class);
    // The rows are used only for clicks, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.status_row, "method 'statusRowClickListener'");
    statusRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_row, "method 'unitRowClickListener'");
    unitRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unitRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_row, "method 'categoryRowClickListener'");
    categoryRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoryRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "method 'deleteButtonClickListener'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialEditOriginalActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.imageView = null;
    target.titleEditText = null;
    target.statusTextView = null;
    target.unitTextView = null;
    target.categoryTextView = null;
    target.categoryImageView = null;

    // Detaching listeners stops taps from reaching the released activity.
    imageViewView.setOnClickListener(null);
    imageViewView = null;
    statusRowView.setOnClickListener(null);
    statusRowView = null;
    unitRowView.setOnClickListener(null);
    unitRowView = null;
    categoryRowView.setOnClickListener(null);
    categoryRowView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
