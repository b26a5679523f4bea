/*
 * Connects ChangeMailAddressActivity's annotated view fields and its click handler to views in its
 * layout. The constructor looks up each required view by id and assigns it into the activity. It
 * then wires the submit button to submitButtonClickListener through a debouncing listener. unbind
 * reverses both steps, clearing the fields and the listener, and may be called only once per
 * binding.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeMailAddressActivity_ViewBinding implements Unbinder {
  private ChangeMailAddressActivity target;

  private View submitButtonView;

  @UiThread
  public ChangeMailAddressActivity_ViewBinding(ChangeMailAddressActivity target) {
    // Searching from the window's decor view covers the whole activity hierarchy, so every id in
    // the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMailAddressActivity_ViewBinding(final ChangeMailAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.confirmedLayout = Utils.findRequiredViewAsType(source, R.id.confirmed_layout, "field 'confirmedLayout'", LinearLayout.class);
    target.currentMailAddressTextView = Utils.findRequiredViewAsType(source, R.id.current_mail_address_text_view, "field 'currentMailAddressTextView'", AppCompatTextView.class);
    target.notConfirmedLayout = Utils.findRequiredViewAsType(source, R.id.not_confirmed_layout, "field 'notConfirmedLayout'", LinearLayout.class);
    target.mailAddressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mail_address_text_input_layout, "field 'mailAddressTextInputLayout'", TextInputLayout.class);
    target.mailAddressEditText = Utils.findRequiredViewAsType(source, R.id.mail_address_edit_text, "field 'mailAddressEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitButtonClickListener'");
    submitButtonView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls the handler, and so sends the request, only once.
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
    ChangeMailAddressActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.confirmedLayout = null;
    target.currentMailAddressTextView = null;
    target.notConfirmedLayout = null;
    target.mailAddressTextInputLayout = null;
    target.mailAddressEditText = null;

    // Removing the listener drops the button's reference to the activity, which the anonymous
    // listener holds.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
