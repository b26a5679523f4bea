/*
 * Binds the visibility and enabled state of views in a document-request layout to three Boolean
 * LiveData values of a CollegeDocumentViewModel. Dirty bits are 1 for getCanRequestDocuments, 2
 * for getCanSubmit, 4 for getHasShippingAddress, 8 for the view model and 16 for a full
 * invalidation. The LiveData callbacks and setViewModel OR in their bit and request a rebind.
 * executeBindings takes and clears the mask and re-registers each LiveData in observer slots 0 to
 * 2. It then updates the count text's visibility, the message-text and card pair, and whether the
 * retry button is enabled.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class CollegeDocumentItemBinding extends FragmentCollegeDocumentListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 5 to 15 are views located by ID with no bound expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CollegeViewIds.label_text, 5);
        sViewsWithIds.put(CollegeViewIds.subtitle_text, 6);
        sViewsWithIds.put(CollegeViewIds.notice_text, 7);
        sViewsWithIds.put(CollegeViewIds.address_title_text, 8);
        sViewsWithIds.put(CollegeViewIds.message_text, 9);
        sViewsWithIds.put(CollegeViewIds.title_text, 10);
        sViewsWithIds.put(CollegeViewIds.change_button, 11);
        sViewsWithIds.put(CollegeViewIds.link_button, 12);
        sViewsWithIds.put(CollegeViewIds.total_text, 13);
        sViewsWithIds.put(CollegeViewIds.body_text, 14);
        sViewsWithIds.put(CollegeViewIds.recycler_view, 15);
    }

    public CollegeDocumentItemBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 to 4 hold tagged views and 5 to 15 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CollegeDocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots; each cast index must match the slot its
        // view was mapped to.
        super(bindingComponent, root, 3, (TextView) bindings[8], (TextView) bindings[14], (Button) bindings[11], (TextView) bindings[1], (Button) bindings[2], (TextView) bindings[5], (Button) bindings[12], (TextView) bindings[9], (TextView) bindings[7], (EmptyRecyclerView) bindings[15], (Button) bindings[4], (MaterialCardView) bindings[3], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[13]);
        this.mDirtyFlags = -1L;
        this.countText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies in every mask tested by executeBindings (25, 26, 28, 31), so this forces a
            // full pass.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel ID is accepted; any other ID returns false.
        if (CollegeBindingConstants.viewModel == variableId) {
            setViewModel((CollegeDocumentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CollegeDocumentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new view model re-reads all three LiveData
            // values.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(CollegeBindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls: 0 is can-request, 1 is can-submit and
        // 2 is has-shipping-address.
        if (localFieldId == 0) {
            return onChangeViewModelCanRequest((LiveData) object, fieldId);
        } else if (localFieldId == 1) {
            return onChangeViewModelCanSubmit((androidx.lifecycle.MutableLiveData) object, fieldId);
        } else if (localFieldId != 2) {
            return false;
        } else {
            return onChangeViewModelHasShippingAddress((LiveData) object, fieldId);
        }
    }

    private boolean onChangeViewModelCanRequest(LiveData<Boolean> viewModelCanRequest, int fieldId) {
        // Only a whole-object change marks bit 1; other field IDs are ignored.
        if (fieldId == CollegeBindingConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSubmit(MutableLiveData<Boolean> viewModelCanSubmit, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasShippingAddress(LiveData<Boolean> viewModelHasShippingAddress, int fieldId) {
        if (fieldId == CollegeBindingConstants._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        Boolean canSubmit;
        Boolean hasShippingAddress;
        boolean hasNoShippingAddress;
        boolean canRequest;
        synchronized (this) {
            // Taking and zeroing the mask under the lock keeps changes made during binding for the
            // next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollegeDocumentViewModel vm = this.mViewModel;
        // Mask 31 covers every bit; with none set, all three reads are skipped.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData<Boolean> liveData3;
                if (vm != null) {
                    liveData3 = vm.getCanRequestDocuments();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(0, liveData3);
                // A null view model, LiveData or value unboxes to false, which disables the retry
                // button.
                canRequest = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
            } else {
                canRequest = false;
            }
            // Mask 26 is bits 16, 8 and 2.
            if ((j & 26) != 0) {
                LiveData liveData2;
                if (vm != null) {
                    liveData2 = vm.getCanSubmit();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    canSubmit = (Boolean) liveData2.getValue();
                } else {
                    canSubmit = null;
                }
            } else {
                canSubmit = null;
            }
            // Mask 28 is bits 16, 8 and 4.
            if ((j & 28) != 0) {
                LiveData<Boolean> liveData;
                if (vm != null) {
                    liveData = vm.getHasShippingAddress();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    hasShippingAddress = liveData.getValue();
                } else {
                    hasShippingAddress = null;
                }
                // Inverse of the address flag, with null treated as false: a null value gives
                // true, so the message shows while no value is known.
                hasNoShippingAddress = !ViewDataBinding.safeUnbox(hasShippingAddress);
            } else {
                hasShippingAddress = null;
                hasNoShippingAddress = false;
            }
        } else {
            hasShippingAddress = null;
            canRequest = false;
            hasNoShippingAddress = false;
            canSubmit = null;
        }
        if ((26 & j) != 0) {
            ViewVisibilityKt.setVisibleIf(this.countText, canSubmit);
        }
        if ((28 & j) != 0) {
            // With a true address value the card shows and the message hides; with false the
            // message shows and the card hides.
            ViewVisibilityKt.setVisibleIf(this.messageText, hasNoShippingAddress);
            ViewVisibilityKt.setVisibleIf(this.cardView, hasShippingAddress);
        }
        if ((j & 25) != 0) {
            // The can-request flag drives the enabled state, not the visibility.
            this.retryButton.setEnabled(canRequest);
        }
    }
}
