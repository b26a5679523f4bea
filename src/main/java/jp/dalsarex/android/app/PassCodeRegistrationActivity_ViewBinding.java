/*
 * Connects a PassCodeRegistrationActivity to its layout. The constructor finds the toolbar,
 * loading mask and both pass code edit texts by id, writes them into the activity's fields, and
 * routes submit button clicks to submitButtonClickListener. unbind undoes all of this and may run
 * only once per binding, because the cleared target makes a second call throw.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PassCodeRegistrationActivity_ViewBinding implements Unbinder {
  private PassCodeRegistrationActivity target;

  private View submitButtonView;

  @UiThread
  public PassCodeRegistrationActivity_ViewBinding(PassCodeRegistrationActivity target) {
    // The window's decor view is the lookup root, so each bound id must be inside the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassCodeRegistrationActivity_ViewBinding(final PassCodeRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.passCodeTopEditText = Utils.findRequiredViewAsType(source, R.id.pass_code_top_edit_text, "field 'passCodeTopEditText'", AppCompatEditText.class);
    target.passCodeBottomEditText = Utils.findRequiredViewAsType(source, R.id.pass_code_bottom_edit_text, "field 'passCodeBottomEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitButtonClickListener'");
    // Held only so unbind can remove the listener; the activity gets no field for the button.
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassCodeRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.passCodeTopEditText = null;
    target.passCodeBottomEditText = null;

    // Removing the listener drops the anonymous class, which holds the activity through the
    // captured final target.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
