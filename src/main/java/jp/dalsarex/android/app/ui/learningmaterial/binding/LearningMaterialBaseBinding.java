/*
 * Abstract data-binding base for the learning material detail layout. It holds typed references to
 * its buttons, texts, containers and toolbar, the included thumbnail binding, and the view model
 * variable. A subclass maps the layout and passes the views to the constructor in a fixed order.
 * It also implements setViewModel to store the model and schedule a rebind, and getViewModel
 * returns whatever was last stored.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailViewModel;

public abstract class LearningMaterialBaseBinding extends ViewDataBinding {

  public final Button actionButton;
  public final TextView tagsText;
  public final LinearLayout publicContainer;
  public final NestedScrollView contentScroll;
  public final FrameLayout frame;
  /**
   * This is the binding of an included layout, not a view; LearningMaterialFragmentBinding links
   * it with setContainedBinding and runs its bindings at the end of its own pass.
   */
  public final LearningMaterialThumbnailBinding thumbnailBinding;
  public final RecyclerView recyclerView;
  public final TextView likeCountText;
  public final ContentLoadingProgressBar progressBar;
  public final TextView subtitleText;
  public final TextView viewCountText;
  public final TextView titleText;
  public final Button reviewButton;
  public final Toolbar toolbar;
  public final TextView shelvedUserCountText;
  public final Button shareButton;

  /**
   * This field is written by the subclass's setViewModel and is null until that call.
   */
  protected LearningMaterialDetailViewModel viewModel;

  /**
   * Arguments are positional and must match the subclass's casts. For example,
   * LearningMaterialFragmentBinding passes bindings[13] as actionButton, bindings[4] as titleText
   * and bindings[15] as thumbnailBinding.
   */
  protected LearningMaterialBaseBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button actionButton,
      AppBarLayout appbarLayout,
      TextView tagsText,
      LinearLayout publicContainer,
      NestedScrollView contentScroll,
      FrameLayout frame,
      Barrier barrier,
      LearningMaterialThumbnailBinding thumbnailBinding,
      RecyclerView recyclerView,
      TextView likeCountText,
      TextView labelText,
      ContentLoadingProgressBar progressBar,
      TextView subtitleText,
      TextView viewCountText,
      TextView captionText,
      TextView titleText,
      Button reviewButton,
      Toolbar toolbar,
      TextView shelvedUserCountText,
      TextView hintText,
      Button shareButton) {
    // _localFieldCount sizes the table of observer slots the subclass can register; the fragment
    // binding passes 6, one per LiveData plus the thumbnail.
    super(_bindingComponent,
        _root,
        _localFieldCount);
    this.actionButton = actionButton;
    this.tagsText = tagsText;
    this.publicContainer = publicContainer;
    this.contentScroll = contentScroll;
    this.frame = frame;
    this.thumbnailBinding = thumbnailBinding;
    this.recyclerView = recyclerView;
    this.likeCountText = likeCountText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.viewCountText = viewCountText;
    this.titleText = titleText;
    this.reviewButton = reviewButton;
    this.toolbar = toolbar;
    this.shelvedUserCountText = shelvedUserCountText;
    this.shareButton = shareButton;
  }

  public abstract void setViewModel(@Nullable LearningMaterialDetailViewModel viewModel);

  public LearningMaterialDetailViewModel getViewModel() {
    return viewModel;
  }
}
