/*
 * Binds an add screen's toolbar and edit text into the activity and sends clicks on the add button
 * to addButtonClickListener. The button view is kept here, so unbind can detach its listener as
 * well as clear the activity fields.
 */
package jp.dalsarex.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddLearningMaterialUnitActivity_ViewBinding implements Unbinder {
  private AddLearningMaterialUnitActivity target;

  private View addButtonView;

  @UiThread
  public AddLearningMaterialUnitActivity_ViewBinding(AddLearningMaterialUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLearningMaterialUnitActivity_ViewBinding(final AddLearningMaterialUnitActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_button, "method 'addButtonClickListener'");
    // Kept only so unbind can remove the listener, since the activity has no field for this
    // button.
    addButtonView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // addButtonClickListener once.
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
    AddLearningMaterialUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editText = null;

    // Removing the listener lets go of the anonymous class that captured the final target.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
