/*
 * Connects a report header layout to a StudyLogTimeViewModel: a date label, previous and next
 * buttons, and three spinners whose entries and selected positions follow the view model. Data
 * flows out through executeBindings, which reads the view model's LiveData into the views and
 * registers each LiveData in one of six observer slots. A change in slot n reaches onFieldChange,
 * whose handler sets one dirty bit so the next pass touches only the views tied to that slot. Data
 * flows back through three InverseBindingListener objects, which copy a spinner's chosen position
 * into a MutableLiveData, and through onItemClick, which the two button listeners reach. The
 * dirty-flag word is shared by all of these paths and is read and written under the object lock.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import jp.dalsarex.android.app.ui.report.ReportIds;
import jp.dalsarex.android.app.ui.report.BR;
import jp.dalsarex.android.app.ui.report.callback.listener.ReportClickListener;
import jp.dalsarex.android.app.ui.report.log.StudyLogTimeViewModel;

public class ReportFilterBinding extends ReportSpinnerTabsBinding implements ReportClickListener.OnItemClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root CoordinatorLayout, taken from bindings[0].
     */
    private final CoordinatorLayout mboundView0;
    /**
     * Right-button listener, built with id 2, the onItemClick case that calls showNextInterval.
     */
    private final View.OnClickListener mCallback3;
    /**
     * Left-button listener, built with id 1, the onItemClick case that calls showPreviousInterval.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Write-back listeners for the three spinners, built once in the constructor and attached only
     * when the full-rebind bit is set.
     */
    private InverseBindingListener spinnerandroidSelectedItemPositionAttrChanged;
    private InverseBindingListener secondSpinnerandroidSelectedItemPositionAttrChanged;
    private InverseBindingListener thirdSpinnerandroidSelectedItemPositionAttrChanged;
    // Bits 0-5: observed LiveData fields, bit 6: view model, bit 7: full rebind.
    private long mDirtyFlags;

    public ReportFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the bindings array size. Index 0 is the root, indexes 1 to 6 are the buttons,
        // title and spinners whose tags the constructor clears, and 7 to 12 come from the id table
        // in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ReportFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the number of observed fields. It must match cases 0-5 in onFieldChange and
        // the slot numbers handed to updateLiveDataRegistration in executeBindings().
        super(bindingComponent, root, 6, (AppBarLayout) bindings[7], (Spinner) bindings[4], (CollapsingToolbarLayout) bindings[8], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (FrameLayout) bindings[12], (Spinner) bindings[5], (TabLayout) bindings[10], (Toolbar) bindings[9], (Spinner) bindings[6], (ViewPager2) bindings[11]);
        // Runs when the first spinner's selection changes and copies the new position into
        // getSelectedIndex(). It reads viewModel at call time, so it follows a view model set
        // later without being attached again. With a null view model or a null LiveData the
        // position is dropped.
        this.spinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                int previousInterval = spinner.getSelectedItemPosition();
                StudyLogTimeViewModel creationMode = viewModel;
                if ((creationMode != null ? 1 : 0) != 0) {
                    MutableLiveData<Integer> ob = creationMode.getSelectedIndex();
                    if ((ob != null ? 1 : 0) != 0) {
                        ob.setValue(previousInterval);
                    }
                }

            }
        };
        // Same write-back for the second spinner, storing into getSecondaryIndex().
        this.secondSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                int previousInterval = secondSpinner.getSelectedItemPosition();
                StudyLogTimeViewModel creationMode = viewModel;
                if ((creationMode != null ? 1 : 0) != 0) {
                    MutableLiveData<Integer> ob = creationMode.getSecondaryIndex();
                    if ((ob != null ? 1 : 0) != 0) {
                        ob.setValue(previousInterval);
                    }
                }

            }
        };
        // Same write-back for the third spinner, storing into getStudyLogTimeTypeIndex().
        this.thirdSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                int previousInterval = thirdSpinner.getSelectedItemPosition();
                StudyLogTimeViewModel creationMode = viewModel;
                if ((creationMode != null ? 1 : 0) != 0) {
                    MutableLiveData<Integer> ob = creationMode.getStudyLogTimeTypeIndex();
                    if ((ob != null ? 1 : 0) != 0) {
                        ob.setValue(previousInterval);
                    }
                }

            }
        };
        // All ones only until invalidateAll() below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        // The views found through tags have those tags cleared. setRootTag then stores this
        // binding on the root view.
        this.spinner.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.titleView.setTag(null);
        this.secondSpinner.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdSpinner.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are the positions onItemClick switches on, so changing one here means
        // changing the matching case there.
        this.mCallback3 = new jp.dalsarex.android.app.ui.report.callback.listener.ReportClickListener(this, 2);
        this.mCallback2 = new jp.dalsarex.android.app.ui.report.callback.listener.ReportClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles slot 1, the primary titles. Bit 2 refreshes only the first spinner's entries, and
     * only BR.all counts as a change.
     */
    private boolean onChangeSubjects(LiveData<List<String>> data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 5, the first spinner's selected index. Bit 32 feeds the 224 mask, which
     * re-reads getSelectedIndex() and resets the first spinner's position. Any field id other than
     * BR.all returns false and leaves the flags as they were.
     */
    private boolean onChangeYearIndex(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the date label. Bit 1 feeds the 193 mask, which re-reads getDateLabel() and
     * sets the title view's text.
     */
    private boolean onChangeTitle(LiveData<String> data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the secondary titles. Bit 4 feeds the 196 mask, which refreshes only the
     * second spinner's entries.
     */
    private boolean onChangeTerms(LiveData<List<String>> data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, the secondary index. Bit 16 feeds the 208 mask, which resets only the second
     * spinner's position.
     */
    private boolean onChangeMonthIndex(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the type index. Bit 8 feeds the 200 mask, which resets only the third
     * spinner's position.
     */
    private boolean onChangeTypeIndex(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, including the bit 128 left by
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 128 alone is enough because every mask tested in
            // executeBindings includes it, so all views and listeners are refreshed.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. A slot outside 0
        // to 5 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeSubjects((LiveData<List<String>>) object, fieldId);
            case 2:
                return onChangeTerms((LiveData<List<String>>) object, fieldId);
            case 3:
                return onChangeTypeIndex((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeMonthIndex((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeYearIndex((MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows this
        // binding did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((StudyLogTimeViewModel) variable);
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public void setViewModel(StudyLogTimeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 64 is in every mask except the bare 128 test. A new view model therefore
            // re-reads every LiveData, registers all six slots against the new object and
            // refreshes the type names, but does not attach the listeners again.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        boolean viewModelJavaLangObjectNull = false;
        StudyLogTimeViewModel creationMode;
        // A null view model, or any position other than 1 or 2, makes a click do nothing.
        switch (position) {
            case 1:
                creationMode = this.viewModel;
                if ((creationMode != null ? 1 : 0) != 0) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    creationMode.showPreviousInterval();
                    return;
                }
                return;
            case 2:
                creationMode = this.viewModel;
                if ((creationMode != null ? 1 : 0) != 0) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    creationMode.showNextInterval();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelDateLabelGet;
        List viewModelSubjectsGet;
        List viewModelTermsGet;
        int viewModelStudyLogTimeTypeIndexGet;
        int viewModelSecondaryIndexJavaLangIntegerNull;
        List viewModelStudyLogTimeTypeNamesGet;
        int viewModelSelectedIndexGet;
        // Read once so the whole pass works against a single view model even if setViewModel runs
        // meanwhile.
        StudyLogTimeViewModel viewModel2 = this.viewModel;
        // 255 covers all eight bits, so any pending work enters this branch. Otherwise every value
        // keeps its null or zero default.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128 + 64 + 1: the date label is re-read on a full rebind, on a new view
            // model, or on a change in slot 0.
            if ((dirtyFlags & 193) != 0) {
                LiveData dateLabel;
                if (viewModel2 != null) {
                    dateLabel = viewModel2.getDateLabel();
                } else {
                    dateLabel = null;
                }
                // The slot number must match the case in onFieldChange for the same LiveData, or its
                // changes go to the wrong handler.
                updateLiveDataRegistration(0, dateLabel);
                if (dateLabel != null) {
                    viewModelDateLabelGet = (String) dateLabel.getValue();
                } else {
                    viewModelDateLabelGet = null;
                }
            } else {
                viewModelDateLabelGet = null;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData primaryTitles;
                if (viewModel2 != null) {
                    primaryTitles = viewModel2.getPrimaryTitles();
                } else {
                    primaryTitles = null;
                }
                // With no view model, null is registered, so the slot no longer follows the
                // previous view model's LiveData.
                updateLiveDataRegistration(1, primaryTitles);
                if (primaryTitles != null) {
                    viewModelSubjectsGet = (List) primaryTitles.getValue();
                } else {
                    viewModelSubjectsGet = null;
                }
            } else {
                viewModelSubjectsGet = null;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData secondaryTitles;
                if (viewModel2 != null) {
                    secondaryTitles = viewModel2.getSecondaryTitles();
                } else {
                    secondaryTitles = null;
                }
                updateLiveDataRegistration(2, secondaryTitles);
                if (secondaryTitles != null) {
                    viewModelTermsGet = (List) secondaryTitles.getValue();
                } else {
                    viewModelTermsGet = null;
                }
            } else {
                viewModelTermsGet = null;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData studyLogTimeTypeIndex;
                Integer viewModelStudyLogTimeTypeIndex;
                if (viewModel2 != null) {
                    studyLogTimeTypeIndex = viewModel2.getStudyLogTimeTypeIndex();
                } else {
                    studyLogTimeTypeIndex = null;
                }
                updateLiveDataRegistration(3, studyLogTimeTypeIndex);
                if (studyLogTimeTypeIndex != null) {
                    viewModelStudyLogTimeTypeIndex = (Integer) studyLogTimeTypeIndex.getValue();
                } else {
                    viewModelStudyLogTimeTypeIndex = null;
                }
                // safeUnbox turns a null Integer into 0, so an unset index selects position 0.
                viewModelStudyLogTimeTypeIndexGet = ViewDataBinding.safeUnbox(viewModelStudyLogTimeTypeIndex);
            } else {
                viewModelStudyLogTimeTypeIndexGet = 0;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData secondaryIndex;
                Integer viewModelSecondaryIndex2;
                if (viewModel2 != null) {
                    secondaryIndex = viewModel2.getSecondaryIndex();
                } else {
                    secondaryIndex = null;
                }
                updateLiveDataRegistration(4, secondaryIndex);
                if (secondaryIndex != null) {
                    viewModelSecondaryIndex2 = (Integer) secondaryIndex.getValue();
                } else {
                    viewModelSecondaryIndex2 = null;
                }
                viewModelSecondaryIndexJavaLangIntegerNull = ViewDataBinding.safeUnbox(viewModelSecondaryIndex2);
            } else {
                viewModelSecondaryIndexJavaLangIntegerNull = 0;
            }
            // The type names are a plain list rather than LiveData, so no slot watches them. They
            // are re-read only when bit 64 or bit 128 is set.
            if ((dirtyFlags & 192) != 0 && viewModel2 != null) {
                viewModelStudyLogTimeTypeNamesGet = viewModel2.getStudyLogTimeTypeNames();
            } else {
                viewModelStudyLogTimeTypeNamesGet = null;
            }
            // 224 is 128 + 64 + 32, which ties the first spinner's selected index to slot 5.
            if ((dirtyFlags & 224) != 0) {
                LiveData selectedIndex;
                Integer viewModelSelectedIndex2;
                if (viewModel2 != null) {
                    selectedIndex = viewModel2.getSelectedIndex();
                } else {
                    selectedIndex = null;
                }
                updateLiveDataRegistration(5, selectedIndex);
                if (selectedIndex != null) {
                    viewModelSelectedIndex2 = (Integer) selectedIndex.getValue();
                } else {
                    viewModelSelectedIndex2 = null;
                }
                viewModelSelectedIndexGet = ViewDataBinding.safeUnbox(viewModelSelectedIndex2);
            } else {
                viewModelSelectedIndexGet = 0;
            }
        } else {
            viewModelDateLabelGet = null;
            viewModelSubjectsGet = null;
            viewModelStudyLogTimeTypeNamesGet = null;
            viewModelTermsGet = null;
            viewModelSecondaryIndexJavaLangIntegerNull = 0;
            viewModelStudyLogTimeTypeIndexGet = 0;
            viewModelSelectedIndexGet = 0;
        }
        // For example, if only slot 1 changed, dirtyFlags is 2. This is the only setter that runs,
        // because 2 matches no other mask, and the null and zero defaults above are never applied.
        if ((dirtyFlags & 194) != 0) {
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner, viewModelSubjectsGet);
        }
        // Entries are applied before the position on each spinner, so the position indexes the
        // list that was just set.
        if ((dirtyFlags & 224) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, viewModelSelectedIndexGet);
        }
        // Click listeners and spinner position callbacks are attached only under the full-rebind
        // bit, so once after construction or after each invalidateAll().
        if ((dirtyFlags & 128) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.spinnerandroidSelectedItemPositionAttrChanged);
            this.leftButton.setOnClickListener(this.mCallback2);
            this.rightButton.setOnClickListener(this.mCallback3);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.secondSpinner, null, null, this.secondSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.thirdSpinner, null, null, this.thirdSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 193) != 0) {
            // A null label, from a missing view model or an unset LiveData, is passed through to
            // setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDateLabelGet);
        }
        if ((dirtyFlags & 196) != 0) {
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.secondSpinner, viewModelTermsGet);
        }
        if ((dirtyFlags & 208) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.secondSpinner, viewModelSecondaryIndexJavaLangIntegerNull);
        }
        if ((dirtyFlags & 192) != 0) {
            // With no view model this sets null entries on the third spinner.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.thirdSpinner, viewModelStudyLogTimeTypeNamesGet);
        }
        if ((dirtyFlags & 200) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.thirdSpinner, viewModelStudyLogTimeTypeIndexGet);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its index in the bindings array; appBar, for instance,
        // lands in bindings[7], which the constructor passes as the AppBarLayout. These six views
        // carry no expressions and executeBindings never touches them.
        sViewsWithIds.put(ReportIds.appBar, 7);
        sViewsWithIds.put(ReportIds.collapsingToolbar, 8);
        sViewsWithIds.put(ReportIds.toolbar, 9);
        sViewsWithIds.put(ReportIds.tabLayout, 10);
        sViewsWithIds.put(ReportIds.viewPager, 11);
        sViewsWithIds.put(ReportIds.contentFrame, 12);
    }
}
