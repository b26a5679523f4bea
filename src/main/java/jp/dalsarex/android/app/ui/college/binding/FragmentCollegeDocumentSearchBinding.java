/*
 * Binds a document search screen to a CollegeDocumentViewModel. It shows the search keyword as a
 * title, shows a container by the selection-empty state, enables a button by
 * getHasSelectableDocuments and writes the selected count as text. Four LiveData values are
 * observed: onFieldChange marks a dirty bit per value, and setDocument and invalidateAll mark
 * their own bits. executeBindings later reads and clears all bits under the object lock and
 * updates only the views whose inputs changed. Each pass re-registers the LiveData it read, so
 * replacing the view model moves observation to the new values.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class FragmentCollegeDocumentSearchBinding extends CollegeLayoutBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to slots 5 to 8 of the array that
     * mapBindings fills. Slots 0 to 4 hold the root and the views found by their binding tags.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(CollegeViewIds.HEADER_TEXT, 5);
        sViewsWithIds.put(CollegeViewIds.RECYCLER_VIEW, 6);
        sViewsWithIds.put(CollegeViewIds.ACTION_TEXT, 7);
        sViewsWithIds.put(CollegeViewIds.EMPTY_TEXT_ALT, 8);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 message, 0x2 loading, 0x4 empty, 0x8 count, 0x10 new document, 0x20 full
     * invalidation; 0x40 and 0x80 are set only on the local copy in executeBindings. Starting at
     * -1 leaves every bit pending until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public FragmentCollegeDocumentSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of slots mapBindings fills, indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCollegeDocumentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields observed, matching registration ids 0 to 3 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (EmptyRecyclerView) bindings[6]
                , (Button) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );

        // Clears the tags the layout used to locate these views, once the views have been mapped.
        titleText.setTag(null);
        container.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        actionButton.setTag(null);
        emptyText.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 lies inside every section mask (0x31, 0x32, 0x34,
            // 0x38), so all four view groups rebind.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than DOCUMENT, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (CollegeBindingConstants.DOCUMENT == variableId) {
            setDocument((CollegeDocumentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocument(CollegeDocumentViewModel document) {
        // The field is written first, then 0x10 is set. That bit lies in every section mask, so
        // the next pass re-reads all four LiveData from the new view model.
        this.document = document;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(CollegeBindingConstants.DOCUMENT);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Returning true tells the
        // base class the binding is dirty, so it schedules a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeEmpty((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeCount((LiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<java.lang.String> Message, int fieldId) {
        // Only a change reported with fieldId ALL counts; the three handlers below follow the same
        // pattern, each setting its own bit.
        if (fieldId == CollegeBindingConstants.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == CollegeBindingConstants.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(LiveData<Boolean> Empty, int fieldId) {
        if (fieldId == CollegeBindingConstants.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(LiveData<Integer> Count, int fieldId) {
        if (fieldId == CollegeBindingConstants.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollegeDocumentViewModel document = this.document;
        java.lang.String countLiveDataGetValueToString = null;
        java.lang.String messageGetValue = null;
        boolean messageNotNull = false;
        boolean loadingGetValue = false;
        java.lang.Boolean emptyLiveDataGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> messageLiveData = null;
                if (document != null) {
                    // read document.searchKeywordState
                    messageLiveData = document.getSearchKeywordState();
                }
                // With no view model this passes null, which drops the observer left from an
                // earlier pass.
                updateLiveDataRegistration(0, messageLiveData);

                if (messageLiveData != null) {
                    // read document.searchKeywordState.getValue()
                    messageGetValue = messageLiveData.getValue();
                }
                messageNotNull = messageGetValue != null;
                if ((dirtyFlags & 0x31L) != 0) {
                    // Records on the local flags which branch the message took; the visibility
                    // expression below reads that bit.
                    if (messageNotNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> loading = null;
                if (document != null) {
                    // read document.isPendingDocuments
                    loading = document.getHasSelectableDocuments();
                }
                // Registers under id 1; if the LiveData or its value is null, safeUnbox yields
                // false.
                updateLiveDataRegistration(1, loading);

                // read safeUnbox(document.isPendingDocuments.getValue())
                loadingGetValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> empty = null;
                if (document != null) {
                    // read document.isSelectionEmpty
                    empty = document.isSelectionEmpty();
                }
                updateLiveDataRegistration(2, empty);

                if (empty != null) {
                    // read document.isSelectionEmpty.getValue()
                    emptyLiveDataGetValue = empty.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Integer> countLiveData = null;
                if (document != null) {
                    // read document.selectedCountLiveData
                    countLiveData = document.getSelectedCount();
                }
                updateLiveDataRegistration(3, countLiveData);

                java.lang.Integer countLiveDataGetValue = null;
                if (countLiveData != null) {
                    // read document.selectedCountLiveData.getValue()
                    countLiveDataGetValue = countLiveData.getValue();
                }
                // Converts the count for display, for example 3 becomes "3"; a null count leaves
                // the text null.
                if (countLiveDataGetValue != null) {
                    // read document.selectedCountLiveData.getValue().toString()
                    countLiveDataGetValueToString = countLiveDataGetValue.toString();
                }
            }
        }
        // the title is shown only for a non-null, non-empty message
        boolean messageNotEmpty = (dirtyFlags & 0x80L) != 0
                ? !(messageGetValue != null ? messageGetValue.isEmpty() : false) : false;
        // Worked cases: "abc" sets 0x80 and gives true; "" sets 0x80 but isEmpty makes it false;
        // null sets 0x40 and gives false.
        boolean titleVisible = ((dirtyFlags & 0x31L) != 0 && messageNotNull) ? messageNotEmpty : false;

        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, messageGetValue);
            ViewVisibilityKt.setVisibleIf(this.titleText, titleVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes the Boolean as read, so a null value reaches setVisibleIf unchanged.
            ViewVisibilityKt.setVisibleIf(this.container, emptyLiveDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.actionButton.setEnabled(loadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, countLiveDataGetValueToString);
        }
    }
}
