/*
 * Holds typed references to the views of a study-record create screen, together with the
 * StudyRecordCreateViewModel bound to it. It has the same shape as the edit binding, plus a
 * floating save button, a delete label and a SwitchTwitterShare switch. Each reference is set once
 * in the constructor and exposed as a public final field. RecordFragmentBindingImpl looks the
 * views up and fills them from the model after setViewModel.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.view.SwitchTwitterShare;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateViewModel;

public abstract class RecordFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton saveButton;

  @Nullable
  public final Button deleteButton;

  @NonNull
  public final EditText memoEditText;

  @NonNull
  public final FrameLayout durationFrame;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView labelStudyTime;

  @NonNull
  public final TextView labelShare;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView labelDelete;

  @NonNull
  public final TextView labelMemo;

  @NonNull
  public final TextView labelNotice;

  @NonNull
  public final TextView labelTitle;

  /**
   * RecordFragmentBindingImpl sets this switch's checked state from the view model's
   * shareToTwitter value.
   */
  @NonNull
  public final SwitchTwitterShare twitterShareSwitch;

  @NonNull
  public final FrameLayout counterFrame;

  @NonNull
  public final TextView labelSubtitle;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final LinearLayout materialContainer;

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

  /**
   * Stays null until setViewModel runs. While it is null, RecordFragmentBindingImpl writes null
   * title and share values to the views.
   */
  @Bindable
  protected StudyRecordCreateViewModel viewModel;

  protected RecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTitle, LinearLayout contentLayout, TextView labelMemo, EditText memoEditText,
      FrameLayout counterFrame, TextView labelStudyTime,
      TextView labelDuration, FrameLayout durationFrame, TextView labelDate, ImageView iconFirst,
      ImageView iconSecond, LinearLayout subtitleContainer, TextView labelSubtitle,
      LinearLayout materialContainer, AppBarLayout appBar,
      LearningMaterialThumbnailBinding learningMaterialThumbnail, LinearLayout shareContainer,
      TextView labelShare, TextView labelNotice, LinearLayout noticeContainer,
      RelativeLayout rootLayout, FloatingActionButton saveButton, Toolbar toolbar,
      Button deleteButton, TextView labelDelete, SwitchTwitterShare twitterShareSwitch) {
    // RecordFragmentBindingImpl passes 3 as the slot count, one slot for each value its
    // onFieldChange can receive.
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
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.deleteButton = deleteButton;
    this.labelDelete = labelDelete;
    this.twitterShareSwitch = twitterShareSwitch;
  }

  /**
   * RecordFragmentBindingImpl stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable StudyRecordCreateViewModel viewModel);

  /**
   * Returns the last model set, which may be null.
   */
  public StudyRecordCreateViewModel getViewModel() {
    return viewModel;
  }
}
