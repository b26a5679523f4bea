/*
 * Copies an about screen's toolbar and version text view from a root view into the activity's
 * fields, and clears them again. unbind drops those references and the held target, so it can run
 * only once per binding.
 */
package jp.dalsarex.android.app;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutDalsarexActivity_ViewBinding implements Unbinder {
  private AboutDalsarexActivity target;

  @UiThread
  public AboutDalsarexActivity_ViewBinding(AboutDalsarexActivity target) {
    // Searches the whole window, so the content view must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutDalsarexActivity_ViewBinding(AboutDalsarexActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.version_text_view, "field 'versionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDalsarexActivity target = this.target;
    // Because target is nulled just below, a second unbind call ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.versionTextView = null;
  }
}
