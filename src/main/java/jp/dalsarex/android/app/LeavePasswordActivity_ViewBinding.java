/*
 * Connects LeavePasswordActivity's annotated fields to views in its layout and wires the withdraw
 * button to withdrawButtonClickListener, then undoes all of it in unbind. Construction must come
 * after the layout is set, since every lookup is required and fails when its id is absent. unbind
 * may be called only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeavePasswordActivity_ViewBinding implements Unbinder {
  private LeavePasswordActivity target;

  private View withdrawButtonView;

  @UiThread
  public LeavePasswordActivity_ViewBinding(LeavePasswordActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, which covers the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeavePasswordActivity_ViewBinding(final LeavePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", AppCompatEditText.class);
    // The button is fetched once as a plain View, so the same reference serves the typed field and
    // the listener kept for unbind.
    view = Utils.findRequiredView(source, R.id.withdraw_button, "field 'withdrawButton' and method 'withdrawButtonClickListener'");
    target.withdrawButton = Utils.castView(view, R.id.withdraw_button, "field 'withdrawButton'", AppCompatButton.class);
    withdrawButtonView = view;
    // DebouncingOnClickListener collapses taps that arrive in quick succession before they reach
    // the handler that sends the leave request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeavePasswordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.textInputLayout = null;
    target.editText = null;
    target.withdrawButton = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    withdrawButtonView.setOnClickListener(null);
    withdrawButtonView = null;
  }
}
