/*
 * Base binding for the achievement input form. It exposes the form's text views, cards, inputs,
 * save button and toolbar as public final fields, and it holds the StudyAchievementInputViewModel
 * that the concrete binding reads on each binding pass. Callers build the binding, call
 * setViewModel, and read or wire the exposed views. The concrete subclass turns view-model changes
 * into view updates.
 */
package jp.dalsarex.android.app.ui.achievement.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModel;

public abstract class AbstractAchievementFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout collegeLayout;

  @NonNull
  public final TextView collegeText;

  @NonNull
  public final LinearLayout examTypeLayout;

  @NonNull
  public final TextView examTypeText;

  @NonNull
  public final MaterialCardView titleCard;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final LinearLayout departmentLayout;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final MaterialCardView departmentCard;

  @NonNull
  public final EditText departmentInput;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read at the start of each binding pass and by the
   * input text listeners. It may be null, in which case every bound value falls back to null,
   * false or empty text.
   */
  protected StudyAchievementInputViewModel mViewModel;

  /**
   * Receives every view found in the inflated layout, but stores only the fifteen exposed as
   * fields. _localFieldCount tells ViewDataBinding how many observable slots the subclass
   * registers; the form passes 6, one for each observed LiveData.
   */
  protected AbstractAchievementFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout headerLayout, LinearLayout titleLayout,
      TextView titleText, TextView titleLabel, TextView titleInputLabel,
      LinearLayout collegeLayout, TextView collegeText, TextView collegeLabel,
      TextView boardText, LinearLayout examTypeLayout, TextView examTypeText,
      TextView successDateLabel, TextView successDateText, MaterialCardView titleCard,
      EditText titleInput, LinearLayout titleInputLayout, LinearLayout departmentLayout,
      TextView departmentText, TextView departmentLabel, TextView departmentDateText,
      MaterialCardView departmentCard, EditText departmentInput, TextView departmentInputLabel,
      Button saveButton, TextView errorText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.collegeLayout = collegeLayout;
    this.collegeText = collegeText;
    this.examTypeLayout = examTypeLayout;
    this.examTypeText = examTypeText;
    this.titleCard = titleCard;
    this.titleInput = titleInput;
    this.departmentLayout = departmentLayout;
    this.departmentText = departmentText;
    this.departmentCard = departmentCard;
    this.departmentInput = departmentInput;
    this.saveButton = saveButton;
    this.errorText = errorText;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind. Passing null clears
   * all bound values on the next pass.
   */
  public abstract void setViewModel(@Nullable StudyAchievementInputViewModel viewModel);
}
