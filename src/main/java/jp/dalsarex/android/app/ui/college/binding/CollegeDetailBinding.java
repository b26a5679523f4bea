/*
 * Declares the abstract binding for a college detail list item. It keeps final, non-null
 * references to the views that a subclass writes into, and it holds the two bound inputs, a
 * CollegeDetailBindParameter and a CollegeDetail. A concrete subclass supplies the setters, stores
 * the values in mCollegeModel and mDetail, and updates the views when a rebind runs.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.college.search.CollegeDetailBindParameter;
import jp.dalsarex.android.app.entity.network.CollegeDetail;

public abstract class CollegeDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView periodText;
  @NonNull
  public final ImageView thumbnailImage;
  @NonNull
  public final TextView universityText;
  @NonNull
  public final TextView tagText;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written by the subclass setters and read during a rebind; either field may be null.
   */
  protected CollegeDetailBindParameter mCollegeModel;
  protected CollegeDetail mDetail;


  protected CollegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView descriptionText, TextView nameText, TextView labelText, TextView periodText,
        ImageView thumbnailImage, TextView universityText, TextView tagText,
        ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.periodText = periodText;
    this.thumbnailImage = thumbnailImage;
    this.universityText = universityText;
    this.tagText = tagText;
    this.rootLayout = rootLayout;
  }

  public abstract void setCollegeModel(@Nullable jp.dalsarex.android.app.college.search.CollegeDetailBindParameter CollegeModel);
  public abstract void setDetail(@Nullable jp.dalsarex.android.app.entity.network.CollegeDetail Detail);
}
