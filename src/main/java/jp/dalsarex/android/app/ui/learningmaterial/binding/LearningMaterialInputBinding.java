/*
 * Exposes the views of a learning material input screen as public fields, among them a text input
 * with its counter and hint, images and several buttons. It also holds a
 * LearningMaterialEditOriginalViewModel. The model arrives through the abstract setViewModel,
 * which a subclass implements. getViewModel returns whatever mViewModel holds.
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
import com.google.android.material.textfield.TextInputEditText;

import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalViewModel;

public abstract class LearningMaterialInputBinding extends ViewDataBinding {
  public final Button backButton;
  public final ImageView clearImage;
  public final LinearLayout bottomLayout;
  public final TextView counterText;
  public final Button actionButton;
  public final ImageView iconImage;
  public final Button confirmButton;
  public final LinearLayout headerLayout;
  public final TextView hintText;
  public final TextInputEditText inputEdit;
  public final Toolbar toolbar;
  public final LinearLayout footerLayout;
  public final TextView titleText;
  /**
   * Null until a subclass stores a model in it.
   */
  protected LearningMaterialEditOriginalViewModel mViewModel;

  /**
   * The AppBarLayout argument is taken but not stored, so the app bar is reachable only through
   * the view tree.
   */
  protected LearningMaterialInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, AppBarLayout appBarLayout, ImageView clearImage, LinearLayout bottomLayout,
      TextView counterText, Button actionButton, ImageView iconImage, Button confirmButton,
      LinearLayout headerLayout, TextView hintText, TextInputEditText inputEdit, Toolbar toolbar,
      LinearLayout footerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearImage = clearImage;
    this.bottomLayout = bottomLayout;
    this.counterText = counterText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.confirmButton = confirmButton;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.inputEdit = inputEdit;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(LearningMaterialEditOriginalViewModel viewModel);

  public LearningMaterialEditOriginalViewModel getViewModel() {
    return mViewModel;
  }
}
