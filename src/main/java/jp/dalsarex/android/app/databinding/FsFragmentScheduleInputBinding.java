/*
 * Abstract binding for fs_fragment_schedule_input that holds direct references to the schedule
 * editor's views. Among them are text inputs, a sync switch, two motion layouts, a spinner, a save
 * button and a toolbar, plus nested bindings for included row layouts and a thumbnail. The
 * constructor only copies the resolved views it receives into final fields, and the subclass
 * implements setViewModel. getViewModel returns whatever was last stored in mViewModel. The bind
 * overloads attach the class to a view inflated from that layout.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleInputViewModel;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

public abstract class FsFragmentScheduleInputBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial syncSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText inputText;

  /**
   * Typed as another binding rather than a View, so callers reach the included row's own views
   * through this field.
   */
  @NonNull
  public final FsPartScheduleEditDateTimeRowBinding inputField;

  @NonNull
  public final TextInputEditText secondInputText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Also a nested binding, whose type comes from a separate package rather than from the layout
   * bindings here.
   */
  @NonNull
  public final LearningMaterialThumbnailBinding progressIndicator;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * startPicker and endPicker share one row binding type, so they expose the same fields and
   * differ only in which included instance they wrap.
   */
  @NonNull
  public final FsPartScheduleEditRowBinding startPicker;

  @NonNull
  public final FsPartScheduleEditRowBinding endPicker;

  @NonNull
  public final View separatorView;

  @NonNull
  public final MotionLayout bottomMotionLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button saveButton;

  /**
   * Same nested type as inputField, giving the end row the same date and time fields as the first
   * one.
   */
  @NonNull
  public final FsPartScheduleEditDateTimeRowBinding endField;

  @NonNull
  public final TextInputEditText endInputText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  /**
   * Stays null until setViewModel stores a model.
   */
  protected FsScheduleInputViewModel mViewModel;

  /**
   * Parameter order differs from the field order below, so a subclass must match this signature
   * position by position. Swapping two arguments of the same type, such as the two row pickers or
   * the two MotionLayouts, still compiles but wires the wrong view to a field.
   */
  protected FsFragmentScheduleInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial syncSwitch, AppBarLayout appBar, TextView titleText,
      TextInputEditText inputText, TextInputLayout inputLayout, FsPartScheduleEditDateTimeRowBinding inputField,
      TextInputEditText secondInputText, TextInputLayout secondInputLayout, View divider,
      ImageView thumbnailImage, FrameLayout contentFrame, LearningMaterialThumbnailBinding progressIndicator,
      LinearLayout linearContainer, MotionLayout motionLayout, TextView descriptionText,
      FsPartScheduleEditRowBinding startPicker, FsPartScheduleEditRowBinding endPicker, View separatorView,
      TextView startLabel, MotionLayout bottomMotionLayout, Spinner spinner, ImageView iconImage,
      TextView endLabel, Button saveButton, TextView captionLabel, FsPartScheduleEditDateTimeRowBinding endField,
      TextInputEditText endInputText, TextInputLayout endInputLayout, Toolbar toolbar,
      TextView captionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncSwitch = syncSwitch;
    this.titleText = titleText;
    this.inputText = inputText;
    this.inputField = inputField;
    this.secondInputText = secondInputText;
    this.divider = divider;
    this.thumbnailImage = thumbnailImage;
    this.contentFrame = contentFrame;
    this.progressIndicator = progressIndicator;
    this.linearContainer = linearContainer;
    this.motionLayout = motionLayout;
    this.descriptionText = descriptionText;
    this.startPicker = startPicker;
    this.endPicker = endPicker;
    this.separatorView = separatorView;
    this.bottomMotionLayout = bottomMotionLayout;
    this.spinner = spinner;
    this.iconImage = iconImage;
    this.saveButton = saveButton;
    this.endField = endField;
    this.endInputText = endInputText;
    this.toolbar = toolbar;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable FsScheduleInputViewModel viewModel);

  /**
   * Nullable because nothing is stored before setViewModel runs.
   */
  @Nullable
  public FsScheduleInputViewModel getViewModel() {
    return mViewModel;
  }

  public static FsFragmentScheduleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FsFragmentScheduleInputBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from fs_fragment_schedule_input.
    return (FsFragmentScheduleInputBinding)bind(bindingComponent, view, R.layout.fs_fragment_schedule_input);
  }
}
