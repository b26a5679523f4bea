/*
 * Binds the challenge input layout to a StudyChallengeInputViewModel. executeBindings() reads up
 * to six LiveData values from the view model, keeps each registered in its own observer slot, and
 * pushes the values into text views, visibility, the comment field and the submit button's enabled
 * state. Edits in commentEditText flow back through commentListener into getTitle(). Change
 * callbacks, setViewModel() and invalidateAll() only set bits in dirtyFlags and request a rebind.
 * executeBindings() then snapshots and clears the bits under the lock and refreshes only the views
 * whose mask matches. Without a view model, every value is null or false.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.challenge.ChallengeBindingIds;
import jp.dalsarex.android.app.ui.challenge.ChallengeViewIds;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeInputViewModel;
import jp.dalsarex.android.app.ui.challenge.n1.ChallengeBindingsKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class ChallengeDetailBindingImpl extends ChallengeDetailBinding  {

    /**
     * No included layouts, so mapBindings() receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id lookups fill slots 9 to 12; slots 0 to 8 hold the views whose tags the constructor
        // clears.
        SparseIntArray tmpViewsWithIds = new SparseIntArray();
        tmpViewsWithIds.put(ChallengeViewIds.appBar, 9);
        tmpViewsWithIds.put(ChallengeViewIds.toolbar, 10);
        tmpViewsWithIds.put(ChallengeViewIds.summaryLayout, 11);
        tmpViewsWithIds.put(ChallengeViewIds.rootLayout, 12);
        sViewsWithIds = tmpViewsWithIds;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getTitle()
            String title = TextViewBindingAdapter.getTextString(commentEditText);
            // The view model is read at edit time, so edits follow whichever view model is
            // current; with none set, the typed text stays only in the field.
            StudyChallengeInputViewModel viewModel = ChallengeDetailBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> titleLiveData = viewModel.getTitle();
                if (titleLiveData != null) {
                    titleLiveData.setValue(title);
                }
            }
        }
    };

    /**
     * Bits: 0x1 unitEmpty, 0x2 targetValue, 0x4 unitValue, 0x8 title, 0x10 summaryText, 0x20
     * saveEnabled, 0x40 view model set, 0x80 full rebind. Starts with every bit set; the
     * constructor's invalidateAll() narrows it to 0x80.
     */
    private long dirtyFlags = -1;

    public ChallengeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of rawBindings, covering slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChallengeDetailBindingImpl(DataBindingComponent bindings, View root, Object[] rawBindings) {
        // 6 observed slots, 0 to 5, which onFieldChange() dispatches on; the order of the view
        // arguments below must follow the parent constructor.
        super(bindings, root, 6,
                (android.widget.RelativeLayout) rawBindings[12],
                (android.widget.TextView) rawBindings[6],
                (android.widget.TextView) rawBindings[5],
                (android.widget.TextView) rawBindings[3],
                (android.widget.TextView) rawBindings[4],
                (com.google.android.material.appbar.AppBarLayout) rawBindings[9],
                (com.google.android.material.textfield.TextInputEditText) rawBindings[7],
                (android.widget.LinearLayout) rawBindings[0],
                (android.widget.Button) rawBindings[8],
                (androidx.appcompat.widget.Toolbar) rawBindings[10],
                (android.widget.RelativeLayout) rawBindings[11],
                (android.widget.TextView) rawBindings[1],
                (android.widget.TextView) rawBindings[2]
        );
        // Slots 0 to 8 are the views mapBindings() found without an id entry; their tags are
        // cleared once they are mapped.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.commentEditText.setTag(null);
        this.buttonContainer.setTag(null);
        this.submitButton.setTag(null);
        this.rateView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first pass, and again after any change bit is
            // set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit. Every mask in executeBindings() includes 0x80, so this one
            // bit refreshes every view.
            dirtyFlags = 0x80L;
        }
        // Schedules executeBindings() rather than running it within this call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the pairing in executeBindings(): 0 getUnitEmpty, 1 getTargetValue, 2
        // getUnitValue, 3 getTitle, 4 getSummaryText, 5 getSaveEnabled. A slot's handler sets the
        // bit of that slot's value.
        switch (localFieldId) {
            case 0 :
                return onChangeActiveLiveData(((LiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeLabelLiveData(((MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeRateLiveData(((MutableLiveData<java.lang.Integer>) object), fieldId);
            case 3 :
                return onChangeDescriptionLiveData(((MutableLiveData<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeTitleLiveData(((LiveData<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeEnabledLiveData(((LiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * All six handlers follow one rule: only a whole-value change (ChallengeBindingIds.all) sets
     * the slot's bit and returns true, and any other field id leaves the flags alone and returns
     * false. Slot 0 is getUnitEmpty(), whose bit 0x1 drives the six visibility calls.
     */
    private boolean onChangeActiveLiveData(LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == ChallengeBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getTargetValue(): 0x2 falls in the 0xc6 mask, so both target and unit are reread for
     * bindTime.
     */
    private boolean onChangeLabelLiveData(MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == ChallengeBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getUnitValue(): 0x4 falls in 0xc6 and 0xc4, which refreshes bindTime and the
     * summaryView text.
     */
    private boolean onChangeRateLiveData(MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == ChallengeBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getTitle(): 0x8 refreshes commentEditText, including after edits written back by
     * commentListener.
     */
    private boolean onChangeDescriptionLiveData(MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == ChallengeBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getSummary(): 0x10 refreshes the text of titleView.
     */
    private boolean onChangeTitleLiveData(LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == ChallengeBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getSaveEnabled(): 0x20 refreshes the submit button's enabled state.
     */
    private boolean onChangeEnabledLiveData(LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == ChallengeBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zero under the lock, so a change that arrives while views are updated
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean unitEmpty = null;
        boolean unitVisible = false;
        java.lang.Integer targetValue = null;
        java.lang.String unitValue = null;
        java.lang.String title = null;
        java.lang.String summaryText = null;
        boolean saveEnabled = false;
        StudyChallengeInputViewModel viewModel = this.viewModel;

        // 0xff spans every bit; each inner block then reads only the LiveData its own mask
        // selects.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x1 | 0x40 | 0x80, so unitEmpty is reread when its value changed, when a new
            // view model was set, or on a full rebind. Each later mask is built the same way from
            // its own bits; for example, 0xe0 is 0x20 | 0x40 | 0x80 for saveEnabled.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.Boolean> unitEmptyLiveData = null;
                if (viewModel != null) {
                    // Read ViewModel.getUnitEmpty()
                    unitEmptyLiveData = viewModel.getUnitEmpty();
                }
                // Registering slot 0 with the current LiveData moves observation to it from any
                // earlier view model's LiveData.
                updateLiveDataRegistration(0, unitEmptyLiveData);

                if (unitEmptyLiveData != null) {
                    unitEmpty = unitEmptyLiveData.getValue();
                }
                // safeUnbox turns null into false, so a missing value gives unitVisible true,
                // while unitEmpty true gives false.
                unitVisible = !ViewDataBinding.safeUnbox(unitEmpty);
            }
            // 0xc6 holds both 0x2 and 0x4, so a change to either target or unit rereads both,
            // since bindTime takes them together.
            if ((dirtyFlags & 0xc6L) != 0) {
                MutableLiveData<java.lang.Integer> targetValueLiveData = null;
                MutableLiveData<java.lang.String> unitValueLiveData = null;
                if (viewModel != null) {
                    // Read ViewModel.getTargetValue() and ViewModel.getUnitValue()
                    targetValueLiveData = viewModel.getTargetValue();
                    unitValueLiveData = viewModel.getUnitValue();
                }
                // Slots 1 and 2 are registered together, matching their shared mask.
                updateLiveDataRegistration(1, targetValueLiveData);
                updateLiveDataRegistration(2, unitValueLiveData);

                if (targetValueLiveData != null) {
                    targetValue = targetValueLiveData.getValue();
                }
                if (unitValueLiveData != null) {
                    unitValue = unitValueLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<java.lang.String> titleLiveData = null;
                if (viewModel != null) {
                    // Read ViewModel.getTitle()
                    titleLiveData = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, titleLiveData);

                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<java.lang.String> summaryTextLiveData = null;
                if (viewModel != null) {
                    // Read ViewModel.getSummary()
                    summaryTextLiveData = viewModel.getSummary();
                }
                updateLiveDataRegistration(4, summaryTextLiveData);

                if (summaryTextLiveData != null) {
                    summaryText = summaryTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<java.lang.Boolean> saveEnabledLiveData = null;
                if (viewModel != null) {
                    // Read ViewModel.getSaveEnabled()
                    saveEnabledLiveData = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(5, saveEnabledLiveData);

                // A missing LiveData or a null value unboxes to false, which leaves the submit
                // button disabled.
                saveEnabled = ViewDataBinding.safeUnbox(saveEnabledLiveData != null ? saveEnabledLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // titleView's text comes from getSummary(); its visibility is set separately in the
            // 0xc1 block.
            TextViewBindingAdapter.setText(this.titleView, summaryText);
        }
        // rateView and valueView are passed unitEmpty itself, and the other four get unitVisible,
        // which is true when unitEmpty is false or null. A non-null unitEmpty therefore splits the
        // views into two groups with opposite flags.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.titleView, unitVisible);
            ViewVisibilityKt.setVisibleIf(this.subtitleView, unitVisible);
            ViewVisibilityKt.setVisibleIf(this.valueView, unitEmpty);
            ViewVisibilityKt.setVisibleIf(this.labelView, unitVisible);
            ViewVisibilityKt.setVisibleIf(this.rateView, unitEmpty);
            ViewVisibilityKt.setVisibleIf(this.summaryView, unitVisible);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            // Both values are passed even when only one changed; either may be null when the view
            // model or its LiveData is missing.
            ChallengeBindingsKt.bindTime(this.labelView, targetValue, unitValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Two-way with commentListener: an edit calls getTitle().setValue(), slot 3 reports
            // it, and the resulting pass sets the text here again.
            TextViewBindingAdapter.setText(this.commentEditText, title);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full rebind; a later setViewModel() keeps the same listener,
            // which looks up this.viewModel on each edit.
            TextViewBindingAdapter.setTextWatcher(this.commentEditText, null, null, null, commentListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.submitButton.setEnabled(saveEnabled);
        }
        // 0xc4 is a subset of 0xc6, so unitValue has already been read whenever this runs.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, unitValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false, and nothing changes.
        if (ChallengeBindingIds.viewModel == variableId) {
            setViewModel((StudyChallengeInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StudyChallengeInputViewModel viewModel) {
        // Stored before the flag is set, so the scheduled pass reads the new instance.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 makes executeBindings() read every LiveData again from the new view model.
            dirtyFlags |= 0x40L;
        }
        // Tells property-change listeners of this binding that viewModel changed, before the
        // rebind is requested.
        notifyPropertyChanged(ChallengeBindingIds.viewModel);
        super.requestRebind();
    }
}
