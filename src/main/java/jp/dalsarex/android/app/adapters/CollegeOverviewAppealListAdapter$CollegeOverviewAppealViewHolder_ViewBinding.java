/*
 * Connects an appeal row holder to its layout. The constructor looks up the required title text,
 * image and body text views in the row and stores them on the holder. unbind clears all three
 * fields and the link to the holder so the views can be released.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CollegeOverviewAppealListAdapter$CollegeOverviewAppealViewHolder_ViewBinding implements Unbinder {
  private CollegeOverviewAppealListAdapter.CollegeOverviewAppealViewHolder target;

  @UiThread
  public CollegeOverviewAppealListAdapter$CollegeOverviewAppealViewHolder_ViewBinding(CollegeOverviewAppealListAdapter.CollegeOverviewAppealViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.text_text_view, "field 'textTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewAppealListAdapter.CollegeOverviewAppealViewHolder target = this.target;
    // A second call throws, since the first one has already set the holder link to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.imageView = null;
    target.textTextView = null;
  }
}
