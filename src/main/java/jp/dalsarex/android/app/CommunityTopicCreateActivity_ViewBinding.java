/*
 * Wires a CommunityTopicCreateActivity's toolbar, loading mask, title and detail edit texts into
 * its fields, and routes taps on the create button to createButtonClickListener. The one-argument
 * constructor searches the activity's window decor view; the two-argument constructor does the
 * lookups and attaches the listener. unbind undoes both steps and may run only once per binding.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommunityTopicCreateActivity_ViewBinding implements Unbinder {
  private CommunityTopicCreateActivity target;

  /**
   * Kept only so unbind can detach the click listener from the button after the activity's fields
   * are cleared.
   */
  private View createButtonView;

  @UiThread
  public CommunityTopicCreateActivity_ViewBinding(CommunityTopicCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityTopicCreateActivity_ViewBinding(final CommunityTopicCreateActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.title_edit_text, "field 'titleEditText'", EditText.class);
    target.detailEditText = Utils.findRequiredViewAsType(source, R.id.detail_edit_text, "field 'detailEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_button, "method 'createButtonClickListener'");
    createButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens at most one
    // create request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityTopicCreateActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.titleEditText = null;
    target.detailEditText = null;

    createButtonView.setOnClickListener(null);
    createButtonView = null;
  }
}
