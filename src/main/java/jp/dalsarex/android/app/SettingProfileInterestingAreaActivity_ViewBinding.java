/*
 * Connects the interest field screen's layout to the activity. The constructor finds the toolbar,
 * loading mask, recycler view and add button by id, stores them in the activity's fields, and
 * routes clicks on the add and save buttons to the activity's two listener methods. It keeps both
 * button views so that unbind can remove their listeners and null every field it set.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingProfileInterestingAreaActivity_ViewBinding implements Unbinder {
  private SettingProfileInterestingAreaActivity target;

  private View addButtonView;

  private View saveButtonView;

  @UiThread
  public SettingProfileInterestingAreaActivity_ViewBinding(
      SettingProfileInterestingAreaActivity target) {
    // Searches the whole window through its decor view, so all ids must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingProfileInterestingAreaActivity_ViewBinding(
      final SettingProfileInterestingAreaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its quoted description if the id is absent or the view has
    // the wrong type, so layout mismatches surface when the binding is built.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addButtonClickListener'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", AppCompatButton.class);
    addButtonView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // cannot open the chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButtonClickListener'");
    saveButtonView = view;
    // The save button is only given a listener and is not stored in the activity, so the activity
    // holds no field for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProfileInterestingAreaActivity target = this.target;
    // target is nulled on the first call and serves as the bound flag, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.recyclerView = null;
    target.addButton = null;

    // Clearing listeners releases the anonymous classes that reference the activity, so the
    // buttons stop keeping it alive.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
