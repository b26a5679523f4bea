/*
 * Holds typed references to the views of the college appeal layout (image, title, body, attachment
 * type and image, progress bar and YouTube thumbnail), together with the appeal and load-state
 * variables that layout binds. The static bind and inflate methods look the layout up by
 * CollegeLayoutIds.collegeAppealFragment and cast the returned ViewDataBinding to this type. The
 * abstract setters leave storing the values and rebinding to the concrete class registered for
 * that layout.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubeThumbnailView;

import jp.dalsarex.android.app.entity.LoadState;
import jp.dalsarex.android.app.entity.network.CollegeDetailAppeal;
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;

public abstract class CollegeAppealBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView attachmentTypeText;

  public final ImageView attachmentImage;

  public final ContentLoadingProgressBar progressBar;

  public final YouTubeThumbnailView youtubeThumbnail;

  /**
   * Latest load state and appeal for the concrete class to read when it binds; both start as null.
   */
  protected LoadState mLoadState;

  protected CollegeDetailAppeal mAppeal;

  protected CollegeAppealBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, TextView bodyText, ConstraintLayout container,
      TextView attachmentTypeText, ImageView attachmentImage, ContentLoadingProgressBar progressBar,
      YouTubeThumbnailView youtubeThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.attachmentTypeText = attachmentTypeText;
    this.attachmentImage = attachmentImage;
    this.progressBar = progressBar;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  /**
   * Passes the default component from DataBindingUtil to the overload below, which does the
   * lookup.
   */
  public static CollegeAppealBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeAppealBaseBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from the collegeAppealFragment layout.
    return (CollegeAppealBaseBinding) ViewDataBinding.bind(component, view, CollegeLayoutIds.collegeAppealFragment);
  }

  public static CollegeAppealBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeAppealBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // attachToParent follows the usual LayoutInflater rule: when true, the inflated root is added
    // to parent.
    return (CollegeAppealBaseBinding) ViewDataBinding.inflateInternal(inflater, CollegeLayoutIds.collegeAppealFragment, parent, attachToParent, component);
  }

  public abstract void setAppeal(CollegeDetailAppeal appeal);

  public abstract void setLoadState(LoadState loadState);
}
