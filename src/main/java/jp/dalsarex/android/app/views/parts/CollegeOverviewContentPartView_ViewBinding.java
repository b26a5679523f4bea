/*
 * Fills the title, text and image fields of a CollegeOverviewContentPartView by id lookup in a
 * source view, and nulls them on unbind. A missing id, or a view of another type, makes the lookup
 * throw.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CollegeOverviewContentPartView_ViewBinding implements Unbinder {
  private CollegeOverviewContentPartView target;

  @UiThread
  public CollegeOverviewContentPartView_ViewBinding(CollegeOverviewContentPartView target) {
    // Used when the view binds itself: the target is also the tree searched.
    this(target, target);
  }

  @UiThread
  public CollegeOverviewContentPartView_ViewBinding(CollegeOverviewContentPartView target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the failure message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.text_text_view, "field 'textTextView'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewContentPartView target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.textTextView = null;
    target.imageView = null;
  }
}
