/*
 * Binds a registration form to a RegistrationFsAccountViewModel in both directions. Five LiveData
 * values from the view model drive the email text, its error state, a job spinner's selection, a
 * privacy spinner and whether the action button is enabled, while three InverseBindingListeners
 * write user edits back into the matching MutableLiveData. Observed LiveData slots 0 to 4 map to
 * dirty bits 0x1 to 0x10, with 0x20 for a new view model and 0x40 for a full invalidate. Observer
 * callbacks set bits, and executeBindings reads the accumulated bits to refresh only the affected
 * views. A click on the action button reaches onItemClick, which starts registration on the view
 * model.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import jp.dalsarex.android.app.entity.ConnectionPolicy;
import jp.dalsarex.android.app.ui.common.binding.PrivacySpinnerBindings;
import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.BR;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationFsAccountViewModel;

public class RegistrationFormBinding extends ProfilePrivacyFormBinding implements jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener.OnItemClickCallback {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Only the title and note are looked up by id, landing at indexes 6 and 7. Indexes 0 to 5 are
   * filled by mapBindings itself, giving the array size of 8 used in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(WalkthroughViewIds.registrationTitle, 6);
    sViewsWithIds.put(WalkthroughViewIds.registrationNote, 7);
  }

  // views
  private final ScrollView scrollView;

  private final TextInputEditText emailInput;

  private final View.OnClickListener clickListener;

  /**
   * Starts with every bit set, so bindings count as pending until the constructor's invalidateAll
   * replaces the value with 0x40.
   */
  private long dirtyFlags = -1L;

  /**
   * Pushes the text typed into emailInput into getInputText, and the edit is dropped while the
   * view model or that LiveData is null. Slot 4 observes the same LiveData, so the write sets 0x10
   * and the next pass writes the text back into the field.
   */
  private InverseBindingListener emailListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String inputText = TextViewBindingAdapter.getTextString(emailInput);

      RegistrationFsAccountViewModel viewModel = RegistrationFormBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        MutableLiveData<String> viewModelEmail = viewModel.getInputText();
        boolean viewModelEmailJavaLangObjectNull = false;

        viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
        if (viewModelEmailJavaLangObjectNull) {


          viewModelEmail.setValue(inputText);
        }
      }
    }
  };

  /**
   * Writes the job spinner's selected position into getSelectedPosition, which slot 0 observes. A
   * selection therefore sets bit 0x1 and re-applies the position on the next pass.
   */
  private InverseBindingListener spinnerListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      int spinnervalue = spinner.getSelectedItemPosition();

      RegistrationFsAccountViewModel viewModel = RegistrationFormBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        MutableLiveData<Integer> viewModelItemPosition = viewModel.getSelectedPosition();
        boolean viewModelItemPositionJavaLangObjectNull = false;

        viewModelItemPositionJavaLangObjectNull = (viewModelItemPosition) != (null);
        if (viewModelItemPositionJavaLangObjectNull) {


          viewModelItemPosition.setValue(spinnervalue);
        }
      }
    }
  };

  /**
   * Copies the privacy spinner's ConnectionPolicy into getSpinnerSelectJobPrivacyPosition, which
   * is slot 2 with bit 0x4.
   */
  private InverseBindingListener privacyListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      ConnectionPolicy privacyVisibility = privacySpinner.getPrivacyVisibility();

      RegistrationFsAccountViewModel viewModel = RegistrationFormBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        MutableLiveData<ConnectionPolicy> viewModelPrivacy = viewModel.getSpinnerSelectJobPrivacyPosition();
        boolean viewModelPrivacyJavaLangObjectNull = false;

        viewModelPrivacyJavaLangObjectNull = (viewModelPrivacy) != (null);
        if (viewModelPrivacyJavaLangObjectNull) {


          viewModelPrivacy.setValue(privacyVisibility);
        }
      }
    }
  };

  public RegistrationFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 5 reserves local field slots 0 to 4 for the five updateLiveDataRegistration
    // calls. bindings[0], the ScrollView root, and bindings[2], the email field, are kept here
    // rather than passed up.
    super(bindingComponent, root, 5
        , (Button) bindings[5]
        , (Spinner) bindings[3]
        , (ProfilePrivacyVisibilitySpinner) bindings[4]
        , (TextInputLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.actionButton.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.emailInput = (TextInputEditText) bindings[2];
    this.emailInput.setTag(null);
    this.spinner.setTag(null);
    this.privacySpinner.setTag(null);
    this.inputLayout.setTag(null);
    setRootTag(root);
    // The listener carries source id 1 and calls back into onItemClick on this binding. It is
    // attached to actionButton only during the 0x40 pass of executeBindings.
    this.clickListener = new jp.dalsarex.android.app.ui.walkthrough.listener.ItemClickListener(this, 1);
    // binding
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every value mask in executeBindings contains 0x40, and only 0x40 gates the listener
      // attachment. The first pass therefore reads all five LiveData and attaches every listener.
      dirtyFlags = 0x40L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. The slots
    // must stay aligned with the handlers below. For example, slot 3 holds getCanSubmit, lands
    // in onVisibilityChanged and sets 0x8.
    switch (localFieldId) {

      case 0
          :
        return onSpinnerPositionChanged((MutableLiveData<Integer>) object, fieldId);
      case 1
          :
        return onEnabledChanged((LiveData<Boolean>) object, fieldId);
      case 2
          :
        return onPrivacyChanged((MutableLiveData<ConnectionPolicy>) object, fieldId);
      case 3
          :
        return onVisibilityChanged((LiveData<Boolean>) object, fieldId);
      case 4
          :
        return onEmailChanged((MutableLiveData<String>) object, fieldId);
      default:
    }
    return false;
  }

  private boolean onEmailChanged(MutableLiveData<String> object, int fieldId) {
    // Only a BR._all notification marks the value dirty. Any other fieldId is reported as not
    // handled.
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 1 holds getInputValid, so bit 0x2 refreshes only the error state of inputLayout.
   */
  private boolean onEnabledChanged(LiveData<Boolean> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onVisibilityChanged(LiveData<Boolean> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 0 holds getSelectedPosition, whose bit 0x1 re-applies the spinner position.
   */
  private boolean onSpinnerPositionChanged(MutableLiveData<Integer> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 2 holds getSpinnerSelectJobPrivacyPosition, whose bit 0x4 re-applies the privacy value.
   */
  private boolean onPrivacyChanged(MutableLiveData<ConnectionPolicy> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(RegistrationFsAccountViewModel viewModel) {
    // Bit 0x20 is in every value mask but is not 0x40. The next pass re-reads and re-registers all
    // five LiveData from the new view model without re-attaching listeners, which read
    // this.viewModel only when they fire.
    this.viewModel = viewModel;
    synchronized(this) {
          dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {

    boolean variableSet = true;

    if (BR.viewModel == variableId) {
      setViewModel((RegistrationFsAccountViewModel) variable);
    }

    else {
      variableSet = false;
    }

    return variableSet;
  }
  /**
   * Reached through the ItemClickListener built in the constructor. The sourceId and the clicked
   * view are ignored, and the click is dropped while no view model is set.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {

    // RegistrationFsAccountViewModel
    RegistrationFsAccountViewModel viewModel = this.viewModel;
    // check viewModel
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.registration();
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied into a local and cleared under the lock. A change arriving while this
    // method runs therefore leaves fresh bits for a later pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    RegistrationFsAccountViewModel viewModel = this.viewModel;
    int spinnervalue;
    List viewModelGetJobList;
    ConnectionPolicy liveDataPrivacyGetValue;
    String liveDataEmail;
    Boolean emailErrorGetValue;
    boolean actionButtonEnabled;

    if ((dirtyFlags & 0x7fL) != 0) {
      // Example: a new spinner position alone leaves 0x1, so only slot 0 is re-read and the other
      // values fall back to null or false. Those defaults never reach a view, because each update
      // below checks the same mask as the block that computed its value.
      if ((dirtyFlags & 0x61L) != 0) {
        LiveData<Integer> emailitemPosition = null;
        if (viewModel != null) {
          emailitemPosition = viewModel.getSelectedPosition();
        }
        updateLiveDataRegistration(0, emailitemPosition);
        // safeUnbox turns a null Integer into 0, so a missing view model or an unset value selects
        // position 0.
        spinnervalue = ViewDataBinding.safeUnbox(emailitemPosition != null ? emailitemPosition.getValue() : null);
      } else {
        spinnervalue = 0;
      }
      if ((dirtyFlags & 0x62L) != 0) {
        LiveData<Boolean> emailError = null;
        if (viewModel != null) {
          emailError = viewModel.getInputValid();
        }
        updateLiveDataRegistration(1, emailError);
        if (emailError != null) {
          emailErrorGetValue = emailError.getValue();
        } else {
          emailErrorGetValue = null;
        }
      } else {
        emailErrorGetValue = null;
      }
      // getJobNames is read directly and not registered as LiveData. The spinner entries therefore
      // refresh only on a new view model or a full invalidate, both of which fall under mask 0x60.
      viewModelGetJobList = (dirtyFlags & 0x60L) != 0 && viewModel != null ? viewModel.getJobNames() : null;
      if ((dirtyFlags & 0x64L) != 0) {
        LiveData<ConnectionPolicy> emailPrivacy = null;
        if (viewModel != null) {
          emailPrivacy = viewModel.getSpinnerSelectJobPrivacyPosition();
        }
        updateLiveDataRegistration(2, emailPrivacy);
        if (emailPrivacy != null) {
          liveDataPrivacyGetValue = emailPrivacy.getValue();
        } else {
          liveDataPrivacyGetValue = null;
        }
      } else {
        liveDataPrivacyGetValue = null;
      }
      if ((dirtyFlags & 0x68L) != 0) {
        LiveData<Boolean> buttonEnabled = null;
        if (viewModel != null) {
          buttonEnabled = viewModel.getCanSubmit();
        }
        updateLiveDataRegistration(3, buttonEnabled);
        // A null or unset canSubmit unboxes to false, which keeps the action button disabled until
        // the view model reports true.
        actionButtonEnabled = ViewDataBinding.safeUnbox(buttonEnabled != null ? buttonEnabled.getValue() : null);
      } else {
        actionButtonEnabled = false;
      }
      if ((dirtyFlags & 0x70L) != 0) {
        LiveData<String> emailEmail = null;
        if (viewModel != null) {
          emailEmail = viewModel.getInputText();
        }
        updateLiveDataRegistration(4, emailEmail);
        if (emailEmail != null) {
          liveDataEmail = emailEmail.getValue();
        } else {
          liveDataEmail = null;
        }
      } else {
        liveDataEmail = null;
      }
    } else {
      liveDataEmail = null;
      liveDataPrivacyGetValue = null;
      emailErrorGetValue = null;
      viewModelGetJobList = null;
      spinnervalue = 0;
      actionButtonEnabled = false;
    }

    if ((dirtyFlags & 0x68L) != 0) {
            this.actionButton.setEnabled(actionButtonEnabled);
    }
    // The click handler and the three inverse listeners are attached once, on the invalidate pass.
    if ((dirtyFlags & 0x40L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, spinnerListener);
            PrivacySpinnerBindings.bindItemSelectedListener(this.privacySpinner, privacyListener);
    }
    if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, liveDataEmail);
    }
    if ((dirtyFlags & 0x60L) != 0) {
            // The entries are applied before the selected position below, so a new list and its
            // position that arrive in one pass are set in that order.
            AbsSpinnerBindingAdapter.setEntries(this.spinner, viewModelGetJobList);
    }
    if ((dirtyFlags & 0x61L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, spinnervalue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
            PrivacySpinnerBindings.bindPrivacyVisibility(this.privacySpinner, liveDataPrivacyGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
            // The error text is loaded from string resources whenever mask 0x62 matches. It is
            // passed to setErrorState together with the Boolean, which may be null.
            TextInputLayoutExtensionsKt.setErrorState(this.inputLayout, emailErrorGetValue, this.inputLayout.getResources().getString(WalkthroughStrings.registrationInputError));
    }
  }
}
