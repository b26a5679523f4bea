/*
 * Binds a registration form to a RegistrationAccountViewModel. The form has four text inputs,
 * their four input layouts and a submit button. In the forward direction, executeBindings reads
 * nine LiveData values from the view model, observes them, and pushes text, error state and the
 * button's enabled flag into the views. In the reverse direction, four InverseBindingListeners
 * copy each input's text back into the matching MutableLiveData. Both directions meet in
 * mDirtyFlags: observer callbacks, setViewModel and invalidateAll set bits, and executeBindings
 * clears them and refreshes only the views whose bits were set.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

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

import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.walkthrough.BR;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel;

/**
 * The view fields (submitButton, the four inputs and layouts) and mViewModel are inherited from
 * RegistrationBinding; this class fills them in its constructor and reads them during binding.
 */
public class FragmentRegistrationNameBindingImpl extends RegistrationBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the four label view ids to slots 10 to 13 of the bindings array that mapBindings
        // fills; slots 0 to 9 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WalkthroughViewIds.firstLabel, 10);
        sViewsWithIds.put(WalkthroughViewIds.secondLabel, 11);
        sViewsWithIds.put(WalkthroughViewIds.thirdLabel, 12);
        sViewsWithIds.put(WalkthroughViewIds.fourthLabel, 13);
    }

    // views
    @NonNull
    private final ScrollView rootScrollView;
    // variables
    private InverseBindingListener firstFieldListener = new InverseBindingListener() {
        // Attached to firstInput in the first binding pass. On each text change it copies the text
        // into getFamilyNameKanji(), the same LiveData that executeBindings reads back into
        // firstInput under field 5. If the view model or that LiveData is null, the typed text is
        // not stored anywhere.
        @Override
        public void onChange() {
            // pushes the text of firstInput back into viewModel.familyNameKanji()
            String familyNameKanjiViewModelFamilyNameKanji = TextViewBindingAdapter.getTextString(firstInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.familyNameKanji()
            androidx.lifecycle.MutableLiveData<String> viewModelFamilyNameKanji = null;
            // viewModel
            RegistrationAccountViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFamilyNameKanji = viewModel.getFamilyNameKanji();

                boolean viewModelFamilyNameKanjiJavaLangObjectNull = false;
                viewModelFamilyNameKanjiJavaLangObjectNull = (viewModelFamilyNameKanji) != (null);
                if (viewModelFamilyNameKanjiJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds because text watchers are
                    // called there. It notifies this binding's observer for field 5, which sets
                    // bit 0x20 and asks for a pass. That pass calls setText with the text the view
                    // already shows, and TextViewBindingAdapter.setText leaves an unchanged text
                    // alone, so the round trip stops there.
                    viewModelFamilyNameKanji.setValue(((String) (familyNameKanjiViewModelFamilyNameKanji)));
                }
            }
        }
    };
    private InverseBindingListener secondFieldListener = new InverseBindingListener() {
        // Attached to secondInput in the first binding pass. It writes secondInput's text into
        // whatever the view model returns from getGivenNameKanji().
        @Override
        public void onChange() {
            // pushes the text of secondInput back into viewModel.familyNameKanjiValid()
            String familyNameKanjiValidViewModelFamilyNameKanjiValid = TextViewBindingAdapter.getTextString(secondInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.familyNameKanjiValid()
            androidx.lifecycle.MutableLiveData<String> viewModelFamilyNameKanjiValid = null;
            // viewModel
            RegistrationAccountViewModel viewModel = mViewModel;
            // viewModel.familyNameKanjiValid() != null
            boolean viewModelFamilyNameKanjiValidJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // getGivenNameKanji() is the LiveData that executeBindings registers as field 4
                // and writes into secondInput, so this input reads and writes the same value.
                viewModelFamilyNameKanjiValid = viewModel.getGivenNameKanji();

                viewModelFamilyNameKanjiValidJavaLangObjectNull = (viewModelFamilyNameKanjiValid) != (null);
                if (viewModelFamilyNameKanjiValidJavaLangObjectNull) {




                    viewModelFamilyNameKanjiValid.setValue(((String) (familyNameKanjiValidViewModelFamilyNameKanjiValid)));
                }
            }
        }
    };
    private InverseBindingListener thirdFieldListener = new InverseBindingListener() {
        // Attached to thirdInput in the first binding pass. It writes the text into
        // getGivenNameKana(), registered as field 2, whose value executeBindings puts back into
        // thirdInput.
        @Override
        public void onChange() {
            // pushes the text of thirdInput back into viewModel.getGivenNameKana()
            String viewModelGetGivenNameKanaInversionValue = TextViewBindingAdapter.getTextString(thirdInput);
            // localize variables for thread safety
            // viewModel.getGivenNameKana()
            androidx.lifecycle.MutableLiveData<String> viewModelGetGivenNameKana = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegistrationAccountViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGetGivenNameKana = viewModel.getGivenNameKana();

                boolean viewModelGetGivenNameKanaJavaLangObjectNull = false;
                viewModelGetGivenNameKanaJavaLangObjectNull = (viewModelGetGivenNameKana) != (null);
                if (viewModelGetGivenNameKanaJavaLangObjectNull) {




                    viewModelGetGivenNameKana.setValue(((String) (viewModelGetGivenNameKanaInversionValue)));
                }
            }
        }
    };
    private InverseBindingListener fourthFieldListener = new InverseBindingListener() {
        // Attached to fourthInput in the first binding pass. It writes the text into
        // getFamilyNameKana(), registered as field 0, whose value executeBindings puts back into
        // fourthInput.
        @Override
        public void onChange() {
            // pushes the text of fourthInput back into viewModel.familyNameKana()
            String familyNameKanaViewModelFamilyNameKana = TextViewBindingAdapter.getTextString(fourthInput);
            // localize variables for thread safety
            // viewModel.familyNameKana()
            androidx.lifecycle.MutableLiveData<String> viewModelFamilyNameKana = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.familyNameKana() != null
            boolean familyNameKanaViewModelFamilyNameKanaJavaLangObjectNull = false;
            // viewModel
            RegistrationAccountViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFamilyNameKana = viewModel.getFamilyNameKana();

                familyNameKanaViewModelFamilyNameKanaJavaLangObjectNull = (viewModelFamilyNameKana) != (null);
                if (familyNameKanaViewModelFamilyNameKanaJavaLangObjectNull) {




                    viewModelFamilyNameKana.setValue(((String) (familyNameKanaViewModelFamilyNameKana)));
                }
            }
        }
    };

    // bits 0-8: observed LiveData fields, bit 9: viewModel, bit 10: initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the layout under root and fills a 14-slot array; slot 0 is the root
     * ScrollView and slots 10 to 13 are the labels named in sViewsWithIds.
     */
    public FragmentRegistrationNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentRegistrationNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData fields, ids 0 to 8, as used by
        // updateLiveDataRegistration and onFieldChange. The slots are passed in the order
        // RegistrationBinding's constructor expects, which is not slot order.
        super(bindingComponent, root, 9
                , (android.widget.Button) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags the layout put on the bound views for mapBindings.
        this.submitButton.setTag(null);
        // initialize
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fourthInputLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts the first pass. Only bit 0x400 is set, and every mask in executeBindings includes
        // it, so all views are filled and the text watchers attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending field bits. No update is lost because
            // 0x400 is part of every mask in executeBindings, so the next pass rereads every value
            // anyway.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x400 before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and each case sets bit 1 <<
        // localFieldId; for example, id 3 sets 0x8. Case 0 is the observer of getFamilyNameKana,
        // whose value goes into fourthInput, whatever the handler's name suggests.
        switch (localFieldId) {
            case 0 : {
                return onChangeFirstText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1 : {
                return onChangeFirstFlag((LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 2 : {
                return onChangeSecondText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3 : {
                return onChangeSecondFlag((LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 4 : {
                return onChangeThirdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 5 : {
                return onChangeFourthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 6 : {
                return onChangeThirdFlag((LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 7 : {
                return onChangeFourthFlag((LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 8 : {
                return onChangeSubmitEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        // An id outside 0 to 8 sets no bit and reports no change, so no pass is requested.
        return false;
    }

    /**
     * Bit 0x1 belongs to getFamilyNameKana, which feeds fourthInput's text. Only a fieldId of
     * BR._all marks the bit; any other fieldId returns false and leaves the flags as they are.
     */
    private boolean onChangeFirstText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFamilyNameKanji, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to getFamilyNameKanjiIsValid, which drives firstInputLayout's error state.
     */
    private boolean onChangeFirstFlag(LiveData<java.lang.Boolean> ViewModelFamilyNameCheckJob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to getGivenNameKana, which feeds thirdInput's text.
     */
    private boolean onChangeSecondText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFamilyNameKanjiValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to getFamilyNameKanaValid, which drives fourthInputLayout's error state.
     */
    private boolean onChangeSecondFlag(LiveData<java.lang.Boolean> ViewModelFamilyNameKanaCheckJob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to getGivenNameKanji, which feeds secondInput's text.
     */
    private boolean onChangeThirdText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetGivenNameKana, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to getFamilyNameKanji, which feeds firstInput's text.
     */
    private boolean onChangeFourthText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFamilyNameKana, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to getGivenNameKanjiIsValid, which drives secondInputLayout's error state.
     */
    private boolean onChangeThirdFlag(LiveData<java.lang.Boolean> ViewModelGetGivenNameKanaCheckJob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to getGivenNameKanaValid, which drives thirdInputLayout's error state.
     */
    private boolean onChangeFourthFlag(LiveData<java.lang.Boolean> ViewModelFamilyNameKanaCheckJob1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to getSubmitEnabled, which sets whether submitButton is enabled.
     */
    private boolean onChangeSubmitEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            // A variable of any other type throws ClassCastException here; null is accepted and
            // clears the view model.
            setViewModel((RegistrationAccountViewModel) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegistrationAccountViewModel ViewModel) {
        // The field is written before bit 0x200 is set, so the pass that bit triggers reads the
        // new view model. 0x200 is in all nine read masks, so every LiveData registration is
        // replaced by the one from the new view model, or cleared if it is null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock means a change that arrives during
        // this pass sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        RegistrationAccountViewModel viewModel = mViewModel;
        // viewModel.familyNameKana()
        LiveData<java.lang.String> viewModelFamilyNameKana = null;
        // viewModel.familyNameKana().getValue()
        String viewModelFamilyNameKanaViewModelFamilyNameKana = null;
        // viewModel.familyNameCheckJob()
        LiveData<java.lang.Boolean> viewModelFamilyNameCheckJob = null;
        // viewModel.familyNameCheckJob().getValue()
        Boolean viewModelFamilyNameCheckJobGetValue = null;
        // !safeUnbox(viewModel.familyNameCheckJob().getValue())
        boolean viewModelFamilyNameCheckJobNotTrue = false;
        // viewModel.getGivenNameKana()
        LiveData<java.lang.String> viewModelGetGivenNameKana = null;
        // viewModel.getGivenNameKana().getValue()
        String viewModelGetGivenNameKanaString = null;
        // viewModel.familyNameKanaValid()
        LiveData<java.lang.Boolean> viewModelFamilyNameKanaValid = null;
        // viewModel.familyNameKanaValid().getValue()
        Boolean viewModelFamilyNameKanaValidGetValue = null;
        // !safeUnbox(viewModel.familyNameKanaValid().getValue())
        boolean viewModelFamilyNameKanaValidNotTrue = false;
        // viewModel.familyNameKanjiValid()
        LiveData<java.lang.String> viewModelFamilyNameKanjiValid = null;
        // viewModel.familyNameKanjiValid().getValue()
        String viewModelFamilyNameKanjiValidGetValue = null;
        // viewModel.familyNameKanji()
        LiveData<java.lang.String> viewModelFamilyNameKanji = null;
        // viewModel.familyNameKanji().getValue()
        String viewModelFamilyNameKanjiViewModelFamilyNameKanjiGetValue = null;
        // viewModel.getFamilyNameKanjiValid()
        LiveData<java.lang.Boolean> viewModelGetFamilyNameKanjiValid = null;
        // viewModel.getFamilyNameKanjiValid().getValue()
        Boolean viewModelGetFamilyNameKanjiValidGetValue = null;
        // !safeUnbox(viewModel.getFamilyNameKanjiValid().getValue())
        boolean viewModelGetFamilyNameKanjiValidNotTrue = false;
        // viewModel.getGivenNameKanaValid()
        LiveData<java.lang.Boolean> viewModelGetGivenNameKanaValid = null;
        // viewModel.getGivenNameKanaValid().getValue()
        Boolean viewModelGetGivenNameKanaValidGetValue = null;
        // !safeUnbox(viewModel.getGivenNameKanaValid().getValue())
        boolean viewModelGetGivenNameKanaValidNotTrue = false;
        // viewModel.getSubmitEnabled()
        LiveData<java.lang.Boolean> viewModelGetSubmitEnabled = null;
        // viewModel.getSubmitEnabled().getValue()
        Boolean viewModelGetSubmitEnabledValue = null;
        // safeUnbox(viewModel.getSubmitEnabled().getValue())
        boolean viewModelGetSubmitEnabledGetValue = false;

        // 0x7ff covers bits 0 to 10; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each block rereads one LiveData when its own bit, the view-model bit 0x200 or the
            // initial bit 0x400 is set; here 0x601 fires on 0x1, a getFamilyNameKana change. With
            // no view model the LiveData stays null, so the registration for that id is cleared
            // and the text stays null.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.familyNameKana()
                    viewModelFamilyNameKana = viewModel.getFamilyNameKana();
                }
                // Ties id 0 to this LiveData so its changes come back through onFieldChange case
                // 0; null removes the observer.
                updateLiveDataRegistration(0, viewModelFamilyNameKana);


                if (viewModelFamilyNameKana != null) {
                    // read viewModel.familyNameKana().getValue()
                    viewModelFamilyNameKanaViewModelFamilyNameKana = viewModelFamilyNameKana.getValue();
                }
            }
            // Validity block: safeUnbox turns a null Boolean into false. A missing view model,
            // LiveData or value therefore yields true for viewModelFamilyNameCheckJobNotTrue,
            // which is passed to setErrorState below.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.familyNameCheckJob()
                    viewModelFamilyNameCheckJob = viewModel.getFamilyNameKanjiIsValid();
                }
                updateLiveDataRegistration(1, viewModelFamilyNameCheckJob);


                if (viewModelFamilyNameCheckJob != null) {
                    // read viewModel.familyNameCheckJob().getValue()
                    viewModelFamilyNameCheckJobGetValue = viewModelFamilyNameCheckJob.getValue();
                }


                // read !safeUnbox(viewModel.familyNameCheckJob().getValue())
                viewModelFamilyNameCheckJobNotTrue = !ViewDataBinding.safeUnbox(viewModelFamilyNameCheckJobGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getGivenNameKana()
                    viewModelGetGivenNameKana = viewModel.getGivenNameKana();
                }
                updateLiveDataRegistration(2, viewModelGetGivenNameKana);


                if (viewModelGetGivenNameKana != null) {
                    // read viewModel.getGivenNameKana().getValue()
                    viewModelGetGivenNameKanaString = viewModelGetGivenNameKana.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.familyNameKanaValid()
                    viewModelFamilyNameKanaValid = viewModel.getFamilyNameKanaValid();
                }
                updateLiveDataRegistration(3, viewModelFamilyNameKanaValid);


                if (viewModelFamilyNameKanaValid != null) {
                    // read viewModel.familyNameKanaValid().getValue()
                    viewModelFamilyNameKanaValidGetValue = viewModelFamilyNameKanaValid.getValue();
                }


                // read !safeUnbox(viewModel.familyNameKanaValid().getValue())
                viewModelFamilyNameKanaValidNotTrue = !ViewDataBinding.safeUnbox(viewModelFamilyNameKanaValidGetValue);
            }
            // Id 4 is getGivenNameKanji, the same LiveData secondFieldListener writes into, so
            // secondInput shows what was last typed there.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.familyNameKanjiValid()
                    viewModelFamilyNameKanjiValid = viewModel.getGivenNameKanji();
                }
                updateLiveDataRegistration(4, viewModelFamilyNameKanjiValid);


                if (viewModelFamilyNameKanjiValid != null) {
                    // read viewModel.familyNameKanjiValid().getValue()
                    viewModelFamilyNameKanjiValidGetValue = viewModelFamilyNameKanjiValid.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.familyNameKanji()
                    viewModelFamilyNameKanji = viewModel.getFamilyNameKanji();
                }
                updateLiveDataRegistration(5, viewModelFamilyNameKanji);


                if (viewModelFamilyNameKanji != null) {
                    // read viewModel.familyNameKanji().getValue()
                    viewModelFamilyNameKanjiViewModelFamilyNameKanjiGetValue = viewModelFamilyNameKanji.getValue();
                }
            }
            // Id 6 is getGivenNameKanjiIsValid; its negated value goes to secondInputLayout, not
            // firstInputLayout.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFamilyNameKanjiValid()
                    viewModelGetFamilyNameKanjiValid = viewModel.getGivenNameKanjiIsValid();
                }
                updateLiveDataRegistration(6, viewModelGetFamilyNameKanjiValid);


                if (viewModelGetFamilyNameKanjiValid != null) {
                    // read viewModel.getFamilyNameKanjiValid().getValue()
                    viewModelGetFamilyNameKanjiValidGetValue = viewModelGetFamilyNameKanjiValid.getValue();
                }


                // read !safeUnbox(viewModel.getFamilyNameKanjiValid().getValue())
                viewModelGetFamilyNameKanjiValidNotTrue = !ViewDataBinding.safeUnbox(viewModelGetFamilyNameKanjiValidGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getGivenNameKanaValid()
                    viewModelGetGivenNameKanaValid = viewModel.getGivenNameKanaValid();
                }
                updateLiveDataRegistration(7, viewModelGetGivenNameKanaValid);


                if (viewModelGetGivenNameKanaValid != null) {
                    // read viewModel.getGivenNameKanaValid().getValue()
                    viewModelGetGivenNameKanaValidGetValue = viewModelGetGivenNameKanaValid.getValue();
                }


                // read !safeUnbox(viewModel.getGivenNameKanaValid().getValue())
                viewModelGetGivenNameKanaValidNotTrue = !ViewDataBinding.safeUnbox(viewModelGetGivenNameKanaValidGetValue);
            }
            // safeUnbox maps a null value to false, so submitButton is disabled while there is no
            // view model, no LiveData or no value, and enabled only when getSubmitEnabled holds
            // true.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSubmitEnabled()
                    viewModelGetSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(8, viewModelGetSubmitEnabled);


                if (viewModelGetSubmitEnabled != null) {
                    // read viewModel.getSubmitEnabled().getValue()
                    viewModelGetSubmitEnabledValue = viewModelGetSubmitEnabled.getValue();
                }


                // read safeUnbox(viewModel.getSubmitEnabled().getValue())
                viewModelGetSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelGetSubmitEnabledValue);
            }
        }
        // The view writes use the same masks as the reads above. A view is written only in a pass
        // where its value was just read; in any other pass the locals still hold their null or
        // false defaults, and writing them would blank the view.
        if ((dirtyFlags & 0x700L) != 0) {

            this.submitButton.setEnabled(viewModelGetSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.firstInput, viewModelFamilyNameKanjiViewModelFamilyNameKanjiGetValue);
        }
        // Text watchers are attached only in the pass that carries 0x400, from the constructor or
        // invalidateAll, not on ordinary field changes.
        if (
                (dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, fourthFieldListener);
        }
        // secondInput gets the value of getGivenNameKanji, read under id 4.
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.secondInput, viewModelFamilyNameKanjiValidGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.thirdInput, viewModelGetGivenNameKanaString);
        }
        // fourthInput gets the value of getFamilyNameKana, read under id 0.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.fourthInput, viewModelFamilyNameKanaViewModelFamilyNameKana);
        }
        // The error message is looked up from the layout's resources on each such pass;
        // firstInputLayout and thirdInputLayout use errorMessage, while secondInputLayout and
        // fourthInputLayout use otherErrorMessage.
        if ((dirtyFlags & 0x602L) != 0) {

            TextInputLayoutExtensionsKt.setErrorState(this.firstInputLayout, viewModelFamilyNameCheckJobNotTrue, this.firstInputLayout.getResources().getString(WalkthroughStrings.errorMessage));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextInputLayoutExtensionsKt.setErrorState(this.secondInputLayout, viewModelGetFamilyNameKanjiValidNotTrue, this.secondInputLayout.getResources().getString(WalkthroughStrings.otherErrorMessage));
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextInputLayoutExtensionsKt.setErrorState(this.thirdInputLayout, viewModelGetGivenNameKanaValidNotTrue, this.thirdInputLayout.getResources().getString(WalkthroughStrings.errorMessage));
        }
        // fourthInputLayout follows getFamilyNameKanaValid, id 3, so a null or false value passes
        // true to setErrorState.
        if ((dirtyFlags & 0x608L) != 0) {

            TextInputLayoutExtensionsKt.setErrorState(this.fourthInputLayout, viewModelFamilyNameKanaValidNotTrue, this.fourthInputLayout.getResources().getString(WalkthroughStrings.otherErrorMessage));
        }
    }
}
