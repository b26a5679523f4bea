/*
 * Fills one subject card from a CollegeDetailSubject. The name goes unchanged into nameText and
 * the remarks into campusesText, while degree name, capacity and initial cost are formatted with
 * string resources into appealsText, capacityText and initialCostText. The binding observes no
 * LiveData, so it refreshes only when setSubject or invalidateAll sets a dirty bit and
 * executeBindings runs; then every view is rewritten from the current subject.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.network.CollegeDetailSubject;
import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeStrings;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class CollegeSubjectBinding extends CollegeSubjectItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id alone; all six slots are bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final MaterialCardView mboundView0;

    /**
     * Bit 1 means a new subject and bit 2 a full invalidation; executeBindings reacts to either
     * through mask 3.
     */
    private long mDirtyFlags;

    public CollegeSubjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CollegeSubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange below returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1;

        this.capacityText.setTag((Object) null);
        this.appealsText.setTag((Object) null);
        this.initialCostText.setTag((Object) null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.campusesText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only the subject variable id is accepted.
        if (CollegeBindingConstants.subject == variableId) {

            this.setSubject((CollegeDetailSubject) object);
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSubject(@Nullable CollegeDetailSubject subject) {
        this.subject = subject;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(CollegeBindingConstants.subject);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String remarks = null;
        String uniName = null;
        String faculityName = null;
        String departmentName = null;
        String courseCapacity = null;
        String admissionCost = null;
        String admissionCostString = null;
        String degreeNameString = null;
        boolean capacityVisibility = false;
        boolean remarksVisibility = false;
        boolean costVisibility = false;
        boolean degreeNameVisibility = false;
        long flag;
        int i;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CollegeDetailSubject subject = this.subject;
        // Both blocks below use this flag. Any pending bit recomputes the whole card, since there
        // is a single variable.
        boolean longType = (3 & flag) != 0;

        int strFormat;
        if (longType) {
            // With a null subject all values stay null. The formatted strings are still built, but
            // every optional text is hidden and nameText gets null.
            if (subject != null) {

                remarks = subject.getRemarks();
                uniName = subject.getName();
                // faculityName holds the degree name and departmentName holds the capacity; the
                // views they feed are chosen below.
                faculityName = subject.getDegreeName();
                departmentName = subject.getCapacity();
                admissionCost = subject.getInitialCost();
            }

            boolean remarksNotNull = (remarks) != null;
            boolean faculityNameNotNull = (faculityName) != null;
            i = CollegeStrings.degreeNameFormat;

            degreeNameString = this.getRoot().getContext().getString(i, faculityName);
            boolean departmentNameNotNull = (departmentName) != null;
            strFormat = CollegeStrings.capacityFormat;

            // Example: a capacity of "40" is inserted into capacityFormat, and capacityText is
            // shown. An empty capacity is still formatted, but capacityText is hidden.
            courseCapacity = this.getRoot().getContext().getString(strFormat, departmentName);
            boolean admissionCostNotNull = (admissionCost) != null;
            strFormat = CollegeStrings.initialCostFormat;

            admissionCostString = this.getRoot().getContext().getString(strFormat, admissionCost);

            // each text is shown only when its value is present and not empty
            remarksVisibility = remarksNotNull && !remarks.isEmpty();
            degreeNameVisibility = faculityNameNotNull && !faculityName.isEmpty();
            capacityVisibility = departmentNameNotNull && !departmentName.isEmpty();
            costVisibility = admissionCostNotNull && !admissionCost.isEmpty();
        }

        // nameText has no visibility rule, so it keeps whatever visibility the layout gives it.
        if (longType) {

            TextViewBindingAdapter.setText(this.capacityText, courseCapacity);
            ViewVisibilityKt.setVisibleIf(this.capacityText, capacityVisibility);
            TextViewBindingAdapter.setText(this.appealsText, degreeNameString);
            ViewVisibilityKt.setVisibleIf(this.appealsText, degreeNameVisibility);
            TextViewBindingAdapter.setText(this.initialCostText, admissionCostString);
            ViewVisibilityKt.setVisibleIf(this.initialCostText, costVisibility);
            TextViewBindingAdapter.setText(this.nameText, uniName);
            // Remarks are shown unformatted in campusesText.
            TextViewBindingAdapter.setText(this.campusesText, remarks);
            ViewVisibilityKt.setVisibleIf(this.campusesText, remarksVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which lies in mask 3; bit 1 is dropped because a full pass covers it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
