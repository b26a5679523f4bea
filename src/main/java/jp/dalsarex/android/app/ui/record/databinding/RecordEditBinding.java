/*
 * Holds typed references to the views of a study-record edit screen, together with the
 * StudyRecordEditViewModel bound to it. The constructor takes each view from its caller and stores
 * most of them in public final fields, so the references cannot change after construction. Pushing
 * model values into the views is left to a subclass through the abstract setViewModel. Callers
 * read views straight from the fields, swap the model with setViewModel and read it back with
 * getViewModel.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.record.StudyRecordEditViewModel;

public abstract class RecordEditBinding extends ViewDataBinding {

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final EditText memoEditText;

  @NonNull
  public final FrameLayout durationFrame;

  @NonNull
  public final TextView labelStudyTime;

  @NonNull
  public final TextView labelShare;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView labelError;

  @NonNull
  public final TextView labelMemo;

  @NonNull
  public final TextView labelNotice;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout counterFrame;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final LinearLayout materialContainer;

  /**
   * Typed as the included layout's own binding rather than as a plain view, so the thumbnail's
   * views and state are reached through that object.
   */
  @NonNull
  public final LearningMaterialThumbnailBinding learningMaterialThumbnail;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout shareRowContainer;

  @Bindable
  protected StudyRecordEditViewModel viewModel;

  protected RecordEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTitle, LinearLayout contentLayout, TextView labelMemo, EditText memoEditText,
      FrameLayout counterFrame, TextView labelStudyTime, TextView labelDuration,
      FrameLayout durationFrame, TextView labelDate, ImageView iconFirst, ImageView iconSecond,
      LinearLayout subtitleContainer, TextView labelSubtitle, LinearLayout materialContainer,
      AppBarLayout appBar, LearningMaterialThumbnailBinding learningMaterialThumbnail,
      LinearLayout shareContainer, TextView labelShare, TextView labelNotice,
      LinearLayout noticeContainer, LinearLayout shareRowContainer, Toolbar toolbar,
      Button deleteButton, TextView labelError) {
    // Hands the binding component, root view and count of observable slots to ViewDataBinding
    // before any field is filled. The view arguments follow the parameter list, not the field
    // declarations, so a caller must pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitle = labelTitle;
    this.contentLayout = contentLayout;
    this.labelMemo = labelMemo;
    this.memoEditText = memoEditText;
    this.counterFrame = counterFrame;
    this.labelStudyTime = labelStudyTime;
    this.labelDuration = labelDuration;
    this.durationFrame = durationFrame;
    this.labelDate = labelDate;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.labelSubtitle = labelSubtitle;
    this.materialContainer = materialContainer;
    this.learningMaterialThumbnail = learningMaterialThumbnail;
    this.shareContainer = shareContainer;
    this.labelShare = labelShare;
    this.labelNotice = labelNotice;
    this.shareRowContainer = shareRowContainer;
    this.toolbar = toolbar;
    this.deleteButton = deleteButton;
    this.labelError = labelError;
  }

  /**
   * A subclass stores the model here and schedules a rebind; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable StudyRecordEditViewModel viewModel);

  /**
   * Returns whatever was last stored, which may be null.
   */
  public StudyRecordEditViewModel getViewModel() {
    return viewModel;
  }
}
