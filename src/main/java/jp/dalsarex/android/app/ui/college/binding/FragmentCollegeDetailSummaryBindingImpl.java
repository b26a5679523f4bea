/*
 * Fills a college detail summary from one CollegeDetail. Texts come from the first campus's
 * access, address and name. The visibility values of other sections depend on whether the campus,
 * contact and appeal lists are empty, whether there is more than one campus, and on hasDocuments.
 * setDetail stores the detail, sets bit 0x1 and requests a rebind, and executeBindings then reads
 * everything in one pass. During that pass it sets bits 0x4 to 0x80 on its local copy of the flags
 * to record which values are null, and uses them to decide which emptiness checks run.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import jp.dalsarex.android.app.entity.network.CollegeDetail;
import jp.dalsarex.android.app.entity.network.CollegeDetailAppeal;
import jp.dalsarex.android.app.entity.network.CollegeDetailCampus;
import jp.dalsarex.android.app.entity.network.CollegeDetailContact;
import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class FragmentCollegeDetailSummaryBindingImpl extends FragmentCollegeDetailSummaryBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        // Three views are found by id into slots 12 to 14. Slots 1 to 11 hold the views with
        // expressions, and slot 0 the root scroll view.
        viewIdIndexes.put(CollegeViewIds.sectionTitleText, 12);
        viewIdIndexes.put(CollegeViewIds.detailContentLayout, 13);
        viewIdIndexes.put(CollegeViewIds.fragmentContainer, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentCollegeDetailSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdIndexes));
    }
    private FragmentCollegeDetailSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no part of the detail is observed, so changing it in place does not
        // rebind; call setDetail again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            );
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.contentLayout.setTag(null);
        this.phoneText.setTag(null);
        this.mapCard.setTag(null);
        this.actionButton.setTag(null);
        this.openingText.setTag(null);
        this.closingText.setTag(null);
        this.extraLayout.setTag(null);
        this.accessText.setTag(null);
        this.noteText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Bit 0x2 falls inside the 0x3 mask, so the first pass writes every view even with a null
        // detail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CollegeBindingConstants.detail == variableId) {
            setDetail((CollegeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable CollegeDetail Detail) {
        this.detail = Detail;
        synchronized(this) {
            // Apart from invalidateAll, this bit is the only trigger. The call requests a rebind
            // rather than updating views immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CollegeBindingConstants.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollegeDetail Detail = this.detail;
        // 0x3 covers both the detail bit and the full invalidate bit; all value reads below run
        // only when one of them is set.
        long detailDirtyFlags = dirtyFlags & 0x3L;
        int detailCampusesCount = 0;
        boolean detailHasDocuments;
        boolean detailAppealsNotNull;
        boolean detailCampusesNotEmpty;
        boolean detailCampusesMultiple;
        boolean detailContactsNotEmpty;
        boolean campusAccessNotNull;
        boolean campusAddressNotNull;
        boolean campusNameNotEmpty;
        String campusName;
        String campusAccess;
        List<CollegeDetailAppeal> detailAppeals;
        String campusAddress;

        if (detailDirtyFlags != 0) {
                List<CollegeDetailCampus> detailCampuses;
                List<CollegeDetailContact> detailContacts;
                if (Detail != null) {
                    // read detail.campuses
                    detailCampuses = Detail.getCampuses();
                    // read detail.contacts
                    detailContacts = Detail.getContacts();
                    // read detail.hasDocuments
                    detailHasDocuments = Detail.getHasDocuments();
                    // read detail.appeals
                    detailAppeals = Detail.getAppeals();
                } else {
                    // With a null detail every list is null. The later checks treat null lists as
                    // not empty, so mapCard, closingText, extraLayout and accessText receive true,
                    // while the appeal, access and address views receive false.
                    detailHasDocuments = false;
                    detailAppeals = null;
                    detailCampuses = null;
                    detailContacts = null;
                }

                boolean detailCampusesEmpty;
                CollegeDetailCampus detailCampusesCampus;
                // getFromList returns null when the list has no element at index 0, so a detail
                // with no campuses leaves all three campus strings null.
                if (detailCampuses != null) {
                    // read detail.campuses.empty
                    detailCampusesEmpty = detailCampuses.isEmpty();
                    // read detail.campuses.count
                    detailCampusesCount = detailCampuses.size();
                    // read detail.campuses[0]
                    detailCampusesCampus = ViewDataBinding.getFromList(detailCampuses, 0);
                } else {
                    // The count stays at its initial 0, so a null list makes
                    // detailCampusesMultiple false.
                    detailCampusesEmpty = false;
                    detailCampusesCampus = null;
                }
                // read detail.contacts.empty
                boolean detailContactsEmpty = ((detailContacts) != (null)) ? (detailContacts.isEmpty()) : (false);
                // read detail.appeals != null
                detailAppealsNotNull = (detailAppeals) != (null);
            // Records whether appeals is null on the local flags: 0x8 when present, 0x4 when null.
            // Only 0x8 lets the emptiness check further down call isEmpty, so that call is skipped
            // for a null list.
            if(detailDirtyFlags != 0) {
                if(detailAppealsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !detail.campuses.empty
                detailCampusesNotEmpty = !detailCampusesEmpty;
                // read detail.campuses.count > 1
                detailCampusesMultiple = detailCampusesCount > 1;
                // read !detail.contacts.empty
                detailContactsNotEmpty = !detailContactsEmpty;

                // Only the first campus supplies text. With several campuses its values are shown,
                // and the extra campuses only turn actionButton's value true.
                if (detailCampusesCampus != null) {
                    // read detail.campuses[0].access
                    campusAccess = detailCampusesCampus.getAccess();
                    // read detail.campuses[0].address
                    campusAddress = detailCampusesCampus.getAddress();
                    // read detail.campuses[0].name
                    campusName = detailCampusesCampus.getName();
                } else {
                    // With no campus the name is null, and the name check then yields true because
                    // a null name is not counted as empty. openingText gets null text with a true
                    // visibility value.
                    campusName = null;
                    campusAccess = null;
                    campusAddress = null;
                }

                // read detail.campuses[0].access != null
                campusAccessNotNull = (campusAccess) != (null);
                // read detail.campuses[0].address != null
                campusAddressNotNull = (campusAddress) != (null);
            // Same scheme for access: 0x20 marks non-null and 0x10 null, and only 0x20 lets the
            // access emptiness check run.
            if((dirtyFlags & 0x3L) != 0) {
                if(campusAccessNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Address nullness is recorded the same way, with 0x80 for non-null and 0x40 for null.
            if((dirtyFlags & 0x3L) != 0) {
                if(campusAddressNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read !detail.campuses[0].name.empty
                campusNameNotEmpty = !(((campusName) != (null)) ? (campusName.isEmpty()) : (false));
        } else {
            // Without the detail bit or the full invalidate bit every value falls back, and no
            // view is written either.
            campusAddress = null;
            detailCampusesNotEmpty = false;
            detailCampusesMultiple = false;
            campusAccess = null;
            detailAppeals = null;
            detailContactsNotEmpty = false;
            detailHasDocuments = false;
            detailAppealsNotNull = false;
            campusAccessNotNull = false;
            campusAddressNotNull = false;
            campusNameNotEmpty = false;
            campusName = null;
        }
        // read !detail.campuses[0].address.empty
        boolean campusAddressVisible = ((dirtyFlags & 0x80L) != 0)
                ? !(((campusAddress) != (null)) ? (campusAddress.isEmpty()) : (false)) : (false);
        boolean detailAppealsVisible;
        // Example: an empty appeals list sets 0x8 and isEmpty is true, so the value is false. A
        // list with one appeal gives true, and a null list sets 0x4, so the value stays false.
        if((dirtyFlags & 0x8L) != 0) {
                // read !detail.appeals.empty
                detailAppealsVisible = !(((detailAppeals) != (null)) ? (detailAppeals.isEmpty()) : (false));
        } else {
                detailAppealsVisible = false;
        }
        // read !detail.campuses[0].access.empty
        boolean campusAccessVisible = ((dirtyFlags & 0x20L) != 0)
                ? !(((campusAccess) != (null)) ? (campusAccess.isEmpty()) : (false)) : (false);
        long visibilityDirtyFlags = dirtyFlags & 0x3L;
        // Forces each value to false when its source was null, matching the bit choices made
        // earlier. When neither 0x1 nor 0x2 is set, the values are all false but no view is
        // written.
        if(visibilityDirtyFlags != 0) {
                if (!detailAppealsNotNull) {
                    detailAppealsVisible = false;
                }
                if (!campusAccessNotNull) {
                    campusAccessVisible = false;
                }
                if (!campusAddressNotNull) {
                    campusAddressVisible = false;
                }
        } else {
                detailAppealsVisible = false;
                campusAddressVisible = false;
                campusAccessVisible = false;
        }

        // Example: one campus with access "5 min walk", a null address and a non-empty name puts
        // the access in nameText with true and sends null and false to addressText. openingText
        // gets the name, mapCard and closingText get true, and actionButton gets false.
        if (visibilityDirtyFlags != 0) {
            // nameText receives the access string and openingText the campus name. Each text and
            // its visibility value come from the same source.
            TextViewBindingAdapter.setText(this.nameText, campusAccess);
            ViewVisibilityKt.setVisibleIf(this.nameText, campusAccessVisible);
            TextViewBindingAdapter.setText(this.addressText, campusAddress);
            ViewVisibilityKt.setVisibleIf(this.addressText, campusAddressVisible);
            // contentLayout and phoneText share the appeals value, and extraLayout and accessText
            // share the contacts value.
            ViewVisibilityKt.setVisibleIf(this.contentLayout, detailAppealsVisible);
            ViewVisibilityKt.setVisibleIf(this.phoneText, detailAppealsVisible);
            ViewVisibilityKt.setVisibleIf(this.mapCard, detailCampusesNotEmpty);
            ViewVisibilityKt.setVisibleIf(this.actionButton, detailCampusesMultiple);
            TextViewBindingAdapter.setText(this.openingText, campusName);
            ViewVisibilityKt.setVisibleIf(this.openingText, campusNameNotEmpty);
            ViewVisibilityKt.setVisibleIf(this.closingText, detailCampusesNotEmpty);
            ViewVisibilityKt.setVisibleIf(this.extraLayout, detailContactsNotEmpty);
            ViewVisibilityKt.setVisibleIf(this.accessText, detailContactsNotEmpty);
            // noteText follows hasDocuments directly, which is false when the detail is null.
            ViewVisibilityKt.setVisibleIf(this.noteText, detailHasDocuments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): detail.appeals == null
        flag 3 (0x8L): detail.appeals != null
        flag 4 (0x10L): detail.campuses[0].access == null
        flag 5 (0x20L): detail.campuses[0].access != null
        flag 6 (0x40L): detail.campuses[0].address == null
        flag 7 (0x80L): detail.campuses[0].address != null
    flag mapping end*/
}
