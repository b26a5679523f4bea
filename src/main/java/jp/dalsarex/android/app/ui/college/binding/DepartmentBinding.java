/*
 * Concrete binding for the department card layout: it holds one CollegeDetailDepartment variable
 * and writes it into four text views. setDepartment stores the value, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the bits under the lock; if either bit is set, it pushes the department to all four views
 * together. No LiveData or observable field is tracked, so only these two calls lead to a rebind.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DepartmentBinding extends CollegeDepartmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public DepartmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers five views into an array. With no includes and no id-only views,
        // every entry is a view tagged for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DepartmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings matched on.
        this.nameView.setTag(null);
        this.subjectView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.gradeView.setTag(null);
        this.typeView.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind, so the views
        // are filled even if setDepartment is never called.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (jp.dalsarex.android.app.ui.college.CollegeBindingConstants.department == variableId) {
            setDepartment((jp.dalsarex.android.app.entity.network.CollegeDetailDepartment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartment(jp.dalsarex.android.app.entity.network.CollegeDetailDepartment Department) {
        this.department = Department;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.college.CollegeBindingConstants.department);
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
        java.lang.String departmentName = null;
        jp.dalsarex.android.app.entity.network.CollegeDetailDepartment department = this.department;

        // Mask 0x3 covers both bits. For example, after setDepartment the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the name is read and the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null department leaves departmentName null, and null is still handed to all
                // four view writers below.
                if (department != null) {
                    // read department.getName()
                    departmentName = department.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.dalsarex.android.app.ui.college.detail.CollegeDetailBindings.bindDepartmentCampuses(this.nameView, department);
            jp.dalsarex.android.app.ui.college.detail.CollegeDetailBindings.bindSubjectNames(this.subjectView, department);
            jp.dalsarex.android.app.ui.college.detail.CollegeDetailBindings.bindDepartmentDescriptions(this.gradeView, department);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, departmentName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Department
        flag 1 (0x2L): null
    flag mapping end*/
}
