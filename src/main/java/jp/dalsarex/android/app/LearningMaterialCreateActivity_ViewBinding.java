/*
 * Connects LearningMaterialCreateActivity to its layout. The constructor fills the activity's
 * eight view fields and attaches click listeners that forward to the image, status, unit, category
 * and add handlers. The image view is both a field and a click target, so it is found once, then
 * cast and given its listener. The clickable views are kept here so that unbind can remove their
 * listeners after clearing the activity's fields. unbind may succeed only once.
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

public class LearningMaterialCreateActivity_ViewBinding implements Unbinder {
  private LearningMaterialCreateActivity target;

  private View imageViewView;

  private View statusRowView;

  private View unitRowView;

  private View categoryRowView;

  private View addButtonView;

  @UiThread
  public LearningMaterialCreateActivity_ViewBinding(LearningMaterialCreateActivity target) {
    // Uses the window decor view as the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningMaterialCreateActivity_ViewBinding(final LearningMaterialCreateActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // The description names both the field and the method, so a missing-view error reports both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'imageViewClickListener'");
    // castView checks that the view already found is an AppCompatImageView and throws with the
    // field description if it is not.
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
    imageViewView = view;
    // The debouncing base filters rapid repeated taps before they reach the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageViewClickListener();
      }
    });
    // Required lookups throw if the id is absent under source or the view has the wrong type.
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.title_edit_text, "field 'titleEditText'", EditText.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_text_view, "field 'statusTextView'", TextView.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.unit_text_view, "field 'unitTextView'", TextView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category_text_view, "field 'categoryTextView'", TextView.class);
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.category_image_view, "field 'categoryImageView'", AppCompatImageView.class);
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
    // Taps on the add button go to addButtonClickListener, which validates the title and starts
    // the network request.
    view = Utils.findRequiredView(source, R.id.add_button, "method 'addButtonClickListener'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialCreateActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight view fields on the activity. The rows without fields are referenced only
    // here and are released below.
    target.toolbar = null;
    target.loadingMask = null;
    target.imageView = null;
    target.titleEditText = null;
    target.statusTextView = null;
    target.unitTextView = null;
    target.categoryTextView = null;
    target.categoryImageView = null;

    // Each listener is removed before its reference is dropped, because afterwards this object can
    // no longer reach the view to detach it.
    imageViewView.setOnClickListener(null);
    imageViewView = null;
    statusRowView.setOnClickListener(null);
    statusRowView = null;
    unitRowView.setOnClickListener(null);
    unitRowView = null;
    categoryRowView.setOnClickListener(null);
    categoryRowView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
