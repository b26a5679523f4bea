/*
 * Binds one department row: a DesiredDepartment's label goes into a text view and a nullable
 * Boolean selected flag goes into a check box. The setters and setVariable record which input
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Neither input is
 * observed, so onFieldChange always reports no change, and the views refresh only through the
 * setters or invalidateAll.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DesiredDepartmentItemBindingImpl extends DesiredDepartmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView departmentNameView;
    // Dirty flags
    private  long mDirtyFlags = -1L;
    public DesiredDepartmentItemBindingImpl(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the name
        // text view and slot 2 the check box, matching what the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DesiredDepartmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.departmentNameView = (android.widget.TextView) bindings[1];
        this.departmentNameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks used in executeBindings (0x5 and 0x6), so a full
                // invalidation refreshes the label and the check box.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than department or selected leaves variableSet false, which tells the
        // caller this layout has no such variable.
        if (jp.dalsarex.android.app.ui.walkthrough.BR.department == variableId) {
            setDepartment((jp.dalsarex.android.app.entity.network.DesiredDepartment) variable);
        }
        else if (jp.dalsarex.android.app.ui.walkthrough.BR.selected == variableId) {
            // The cast means a non-Boolean, non-null value throws ClassCastException.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartment(@androidx.annotation.Nullable jp.dalsarex.android.app.entity.network.DesiredDepartment Department) {
        this.department = Department;
        synchronized(this) {
            // The lock keeps this bit from being lost against executeBindings, which reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.walkthrough.BR.department);
        super.requestRebind();
    }
    @Override
    public void setSelected(@androidx.annotation.Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.walkthrough.BR.selected);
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
            // The flags are copied and zeroed in one locked step. A setter that runs while the
            // views are being updated therefore sets a fresh bit for another pass, and its change
            // is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String departmentLabel = null;
        jp.dalsarex.android.app.entity.network.DesiredDepartment department = this.department;
        java.lang.Boolean selected = this.selected;
        boolean viewModelSelectedJavaLangObjectNullSelectedBooleanUnboxSelectedGetValue = false;

        // 0x5 is the department bit 0x1 plus the full-rebind bit 0x4. Example: after only
        // setSelected, dirty is 0x2, and 0x2 & 0x5 = 0, so the label is neither read nor
        // reapplied.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null department, departmentLabel stays null and the text view receives
                // null.
                if (department != null) {
                    // read department.label
                    departmentLabel = department.getLabel();
                }
        }
        // safeUnbox turns a null selected value into false, so the check box is unchecked when no
        // flag is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(selected)
                viewModelSelectedJavaLangObjectNullSelectedBooleanUnboxSelectedGetValue = safeUnbox(selected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedJavaLangObjectNullSelectedBooleanUnboxSelectedGetValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentNameView, departmentLabel);
        }
    }
}
