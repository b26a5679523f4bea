/*
 * Wires AddLearningMaterialCategoryActivity's view fields and its two handlers to views found
 * under a root view. The colour grid is both a field and an item click target, and add_button is
 * only a click target. The views holding listeners are kept here so unbind can detach them. After
 * unbind the activity's fields are null, and a second call throws.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddLearningMaterialCategoryActivity_ViewBinding implements Unbinder {
  private AddLearningMaterialCategoryActivity target;

  private View addButtonView;

  private View colorGridViewView;

  @UiThread
  public AddLearningMaterialCategoryActivity_ViewBinding(AddLearningMaterialCategoryActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLearningMaterialCategoryActivity_ViewBinding(final AddLearningMaterialCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // Looked up once without a type because the same view serves the field and the item listener;
    // the cast below gives the typed field.
    view = Utils.findRequiredView(source, R.id.color_grid_view, "field 'colorGridView' and method 'colorGridViewItemClickListener'");
    target.colorGridView = Utils.castView(view, R.id.color_grid_view, "field 'colorGridView'", GridView.class);
    colorGridViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the activity reads the tapped Color back from the grid's
        // adapter itself.
        target.colorGridViewItemClickListener(p2);
      }
    });
    target.selectedColorImageView = Utils.findRequiredViewAsType(source, R.id.selected_color_image_view, "field 'selectedColorImageView'", AppCompatImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    // No activity field for add_button; the view is kept only so unbind can clear its debounced
    // click listener.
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
    AddLearningMaterialCategoryActivity target = this.target;
    // A second unbind would reach the listener views after they were nulled, so it is stopped here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.colorGridView = null;
    target.selectedColorImageView = null;
    target.editText = null;

    ((AdapterView<?>) colorGridViewView).setOnItemClickListener(null);
    colorGridViewView = null;
    // Clearing the listeners drops the views' hold on the activity captured by the anonymous
    // listener classes.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
