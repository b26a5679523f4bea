/*
 * Exposes the views of the learning material edit screen as public fields, along with an included
 * thumbnail binding. The LearningMaterialEditViewModel arrives through the abstract setViewModel,
 * which a subclass implements. getViewModel returns whatever mViewModel holds at the time.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditViewModel;

public abstract class LearningMaterialEditBinding extends ViewDataBinding {
  public final Button saveButton;
  public final ImageView thumbnailImage;
  public final LinearLayout bottomLayout;
  public final TextView titleText;
  public final LinearLayout contentLayout;
  public final ImageView coverImage;
  public final Button deleteButton;
  public final LearningMaterialThumbnailBinding thumbnailView;
  public final Button editButton;
  public final LinearLayout headerLayout;
  public final TextView subtitleText;
  public final TextView pageText;
  public final Toolbar toolbar;
  public final LinearLayout footerLayout;
  public final TextView dateText;
  /**
   * Null until a subclass's setViewModel stores a model. getViewModel reads it without any lock.
   */
  protected LearningMaterialEditViewModel mViewModel;

  /**
   * The AppBarLayout argument is accepted but kept in no field, so callers reach the app bar only
   * through the view tree.
   */
  protected LearningMaterialEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, AppBarLayout appBarLayout, ImageView thumbnailImage, LinearLayout bottomLayout,
      TextView titleText, LinearLayout contentLayout, ImageView coverImage, Button deleteButton,
      LearningMaterialThumbnailBinding thumbnailView, Button editButton, LinearLayout headerLayout,
      TextView subtitleText, TextView pageText, Toolbar toolbar, LinearLayout footerLayout,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.thumbnailImage = thumbnailImage;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.deleteButton = deleteButton;
    this.thumbnailView = thumbnailView;
    this.editButton = editButton;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.pageText = pageText;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
    this.dateText = dateText;
  }

  public abstract void setViewModel(LearningMaterialEditViewModel viewModel);

  public LearningMaterialEditViewModel getViewModel() {
    return mViewModel;
  }
}
