/*
 * Connects the user-tag settings activity to its layout. It fills the activity's toolbar,
 * loading-mask, list and add-button fields and attaches debounced click listeners that call the
 * add and save handlers. It also loads the delete-confirm string from resources. Only the add and
 * save views are kept here, because unbind() must detach their listeners. unbind() also nulls the
 * four view fields and may run only once.
 */
package jp.dalsarex.android.app;

import android.content.Context;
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

public class SettingProfileUserTagActivity_ViewBinding implements Unbinder {
  private SettingProfileUserTagActivity target;

  private View addButtonView;

  private View saveButtonView;

  @UiThread
  public SettingProfileUserTagActivity_ViewBinding(SettingProfileUserTagActivity target) {
    // Searching from the decor view means every id must be in the activity's current content view,
    // or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingProfileUserTagActivity_ViewBinding(final SettingProfileUserTagActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Shared lookup for the addButton field and its click handler. The activity later toggles this
    // button's enabled state against the tag cap.
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addButtonClickListener'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", AppCompatButton.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveButtonClickListener'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClickListener();
      }
    });
    // The string is read once at bind time from the source view's context. unbind() leaves
    // deleteConfirm set because it is not a view.
    Context context = source.getContext();
    target.deleteConfirm = context.getResources().getString(R.string.setting_study_goal_delete_confirm);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProfileUserTagActivity target = this.target;
    // A second call throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.recyclerView = null;
    target.addButton = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
