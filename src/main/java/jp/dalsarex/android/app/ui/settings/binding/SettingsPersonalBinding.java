/*
 * Binds a personal-info settings screen to a SettingPersonalInfoNameViewModel. Four text fields
 * show four name LiveData values and write edits back, four layouts show validation errors, and a
 * save button reflects the saving state and calls save(). Changes come in through
 * setPersonalViewModel, through observed LiveData via onFieldChange, or through invalidateAll, and
 * each one sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads and re-registers only the LiveData whose bits are set, and
 * updates the matching views. User edits flow the other way through the four
 * InverseBindingListeners, which set the LiveData and so trigger the next rebind.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.ResourceIds;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;
import jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameViewModel;

/**
 * Also serves as the click callback for the save button, through mCallback and onItemClick.
 */
public class SettingsPersonalBinding extends PersonalSettingsBaseBinding implements PositionClickListener.Callback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(SettingsViewIds.appBarLayout, 10);
    sViewsWithIds.put(SettingsViewIds.toolbar, 11);
    sViewsWithIds.put(SettingsViewIds.messageText, 12);
    sViewsWithIds.put(SettingsViewIds.captionText, 13);
  }

  // views
  @NonNull
  private final ScrollView mBoundView0;

  /**
   * Set on the save button during a full rebind; it is built with this binding as its callback and
   * the value 1, so save clicks reach onItemClick.
   */
  @NonNull
  private final View.OnClickListener mCallback;

  // two-way binding: pushes edited text back into the view model
  private InverseBindingListener mFirstEditListener =  new InverseBindingListener() {
    @Override
    public void onChange() {
      final String textValue = TextViewBindingAdapter.getTextString(nameInput);
      final SettingPersonalInfoNameViewModel personalViewModel =  SettingsPersonalBinding.this.personalViewModel;
      final boolean viewModelJavaLangObjectNull = personalViewModel!=null;
      if (viewModelJavaLangObjectNull) {
        final MutableLiveData<String> viewModelFamilyNameKana = personalViewModel.getFamilyNameKana();
        final boolean viewModelFamilyNameKanaJavaLangObjectNull = viewModelFamilyNameKana != null;
        if (viewModelFamilyNameKanaJavaLangObjectNull) {
          viewModelFamilyNameKana.setValue(textValue);
        }
      }
    }
  };
  /**
   * Writes the furiganaInput text into familyNameKanji, the same LiveData that executeBindings
   * shows in furiganaInput.
   */
  private InverseBindingListener mSecondEditListener =  new InverseBindingListener() {
    @Override
    public void onChange() {
      final String textValue = TextViewBindingAdapter.getTextString(furiganaInput);
      final SettingPersonalInfoNameViewModel personalViewModel =  SettingsPersonalBinding.this.personalViewModel;
      final boolean viewModelJavaLangObjectNull = personalViewModel!=null;
      if (viewModelJavaLangObjectNull) {
        final MutableLiveData<String> viewModelFamilyNameKanji = personalViewModel.getFamilyNameKanji();
        final boolean viewModelFamilyNameKanjiJavaLangObjectNull = viewModelFamilyNameKanji != null;
        if (viewModelFamilyNameKanjiJavaLangObjectNull) {
          viewModelFamilyNameKanji.setValue(textValue);
        }
      }
    }
  };
  /**
   * Writes the emailInput text into givenNameKana.
   */
  private InverseBindingListener mThirdEditListener =  new InverseBindingListener() {
    @Override
    public void onChange() {
      final String textValue = TextViewBindingAdapter.getTextString(emailInput);
      final SettingPersonalInfoNameViewModel personalViewModel =  SettingsPersonalBinding.this.personalViewModel;
      final boolean viewModelJavaLangObjectNull = personalViewModel!=null;
      if (viewModelJavaLangObjectNull) {
        final MutableLiveData<String> viewModelGivenNameKana = personalViewModel.getGivenNameKana();
        final boolean viewModelGivenNameKanaJavaLangObjectNull = viewModelGivenNameKana != null;
        if (viewModelGivenNameKanaJavaLangObjectNull) {
          viewModelGivenNameKana.setValue(textValue);
        }
      }
    }
  };
  /**
   * Writes the passwordInput text into givenNameKanji.
   */
  private InverseBindingListener mFourthEditListener =  new InverseBindingListener() {
    @Override
    public void onChange() {
      final String textValue = TextViewBindingAdapter.getTextString(passwordInput);
      final SettingPersonalInfoNameViewModel personalViewModel =  SettingsPersonalBinding.this.personalViewModel;
      final boolean viewModelJavaLangObjectNull = personalViewModel!=null;
      if (viewModelJavaLangObjectNull) {
        final MutableLiveData<String> viewModelGivenNameKanji = personalViewModel.getGivenNameKanji();
        final boolean viewModelGivenNameKanjiJavaLangObjectNull = viewModelGivenNameKanji != null;
        if (viewModelGivenNameKanjiJavaLangObjectNull) {
          viewModelGivenNameKanji.setValue(textValue);
        }
      }
    }
  };

  // dirty flags of pending bindings
  private long mDirtyFlags = -0x1L;

  public SettingsPersonalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 14-slot array, and slots 10–13 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SettingsPersonalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 passed to the base is the number of observable slots, ids 0–9, used by onFieldChange
    // and updateLiveDataRegistration.
    super(bindingComponent, root, 10
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (android.widget.Button) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        );
    this.saveButton.setTag(null);
    this.mBoundView0 = (android.widget.ScrollView) bindings[0];
    this.mBoundView0.setTag(null);
    this.nameInput.setTag(null);
    this.furiganaInput.setTag(null);
    this.emailInput.setTag(null);
    this.passwordInput.setTag(null);
    this.nameLayout.setTag(null);
    this.furiganaLayout.setTag(null);
    this.emailLayout.setTag(null);
    this.passwordLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new PositionClickListener(this, 1);
    // Sets the flags to 0x800, so the first executeBindings runs every block, including the click
    // listener and text watcher wiring.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x800 is part of every mask tested in executeBindings, so this
        // bit alone refreshes every view and rewires the listeners.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1 held before the
        // constructor calls invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only personalViewModel is accepted; any other id returns false so the caller knows the
      // variable does not belong to this layout.
      if (BR.personalViewModel == variableId) {
          setPersonalViewModel((SettingPersonalInfoNameViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Local ids 0–9 are the LiveData slots registered in executeBindings, and id n sets dirty bit
   * 1<<n. For example, id 3 (isSaving) sets 0x8 and id 9 (saveEnabled) sets 0x200. Bit 0x400 marks
   * a new view model and 0x800 marks a full rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelGivenNameKanji((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeViewModelFamilyNameKanaValid((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelGivenNameKana((MutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangeViewModelIsSaving((LiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelGivenNameKanjiValid((LiveData<Boolean>) object, fieldId);
        case 5 :
            return onChangeViewModelFamilyNameKanji((MutableLiveData<String>) object, fieldId);
        case 6 :
            return onChangeViewModelFamilyNameKana((MutableLiveData<String>) object, fieldId);
        case 7 :
            return onChangeViewModelFamilyNameKanjiValid((LiveData<Boolean>) object, fieldId);
        case 8 :
            return onChangeViewModelGivenNameKanaValid((LiveData<Boolean>) object, fieldId);
        case 9 :
            return onChangeViewModelSaveEnabled((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGivenNameKanji(MutableLiveData<String> viewModelField, int fieldId) {
    // Only whole-object notifications (BR._all, which LiveData reports) mark the slot dirty and
    // return true. Any other field id is ignored and returns false, and every handler below
    // follows the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFamilyNameKanaValid(LiveData<Boolean> viewModelField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGivenNameKana(MutableLiveData<String> viewModelField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSaving(LiveData<Boolean> viewModelField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGivenNameKanjiValid(LiveData<Boolean> viewModelField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFamilyNameKanji(MutableLiveData<String> viewModelField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFamilyNameKana(MutableLiveData<String> viewModelField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFamilyNameKanjiValid(LiveData<Boolean> viewModelField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGivenNameKanaValid(LiveData<Boolean> viewModelField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x200 is inside the 0xe08 mask, so a saveEnabled change also re-reads isSaving and recomputes
   * the button state.
   */
  private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.MediatorLiveData<Boolean> viewModelField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setPersonalViewModel(@Nullable SettingPersonalInfoNameViewModel PersonalViewModel) {
    // The model is stored before 0x400 is set. That bit is in every per-field mask, so the next
    // pass moves every LiveData registration to the new model's objects, or to null.
    this.personalViewModel = PersonalViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.personalViewModel);
    super.requestRebind();
  }

  /**
   * Save-button click handler; position and v are not used.
   */
  @Override
  public final void onItemClick(int position, View v) {
    // localize variables for thread safety
    // personalViewModel
    SettingPersonalInfoNameViewModel personalViewModel = this.personalViewModel;

    // personalViewModel != null
    boolean personalViewModelJavaLangObjectNull = (personalViewModel) != (null);
    // With no view model bound, a click does nothing.
    if (personalViewModelJavaLangObjectNull) {
      personalViewModel.save();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means changes that arrive during this pass set fresh
    // bits and schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingPersonalInfoNameViewModel personalViewModel = this.personalViewModel;
    // These defaults apply when the view model or a LiveData is null: null text and false
    // booleans.
    java.lang.String viewModelGivenNameKanjiValue = null;
    boolean viewModelFamilyNameKanaInvalid = false;
    java.lang.String viewModelGivenNameKanaValue = null;
    boolean viewModelNotSaving = false;
    boolean viewModelGivenNameKanjiInvalid = false;
    java.lang.String viewModelFamilyNameKanjiValue = null;
    java.lang.String viewModelFamilyNameKanaValue = null;
    boolean viewModelFamilyNameKanjiInvalid = false;
    boolean viewModelGivenNameKanaInvalid = false;
    boolean viewModelSaveEnabledValue = false;

    // 0xfff covers bits 0–11: any field bit, the new-model bit 0x400, or the full-rebind bit
    // 0x800.
    if ((dirtyFlags & 0xfffL) != 0) {
      // personalViewModel.givenNameKanji
      if ((dirtyFlags & 0xc01L) != 0) {
        MutableLiveData<String> viewModelGivenNameKanji = null;
        if (personalViewModel != null) {
          viewModelGivenNameKanji = personalViewModel.getGivenNameKanji();
        }
        // Moves observable slot 0 to the current LiveData, or clears it when that is null, so
        // later value changes arrive in onFieldChange as id 0; the other slots work the same way.
        updateLiveDataRegistration(0, viewModelGivenNameKanji);
        if (viewModelGivenNameKanji != null) {
          viewModelGivenNameKanjiValue = viewModelGivenNameKanji.getValue();
        }
      }
      // personalViewModel.familyNameKanaValid
      if ((dirtyFlags & 0xc02L) != 0) {
        LiveData<Boolean> viewModelFamilyNameKanaValid = null;
        if (personalViewModel != null) {
          viewModelFamilyNameKanaValid = personalViewModel.getFamilyNameKanaValid();
        }
        updateLiveDataRegistration(1, viewModelFamilyNameKanaValid);
        // safeUnbox turns a null Boolean into false, so a missing or unset valid value is shown as
        // invalid.
        viewModelFamilyNameKanaInvalid = !safeUnbox(viewModelFamilyNameKanaValid != null ? viewModelFamilyNameKanaValid.getValue() : null);
      }
      // personalViewModel.givenNameKana
      if ((dirtyFlags & 0xc04L) != 0) {
        MutableLiveData<String> viewModelGivenNameKana = null;
        if (personalViewModel != null) {
          viewModelGivenNameKana = personalViewModel.getGivenNameKana();
        }
        updateLiveDataRegistration(2, viewModelGivenNameKana);
        if (viewModelGivenNameKana != null) {
          viewModelGivenNameKanaValue = viewModelGivenNameKana.getValue();
        }
      }
      // personalViewModel.isSaving
      if ((dirtyFlags & 0xe08L) != 0) {
        LiveData<Boolean> viewModelIsSaving = null;
        if (personalViewModel != null) {
          viewModelIsSaving = personalViewModel.getSaving();
        }
        updateLiveDataRegistration(3, viewModelIsSaving);
        viewModelNotSaving = !safeUnbox(viewModelIsSaving != null ? viewModelIsSaving.getValue() : null);
        // Records the outcome in bits above the 12 stored ones: 0x2000 when not saving, so
        // saveEnabled is read below, and 0x1000 when saving. These bits live only in the local
        // dirtyFlags and are never written back to mDirtyFlags.
        if((dirtyFlags & 0xe08L) != 0) {
          if(viewModelNotSaving) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
        }
      }
      // personalViewModel.givenNameKanjiValid
      if ((dirtyFlags & 0xc10L) != 0) {
        LiveData<Boolean> viewModelGivenNameKanjiValid = null;
        if (personalViewModel != null) {
          viewModelGivenNameKanjiValid = personalViewModel.getGivenNameKanjiValid();
        }
        updateLiveDataRegistration(4, viewModelGivenNameKanjiValid);
        viewModelGivenNameKanjiInvalid = !safeUnbox(viewModelGivenNameKanjiValid != null ? viewModelGivenNameKanjiValid.getValue() : null);
      }
      // personalViewModel.familyNameKanji
      if ((dirtyFlags & 0xc20L) != 0) {
        MutableLiveData<String> viewModelFamilyNameKanji = null;
        if (personalViewModel != null) {
          viewModelFamilyNameKanji = personalViewModel.getFamilyNameKanji();
        }
        updateLiveDataRegistration(5, viewModelFamilyNameKanji);
        if (viewModelFamilyNameKanji != null) {
          viewModelFamilyNameKanjiValue = viewModelFamilyNameKanji.getValue();
        }
      }
      // personalViewModel.familyNameKana
      if ((dirtyFlags & 0xc40L) != 0) {
        MutableLiveData<String> viewModelFamilyNameKana = null;
        if (personalViewModel != null) {
          viewModelFamilyNameKana = personalViewModel.getFamilyNameKana();
        }
        updateLiveDataRegistration(6, viewModelFamilyNameKana);
        if (viewModelFamilyNameKana != null) {
          viewModelFamilyNameKanaValue = viewModelFamilyNameKana.getValue();
        }
      }
      // personalViewModel.familyNameKanjiValid
      if ((dirtyFlags & 0xc80L) != 0) {
        LiveData<Boolean> viewModelFamilyNameKanjiValid = null;
        if (personalViewModel != null) {
          viewModelFamilyNameKanjiValid = personalViewModel.getFamilyNameKanjiValid();
        }
        updateLiveDataRegistration(7, viewModelFamilyNameKanjiValid);
        viewModelFamilyNameKanjiInvalid = !safeUnbox(viewModelFamilyNameKanjiValid != null ? viewModelFamilyNameKanjiValid.getValue() : null);
      }
      // personalViewModel.givenNameKanaValid
      if ((dirtyFlags & 0xd00L) != 0) {
        LiveData<Boolean> viewModelGivenNameKanaValid = null;
        if (personalViewModel != null) {
          viewModelGivenNameKanaValid = personalViewModel.getGivenNameKanaValid();
        }
        updateLiveDataRegistration(8, viewModelGivenNameKanaValid);
        viewModelGivenNameKanaInvalid = !safeUnbox(viewModelGivenNameKanaValid != null ? viewModelGivenNameKanaValid.getValue() : null);
      }
    }
    // personalViewModel.saveEnabled, only read while not saving
    if ((dirtyFlags & 0x2000L) != 0) {
      // Reached only when the isSaving block ran and found no save in progress; while saving,
      // saveEnabled is neither read nor re-registered in this pass.
      LiveData<Boolean> viewModelSaveEnabled = null;
      if (personalViewModel != null) {
        viewModelSaveEnabled = personalViewModel.getSaveEnabled();
      }
      updateLiveDataRegistration(9, viewModelSaveEnabled);
      viewModelSaveEnabledValue = safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null);
    }

    // Parsed as (state bits set && not saving) ? saveEnabled : false. For example, isSaving=false
    // with saveEnabled=true enables the button, while isSaving=true disables it whatever
    // saveEnabled holds. A null isSaving unboxes to false and counts as not saving.
    boolean saveButtonEnabled = ((dirtyFlags & 0xe08L) != 0) && viewModelNotSaving ? viewModelSaveEnabledValue : false;
    if ((dirtyFlags & 0xe08L) != 0) {
      this.saveButton.setEnabled(saveButtonEnabled);
    }
    // Listeners are wired only on a full rebind (0x800, from invalidateAll), not when a new view
    // model is set.
    if ((dirtyFlags & 0x800L) != 0) {
      this.saveButton.setOnClickListener(mCallback);
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, mFirstEditListener);
      TextViewBindingAdapter.setTextWatcher(this.furiganaInput, null, null, null, mSecondEditListener);
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mThirdEditListener);
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mFourthEditListener);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      // Each field shows the same LiveData its inverse listener writes to. For example, nameInput
      // both shows and writes familyNameKana, so an edit round-trips through one LiveData.
      TextViewBindingAdapter.setText(this.nameInput, viewModelFamilyNameKanaValue);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      TextViewBindingAdapter.setText(this.furiganaInput, viewModelFamilyNameKanjiValue);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      TextViewBindingAdapter.setText(this.emailInput, viewModelGivenNameKanaValue);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      TextViewBindingAdapter.setText(this.passwordInput, viewModelGivenNameKanjiValue);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      // Each layout's error state follows its matching valid LiveData; the two kana-validity
      // layouts use the kanaError text and the two kanji-validity layouts use kanjiError.
      TextInputLayoutExtensionsKt.setErrorState(this.nameLayout, viewModelFamilyNameKanaInvalid, this.nameLayout.getResources().getString(ResourceIds.kanaError));
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      TextInputLayoutExtensionsKt.setErrorState(this.furiganaLayout, viewModelFamilyNameKanjiInvalid, this.furiganaLayout.getResources().getString(ResourceIds.kanjiError));
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      TextInputLayoutExtensionsKt.setErrorState(this.emailLayout, viewModelGivenNameKanaInvalid, this.emailLayout.getResources().getString(ResourceIds.kanaError));
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      TextInputLayoutExtensionsKt.setErrorState(this.passwordLayout, viewModelGivenNameKanjiInvalid, this.passwordLayout.getResources().getString(ResourceIds.kanjiError));
    }
  }
}
