/*
 * Binds a sign-in form to a SignInViewModel. The email and password LiveData fill two text fields
 * and receive user edits back through InverseBindingListeners, an email-error LiveData drives the
 * email layout's error state, and getSubmitEnabled drives the enabled state of helpButton.
 * Observed slots 0 to 3 use dirty bits 0x1 to 0x8, with 0x10 for a new view model and 0x20 for a
 * full invalidate. Observer callbacks and setViewModel set bits and request a rebind, and
 * executeBindings then re-registers the affected slots and updates only the views whose mask
 * matches.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.walkthrough.BR;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;
import jp.dalsarex.android.app.ui.walkthrough.signin.SignInViewModel;

public class SignInFormBinding extends SignInBinding  {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Seven views are looked up by id at indexes 5 to 11. Indexes 0 to 4 are filled by mapBindings
   * itself, giving the array size of 12 used in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(WalkthroughViewIds.appBar, 5);
    sViewsWithIds.put(WalkthroughViewIds.toolbar, 6);
    sViewsWithIds.put(WalkthroughViewIds.passwordLayout, 7);
    sViewsWithIds.put(WalkthroughViewIds.signInTextButton, 8);
    sViewsWithIds.put(WalkthroughViewIds.upperOptionButton, 9);
    sViewsWithIds.put(WalkthroughViewIds.middleOptionButton, 10);
    sViewsWithIds.put(WalkthroughViewIds.lowerOptionButton, 11);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
   * narrows the value to 0x20.
   */
  private long dirtyFlags = -1L;

  /**
   * Copies emailField's text into getEmail, and nothing is stored while the view model or that
   * LiveData is null. Slot 2 observes getEmail, so the write sets 0x4 and the next pass writes the
   * same text back into the field.
   */
  private InverseBindingListener emailListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String inputText = TextViewBindingAdapter.getTextString(emailField);

      SignInViewModel viewModel = SignInFormBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        MutableLiveData<String> viewModelEmail = viewModel.getEmail();
        boolean viewModelEmailJavaLangObjectNull = false;

        viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
        if (viewModelEmailJavaLangObjectNull) {


          viewModelEmail.setValue(inputText);
        }
      }
    }
  };

  /**
   * Follows the same path as the email listener, for passwordField and getPassword, which slot 3
   * observes with bit 0x8.
   */
  private InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String inputText = TextViewBindingAdapter.getTextString(passwordField);

      SignInViewModel viewModel = SignInFormBinding.this.viewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        MutableLiveData<String> viewModelPassword = viewModel.getPassword();
        boolean viewModelPasswordJavaLangObjectNull = false;

        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {


          viewModelPassword.setValue(inputText);
        }
      }
    }
  };

  public SignInFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SignInFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 4 reserves one local field slot for each updateLiveDataRegistration call.
    // bindings[0], the ConstraintLayout root, is kept here rather than passed up.
    super(bindingComponent, root, 4
        , (AppBarLayout) bindings[5]
        , (MaterialButton) bindings[11]
        , (MaterialButton) bindings[10]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        , (TextInputEditText) bindings[3]
        , (Button) bindings[8]
        , (TextInputLayout) bindings[7]
        , (Button) bindings[4]
        , (Toolbar) bindings[6]
        , (MaterialButton) bindings[9]
        );
    this.emailField.setTag(null);
    this.emailLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.passwordField.setTag(null);
    this.helpButton.setTag(null);
    setRootTag(root);
    // binding
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value masks 0x31, 0x32, 0x34 and 0x38 all contain 0x20, and only 0x20 gates the text
      // watchers. The first pass therefore reads all four LiveData and attaches both listeners.
      dirtyFlags = 0x20L;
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

    // Slots must match the updateLiveDataRegistration calls in executeBindings. Slot 0 holds
    // getEmailError even though its handler is onLoadingChanged, and slot 1 holds
    // getSubmitEnabled.
    switch (localFieldId) {

      case 0
          :
        return onLoadingChanged((LiveData<Boolean>) object, fieldId);
      case 1
          :
        return onEnabledChanged((LiveData<Boolean>) object, fieldId);
      case 2
          :
        return onEmailChanged((MutableLiveData<String>) object, fieldId);
      case 3
          :
        return onPasswordChanged((MutableLiveData<String>) object, fieldId);
      default:
    }
    return false;
  }

  private boolean onLoadingChanged(LiveData<Boolean> object, int fieldId) {
    // Only BR._all marks the value dirty. Other field ids return false.
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 1 holds getSubmitEnabled, and bit 0x2 refreshes helpButton's enabled state.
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

  /**
   * Slot 2 holds getEmail, and bit 0x4 rewrites emailField.
   */
  private boolean onEmailChanged(MutableLiveData<String> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  /**
   * Slot 3 holds getPassword, and bit 0x8 rewrites passwordField.
   */
  private boolean onPasswordChanged(MutableLiveData<String> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(SignInViewModel viewModel) {
    // Every value mask contains 0x10, so all four LiveData are re-read from the new view model and
    // their slots re-registered. The text watchers are not re-attached, because they read
    // this.viewModel when they fire.
    this.viewModel = viewModel;
    synchronized(this) {
          dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {

    boolean variableSet = true;

    // Only BR.viewModel is accepted, and any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((SignInViewModel) variable);
    }

    else {
      variableSet = false;
    }

    return variableSet;
  }
  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so bits set by a change during this pass
    // are kept for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    SignInViewModel viewModel = this.viewModel;
    // Holds the getSubmitEnabled value. It stays false unless 0x32 is set, and it is read only
    // under that same mask.
    boolean liveDataLoadingGetValueBindingbaseJavaLangBooleanJavaLangBooleanJavaLangObjectNull = false;
    Boolean liveDataEmailErrorGetValue;
    String liveDataEmailGetValue;
    String liveDataPasswordGetValue;

    // Example: typing a password sets only 0x8, so slot 3 alone is re-read and both email values
    // fall back to null. This is harmless, because the email updates below check 0x34 and 0x31,
    // and neither matches 0x8.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData<Boolean> emailError = null;
        if (viewModel != null) {
          emailError = viewModel.getEmailError();
        }
        updateLiveDataRegistration(0, emailError);
        if (emailError != null) {
          liveDataEmailErrorGetValue = emailError.getValue();
        } else {
          liveDataEmailErrorGetValue = null;
        }
      } else {
        liveDataEmailErrorGetValue = null;
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData<Boolean> viewModelEnabled = null;
        if (viewModel != null) {
          viewModelEnabled = viewModel.getSubmitEnabled();
        }
        updateLiveDataRegistration(1, viewModelEnabled);
        // safeUnbox maps a null Boolean to false, so helpButton stays disabled without a view
        // model or a value.
        liveDataLoadingGetValueBindingbaseJavaLangBooleanJavaLangBooleanJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData<String> email = null;
        if (viewModel != null) {
          email = viewModel.getEmail();
        }
        updateLiveDataRegistration(2, email);
        if (email != null) {
          liveDataEmailGetValue = email.getValue();
        } else {
          liveDataEmailGetValue = null;
        }
      } else {
        liveDataEmailGetValue = null;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        LiveData<String> password = null;
        if (viewModel != null) {
          password = viewModel.getPassword();
        }
        updateLiveDataRegistration(3, password);
        if (password != null) {
          liveDataPasswordGetValue = password.getValue();
        } else {
          liveDataPasswordGetValue = null;
        }
      } else {
        liveDataPasswordGetValue = null;
      }
    } else {
      liveDataPasswordGetValue = null;
      liveDataEmailErrorGetValue = null;
      liveDataEmailGetValue = null;
    }

    if ((dirtyFlags & 0x34L) != 0) {
            // On the first pass this text is written before the watchers below are attached, so
            // loading the initial value is not passed to the inverse listeners.
            TextViewBindingAdapter.setText(this.emailField, liveDataEmailGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
            // A null emailError Boolean is passed through as is, and the message is loaded from
            // string resources each time mask 0x31 matches.
            TextInputLayoutExtensionsKt.setErrorState(this.emailLayout, liveDataEmailErrorGetValue, this.emailLayout.getResources().getString(WalkthroughStrings.signInEmailError));
    }
    if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, liveDataPasswordGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
            // Uses the slot 1 value computed above under the same 0x32 mask.
            this.helpButton.setEnabled(liveDataLoadingGetValueBindingbaseJavaLangBooleanJavaLangBooleanJavaLangObjectNull);
    }
  }
}
