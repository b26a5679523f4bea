/*
 * Binds HomePostFragment's status spinner and bookshelf view to the views with matching ids in its
 * inflated layout, and nulls both fields on unbind. No click listeners are attached, so unbind
 * only clears the target and the two fields, and a second call throws IllegalStateException.
 */
package jp.dalsarex.android.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.MyBookshelfView;

public class HomePostFragment_ViewBinding implements Unbinder {
  private HomePostFragment target;

  @UiThread
  public HomePostFragment_ViewBinding(HomePostFragment target, View source) {
    this.target = target;

    target.statusSpinner = Utils.findRequiredViewAsType(source, R.id.status_spinner, "field 'statusSpinner'", Spinner.class);
    target.myBookshelfView = Utils.findRequiredViewAsType(source, R.id.my_bookshelf_view, "field 'myBookshelfView'", MyBookshelfView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusSpinner = null;
    target.myBookshelfView = null;
  }
}
