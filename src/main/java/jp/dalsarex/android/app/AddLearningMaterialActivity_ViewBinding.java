/*
 * Wires AddLearningMaterialActivity's view fields and click handlers to views found under a root
 * view, and undoes that in unbind. The constructor looks up each view by id, stores it in the
 * activity's field, and on four views installs click listeners that call the activity's handler
 * methods. The views that carry listeners are kept in this object so unbind can detach them later.
 * After unbind the activity's view fields are null, and a second unbind call throws.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

public class AddLearningMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is what marks the bindings as already
   * released.
   */
  private AddLearningMaterialActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity gets its own typed reference
   * through addButton.
   */
  private View addButtonView;

  private View statusRowView;

  private View unitRowView;

  private View categoryRowView;

  @UiThread
  public AddLearningMaterialActivity_ViewBinding(AddLearningMaterialActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLearningMaterialActivity_ViewBinding(final AddLearningMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", LearningMaterialImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_text_view, "field 'statusTextView'", TextView.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.unit_text_view, "field 'unitTextView'", TextView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category_text_view, "field 'categoryTextView'", TextView.class);
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.category_image_view, "field 'categoryImageView'", AppCompatImageView.class);
    // add_button is both a field and a click target, so it is looked up once without a type, then
    // cast for the field while the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addButtonClickListener'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", Button.class);
    addButtonView = view;
    // DebouncingOnClickListener drops taps that follow another too quickly, so a fast double tap
    // runs addButtonClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClickListener();
      }
    });
    // The three rows get no activity field; they are only click targets, and the views are kept
    // here for unbind.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLearningMaterialActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.imageView = null;
    target.titleTextView = null;
    target.statusTextView = null;
    target.unitTextView = null;
    target.categoryTextView = null;
    target.categoryImageView = null;
    target.addButton = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable after unbind.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    statusRowView.setOnClickListener(null);
    statusRowView = null;
    unitRowView.setOnClickListener(null);
    unitRowView = null;
    categoryRowView.setOnClickListener(null);
    categoryRowView = null;
  }
}
