/*
 * Binds the achievement input form to a StudyAchievementInputViewModel. setViewModel or a change
 * in one of six observed LiveData values ORs a bit into dirtyFlags and schedules a rebind;
 * executeBindings later snapshots and clears those bits and re-reads only the view-model values
 * whose mask matches. Each LiveData is observed through one registration slot, 0 to 5, tied to one
 * bit, so changing one value reruns only the blocks that depend on it. The two EditTexts are also
 * bound the other way: their text watchers, attached only on a full rebind, write typed text back
 * into the memo and score LiveData. All access to dirtyFlags happens under the object's lock.
 */
package jp.dalsarex.android.app.ui.achievement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.achievement.AchievementViewIds;
import jp.dalsarex.android.app.ui.achievement.BindingIds;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class AchievementFormBindingImpl extends AbstractAchievementFormBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Views listed here are found by ID and fill slots 13 to 28 of the 29-slot array from
   * mapBindings. Slots 0 to 12 hold the root and the views whose tags the constructor clears,
   * which are the ones that receive bound values.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AchievementViewIds.appBarLayout, 13);
    sViewsWithIds.put(AchievementViewIds.toolbar, 14);
    sViewsWithIds.put(AchievementViewIds.titleInputLayout, 15);
    sViewsWithIds.put(AchievementViewIds.collegeLayout, 16);
    sViewsWithIds.put(AchievementViewIds.boardText, 17);
    sViewsWithIds.put(AchievementViewIds.collegeLabel, 18);
    sViewsWithIds.put(AchievementViewIds.examTypeLayout, 19);
    sViewsWithIds.put(AchievementViewIds.successDateText, 20);
    sViewsWithIds.put(AchievementViewIds.successDateLabel, 21);
    sViewsWithIds.put(AchievementViewIds.titleLayout, 22);
    sViewsWithIds.put(AchievementViewIds.titleInputLabel, 23);
    sViewsWithIds.put(AchievementViewIds.titleLabel, 24);
    sViewsWithIds.put(AchievementViewIds.departmentInputLabel, 25);
    sViewsWithIds.put(AchievementViewIds.departmentLayout, 26);
    sViewsWithIds.put(AchievementViewIds.departmentDateText, 27);
    sViewsWithIds.put(AchievementViewIds.departmentLabel, 28);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ContentLoadingProgressBar progressBar;

  @NonNull
  private final ScrollView scrollView;

  // 0x1-0x20: observed LiveData (score, loading, dateText, memo, selectedExamType,
  // selectedDepartment), 0x40: viewModel, 0x80: initial binding
  private long dirtyFlags = -1L;

  public AchievementFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private AchievementFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The 6 reserves one observable slot for each LiveData that executeBindings registers,
    // matching the six cases in onFieldChange. Each bindings index must match the slot numbers
    // used for the same view in the sViewsWithIds map and in the tag-clearing steps below.
    super(bindingComponent, root, 6
        , (com.google.android.material.appbar.AppBarLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.widget.EditText) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[25]
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[14]
        );
    // Clears the tags mapBindings used to find the bound views, so the tags stay free once binding
    // is set up.
    this.titleText.setTag(null);
    this.collegeText.setTag(null);
    this.examTypeText.setTag(null);
    this.titleCard.setTag(null);
    this.titleInput.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.scrollView = (ScrollView) bindings[2];
    this.scrollView.setTag(null);
    this.departmentText.setTag(null);
    this.departmentCard.setTag(null);
    this.departmentInput.setTag(null);
    this.saveButton.setTag(null);
    this.errorText.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first pass, which also attaches the text
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x80; for example, 0x80 & 0xc1 is non-zero. A
        // full rebind therefore reruns every block, and it is the only case in which the watcher
        // block, masked by 0x80 alone, runs.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BindingIds.viewModel is accepted. Other ids return false so the caller knows the value
    // was not used, and a value of the wrong type throws ClassCastException at the cast.
    if (BindingIds.viewModel == variableId) {
      setViewModel((StudyAchievementInputViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StudyAchievementInputViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every mask except the watcher block's. A new view model therefore re-reads and
      // re-registers all six LiveData values; for example, 0x40 & 0xd0 is 0x40, so the exam type
      // block runs. The listeners already read mViewModel when they fire, so they do not need to
      // be attached again.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration. Slot 0 holds the score
    // LiveData, 1 loading, 2 dateText, 3 memo, 4 selectedExamType and 5 selectedDepartment.
    // Returning true asks the framework for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSummary((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelExamType((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.CollegeExamType>) object, fieldId);
      case 5 :
        return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.StudyAchievementCollegeDepartment>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // Only a change reported with BindingIds.all marks bit 0x1 dirty; any other fieldId is ignored
    // and returns false.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSummary(androidx.lifecycle.LiveData<java.lang.String> ViewModelSummary, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExamType(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.CollegeExamType> ViewModelExamType, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.StudyAchievementCollegeDepartment> ViewModelDepartment, int fieldId) {
    if (fieldId == BindingIds.all) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the bits in one locked step means a change that arrives during this
    // pass sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelNameGetValue = null;
    boolean viewModelCollege = false;
    boolean viewModelOther = false;
    jp.dalsarex.android.app.entity.network.CollegeExamType viewModelSelectedExamTypeExamType = null;
    java.lang.String goalType = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelLoadingGetValue = null;
    androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.CollegeExamType> viewModelSelectedExamType = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
    boolean viewModelLoadingGetValueInverse = false;
    java.lang.String viewModelScoreGetValue = null;
    java.lang.String viewModelSelectedExamTypeExamTypeGetName = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScore = null;
    androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.StudyAchievementCollegeDepartment> viewModelSelectedDepartment = null;
    jp.dalsarex.android.app.entity.network.StudyAchievementCollegeDepartment viewModelSelectedDepartmentDepartment = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSummary = null;
    java.lang.String viewModelSelectedDepartmentDepartmentGetName = null;
    java.lang.String viewModelSummaryGetValue = null;
    boolean examTypeNameNull = false;
    boolean departmentNameNull = false;

    // 0xff covers all eight tracked bits. When no bit is set, the reads are skipped and every view
    // update below is skipped as well.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc1 is the score bit 0x1 plus the view-model bit 0x40 and the full-rebind bit 0x80.
        // Registering slot 0 with null when there is no view model stops observation of any
        // earlier score LiveData.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                }
                updateLiveDataRegistration(0, viewModelScore);


                if (viewModelScore != null) {
                    // read viewModel.score.getValue()
                    viewModelScoreGetValue = viewModelScore.getValue();
                }
        }
        // isCollege, isOther and getGoalType return plain values, not LiveData. They are refreshed
        // only when a new view model is set or on a full rebind, not when they change inside the
        // view model.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCollege()
                    viewModelCollege = viewModel.isCollege();
                    // read viewModel.isOther()
                    viewModelOther = viewModel.isOther();
                    // read viewModel.getGoalType()
                    goalType = viewModel.getGoalType();
                }
        }
        // safeUnbox turns a null loading value into false, so the inverse is true and the scroll
        // view and save button stay visible. When loading is true, the inverse is false and both
        // are hidden.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read !viewModel.loading.getValue()
                viewModelLoadingGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // dateText is a read-only LiveData observed in slot 2; its value feeds two text views
        // below.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelSummary = viewModel.getDateText();
                }
                updateLiveDataRegistration(2, viewModelSummary);


                if (viewModelSummary != null) {
                    // read viewModel.dateText.getValue()
                    viewModelSummaryGetValue = viewModelSummary.getValue();
                }
        }
        // The memo LiveData is observed in slot 3 and is the value shown in titleInput.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.memo
                    viewModelName = viewModel.getMemo();
                }
                updateLiveDataRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.memo.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        // A null LiveData, a null value or a null name each leave the name null, and that null
        // becomes empty text further down.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedExamType
                    viewModelSelectedExamType = viewModel.getSelectedExamType();
                }
                updateLiveDataRegistration(4, viewModelSelectedExamType);


                if (viewModelSelectedExamType != null) {
                    // read viewModel.selectedExamType.getValue()
                    viewModelSelectedExamTypeExamType = viewModelSelectedExamType.getValue();
                }
                if (viewModelSelectedExamTypeExamType != null) {
                    // read viewModel.selectedExamType.getValue().getName()
                    viewModelSelectedExamTypeExamTypeGetName = viewModelSelectedExamTypeExamType.getName();
                }


                examTypeNameNull = viewModelSelectedExamTypeExamTypeGetName == null;
                if ((dirtyFlags & 0xd0L) != 0) {
                    // records which branch the empty-name fallback takes
                    if (examTypeNameNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
        }
        // Same chain for the selected department, observed in slot 5, whose name ends up in
        // collegeText.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedDepartment
                    viewModelSelectedDepartment = viewModel.getSelectedDepartment();
                }
                updateLiveDataRegistration(5, viewModelSelectedDepartment);


                if (viewModelSelectedDepartment != null) {
                    // read viewModel.selectedDepartment.getValue()
                    viewModelSelectedDepartmentDepartment = viewModelSelectedDepartment.getValue();
                }
                if (viewModelSelectedDepartmentDepartment != null) {
                    // read viewModel.selectedDepartment.getValue().getName()
                    viewModelSelectedDepartmentDepartmentGetName = viewModelSelectedDepartmentDepartment.getName();
                }


                departmentNameNull = viewModelSelectedDepartmentDepartmentGetName == null;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (departmentNameNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
        }
    }
    java.lang.String viewModelSelectedExamTypeExamTypeGetNameViewModelExamTypeNameTEXTEMPTY = null;
    java.lang.String viewModelSelectedDepartmentDepartmentGetNameViewModelDepartmentNameTEXTEMPTY = null;
    // A null exam type name is replaced by the empty string, so examTypeText shows nothing when no
    // exam type is selected.
    if ((dirtyFlags & 0xd0L) != 0) {

        if (examTypeNameNull) {
            viewModelSelectedExamTypeExamTypeGetNameViewModelExamTypeNameTEXTEMPTY = "";
        }
        else {
            viewModelSelectedExamTypeExamTypeGetNameViewModelExamTypeNameTEXTEMPTY = viewModelSelectedExamTypeExamTypeGetName;
        }
    }
    // Same fallback for the department name: no selection gives empty text in collegeText.
    if ((dirtyFlags & 0xe0L) != 0) {

        if (departmentNameNull) {
            viewModelSelectedDepartmentDepartmentGetNameViewModelDepartmentNameTEXTEMPTY = "";
        }
        else {
            viewModelSelectedDepartmentDepartmentGetNameViewModelDepartmentNameTEXTEMPTY = viewModelSelectedDepartmentDepartmentGetName;
        }
    }
    // The same dateText value is written into both titleText and departmentText.
    if ((dirtyFlags & 0xc4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSummaryGetValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, viewModelSummaryGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collegeText, viewModelSelectedDepartmentDepartmentGetNameViewModelDepartmentNameTEXTEMPTY);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examTypeText, viewModelSelectedExamTypeExamTypeGetNameViewModelExamTypeNameTEXTEMPTY);
    }
    // titleCard is shown only when isCollege is true and departmentCard only when isOther is true.
    // errorText receives the goal type text.
    if ((dirtyFlags & 0xc0L) != 0) {

        ViewVisibilityKt.setVisibleIf(this.titleCard, viewModelCollege);
        ViewVisibilityKt.setVisibleIf(this.departmentCard, viewModelOther);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, goalType);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the text is already equal, so
        // echoing back a value the watcher just stored does not reset the field being typed in.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelNameGetValue);
    }
    // Watchers are attached only on a full rebind, because setViewModel does not set 0x80. That is
    // enough because the listeners look up mViewModel each time they fire.
    if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.departmentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, departmentInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // The possibly-null Boolean is passed as is to ProgressBarUtils, while the scroll view and
        // save button get its null-safe inverse, so content and progress are shown in turn.
        ProgressBarUtils.setProgressShown(this.progressBar, viewModelLoadingGetValue);
        ViewVisibilityKt.setVisibleIf(this.scrollView, viewModelLoadingGetValueInverse);
        ViewVisibilityKt.setVisibleIf(this.saveButton, viewModelLoadingGetValueInverse);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

            // The score value goes into departmentInput; together with the listener below, this
            // keeps that field and score in sync both ways.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentInput, viewModelScoreGetValue);
    }
  }

  /**
   * Field initializers run right after the super constructor and before invalidateAll in the
   * constructor body, so this listener exists by the first pass that attaches it. When
   * titleInput's text changes, it stores the text in memo. Doing so fires slot 3, sets 0x8 and
   * schedules a rebind, and that rebind writes the same text back; the write is skipped because
   * the text is equal.
   */
  private androidx.databinding.InverseBindingListener titleInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.memo.getValue()
          //         is viewModel.memo.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
          // viewModel.memo
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemo = null;
          // viewModel
          jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.memo != null
          boolean viewModelMemoJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          // If there is no view model, or memo is null, the typed text is dropped and nothing is
          // stored.
          if (viewModelJavaLangObjectNull) {




                viewModelMemo = viewModel.getMemo();
                viewModelMemoJavaLangObjectNull = (viewModelMemo) != (null);
                if (viewModelMemoJavaLangObjectNull) {




                    viewModelMemo.setValue(((java.lang.String) (callbackArg0)));
                }
          }
      }
  };
  /**
   * Stores departmentInput's text in the score LiveData, which fires slot 0 and bit 0x1. The typed
   * text is dropped when the view model or score is null.
   */
  private androidx.databinding.InverseBindingListener departmentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.score.getValue()
          //         is viewModel.score.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(departmentInput);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.score
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScore = null;
          // viewModel
          jp.dalsarex.android.app.ui.achievement.StudyAchievementInputViewModel viewModel = mViewModel;
          // viewModel.score != null
          boolean viewModelScoreJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




                viewModelScore = viewModel.getScore();
                viewModelScoreJavaLangObjectNull = (viewModelScore) != (null);
                if (viewModelScoreJavaLangObjectNull) {




                    viewModelScore.setValue(((java.lang.String) (callbackArg0)));
                }
          }
      }
  };
}
