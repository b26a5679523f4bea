/*
 * Connects GoodJobActivity's four view fields and its close-button handler to views found under
 * the activity's decor view, and undoes this on unbind. Each lookup is required, so a missing id
 * or a view of the wrong type throws, and the message names the field or method involved.
 */
package jp.dalsarex.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodJobActivity_ViewBinding implements Unbinder {
  private GoodJobActivity target;

  /**
   * Kept so unbind can detach the click listener from the close button.
   */
  private View closeButtonView;

  @UiThread
  public GoodJobActivity_ViewBinding(GoodJobActivity target) {
    // With no explicit root, the window's decor view is searched, so every id in the activity's
    // content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodJobActivity_ViewBinding(final GoodJobActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.fiveFooter = Utils.findRequiredViewAsType(source, R.id.five_footer, "field 'fiveFooter'", RelativeLayout.class);
    target.fiveButton = Utils.findRequiredViewAsType(source, R.id.five_button, "field 'fiveButton'", AppCompatButton.class);
    target.fiveTextView = Utils.findRequiredViewAsType(source, R.id.five_text_view, "field 'fiveTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeButtonClickListener'");
    closeButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls closeButtonClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodJobActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.fiveFooter = null;
    target.fiveButton = null;
    target.fiveTextView = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
