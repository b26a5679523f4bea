/*
 * Sets the button's text from the view model's matching-goal LiveData. setViewModel and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and clears them, registers the LiveData again as local field 0, and picks the
 * with-goal or without-goal string. onFieldChange turns a change of that registered field back
 * into a dirty bit, so a new LiveData value redraws the button without another setViewModel call.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeStrings;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailViewModel;

public class CollegeButtonScrollBindingImpl extends CollegeButtonBinding {

    // Included layouts here.
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    // Subviews with ids here.
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Places the view with this id in slot 2 of the bindings array, so mapBindings finds it by
        // id.
        VIEWS_WITH_IDS.put(CollegeViewIds.textView, 2);
    }

    // Views here.
    private final NestedScrollView scrollView;

    // 0x1: hasMatchingGoal value, 0x2: viewModel, 0x4: invalidate all; 0x8/0x10 record the chosen text
    private long mDirtyFlags = -1L;

    public CollegeButtonScrollBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings fills three slots: 0 holds the NestedScrollView, 1 the button, and 2 the
        // view registered by id.
        this(
                bindingComponent,
                rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 3, NO_INCLUDES, VIEWS_WITH_IDS)
        );
    }

    private CollegeButtonScrollBindingImpl(DataBindingComponent bindingComponent,
                                           View rootView,
                                           Object[] bindings) {

        // Passes 1 as the local field count, which reserves the single observable slot that
        // executeBindings uses for the LiveData at index 0.
        super(
                bindingComponent,
                rootView,
                1,
                (Button) bindings[1],
                (TextView) bindings[2]
        );

        // Clears the tag now that the view has been mapped.
        button.setTag(null);

        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);

        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(rootView);

        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass sets the
        // button text even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void setViewModel(CollegeDetailViewModel viewModel) {
        // The field is written before the bit is raised, so the next executeBindings reads the new
        // model; or-ing 0x2 keeps any bits already pending.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CollegeBindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags in one locked step, so a bit set by another thread after the
        // snapshot stays set for the next pass and is not lost.
        synchronized (this) {
            // local access
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CollegeDetailViewModel viewModel = this.viewModel;
        Boolean noValue = null;
        String textInButton = null;

        // All three change sources lead to the same recomputation, so a single mask covers them.
        final long validDirtyFlags = dirtyFlags & 0x7L;
        if (validDirtyFlags != 0L) {
            LiveData hasMatchingGoalLOG;
            if (viewModel != null) {
                hasMatchingGoalLOG = viewModel.getHasMatchingGoal();
            } else {
                hasMatchingGoalLOG = null;
            }

            // Registers local field 0 again on each pass. A changed model moves the observer to
            // its LiveData, and a null model drops the observer of the previous one. The library
            // only observes LiveData once a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, hasMatchingGoalLOG);

            // safeUnbox turns a null Boolean into false, so a missing model, a missing LiveData or
            // a LiveData with no value all select the without-goal text.
            boolean hasMatchingGoal = ViewDataBinding.safeUnbox(hasMatchingGoalLOG != null ? (Boolean) hasMatchingGoalLOG.getValue() : noValue);

            if (validDirtyFlags != 0L) {
                dirtyFlags |= hasMatchingGoal ? 0x10L : 0x8L;
            }

            // Both branches read the button's resources; only the string id differs.
            Resources resources;
            int textRes;
            if (hasMatchingGoal) {
                resources = this.button.getResources();
                textRes = CollegeStrings.buttonTextWithGoal;
            } else {
                resources = this.button.getResources();
                textRes = CollegeStrings.buttonTextWithoutGoal;
            }
            textInButton = resources.getString(textRes);
        }

        // set value
        if ((dirtyFlags & 0x7L) != 0L) {
            // Runs under the same condition that assigned textInButton, so the button never
            // receives the initial null.
            TextViewBindingAdapter.setText(this.button, textInButton);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the 0x4 left by invalidateAll, until
        // executeBindings clears the flags.
        synchronized (this) {
            {
                return mDirtyFlags != 0L;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of or-ing into them; 0x4 alone is enough because every
            // check masks with 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        //noinspection SwitchStatementWithTooFewBranches
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in executeBindings; this class registers no
            // other id, so any other id returns false.
            case 0 /* getHasMatchingGoal() */: {
                return onLoadingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> getHasMatchingGoalLOG, int fieldId) {
        // Only the _all id marks bit 0x1. Returning true makes the base class request a rebind,
        // and returning false ignores the notification.
        if (fieldId == CollegeBindingConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        if (CollegeBindingConstants.viewModel == variableId) {
            setViewModel((CollegeDetailViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
