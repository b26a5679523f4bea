/*
 * Shows an EducationalBackgroundHighSchool in two text views. setEducationalBackground stores it,
 * marks dirty bit 0x1 and requests a rebind; executeBindings then reads the name into firstText
 * and the location into secondText. The second text is shown only when the location string is
 * neither null nor empty. The null test is recorded as an extra bit (0x4 or 0x8) in the local copy
 * of the flags, so the emptiness check runs only on a non-null string. All access to mDirtyFlags
 * is synchronized on this.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class EducationalBackgroundBindingImpl extends EducationalBackgroundBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all three slots come from bound views, with the root
        // LinearLayout in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: educationalBackground set, 0x2: everything invalidated,
    // 0x4 / 0x8: department name is null / not null
    private long mDirtyFlags = -1L;
    /**
     * Root layout, kept here because the base class has no field for it.
     */
    private final LinearLayout container;

    public EducationalBackgroundBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EducationalBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.firstText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits; the extra 0x4 and 0x8 bits only ever live in the local copy
            // during a pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (jp.dalsarex.android.app.ui.common.BindingVariables.educationalBackground == variableId) {
            setEducationalBackground((EducationalBackgroundHighSchool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEducationalBackground(EducationalBackgroundHighSchool EducationalBackground) {
        // Written before the flag, so the next pass that sees 0x1 reads this value.
        this.mEducationalBackground = EducationalBackground;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.common.BindingVariables.educationalBackground);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during the pass schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EducationalBackgroundHighSchool educationalBackground = mEducationalBackground;
        String educationalBackgroundHighSchoolBeforeGraduationDepartmentName = null;
        boolean departmentNameIsNotNull = false;
        boolean departmentNameIsNotEmpty = false;
        boolean departmentNameVisible = false;
        String educationalBackgroundHighSchoolBeforeGraduationSchoolName = null;

        // 0x3 covers a new value (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // Null leaves both strings null, so both texts are cleared and the second one is
                // hidden.
                if (educationalBackground != null) {
                    educationalBackgroundHighSchoolBeforeGraduationSchoolName = educationalBackground.getName();
                    educationalBackgroundHighSchoolBeforeGraduationDepartmentName = educationalBackground.getLocation();
                }


                departmentNameIsNotNull = (educationalBackgroundHighSchoolBeforeGraduationDepartmentName) != (null);
            // Records the null test in the local flags only; the shared mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(departmentNameIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Runs only for a non-null location, so isEmpty is never called on null.
        if ((dirtyFlags & 0x8L) != 0) {
                departmentNameIsNotEmpty = !(educationalBackgroundHighSchoolBeforeGraduationDepartmentName != null ? educationalBackgroundHighSchoolBeforeGraduationDepartmentName.isEmpty() : false);
        }

        // Example: location "" sets 0x8, isEmpty is true, so departmentNameVisible is false;
        // location "abc" makes it true; a null location sets 0x4 and it stays false.
        if (((dirtyFlags & 0x3L) != 0) && departmentNameIsNotNull) {
                departmentNameVisible = departmentNameIsNotEmpty;
        }

        // secondText gets its text even when it will be hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, educationalBackgroundHighSchoolBeforeGraduationSchoolName);
            TextViewBindingAdapter.setText(this.secondText, educationalBackgroundHighSchoolBeforeGraduationDepartmentName);
            ViewVisibilityKt.setVisibleIf(this.secondText, departmentNameVisible);
        }
    }
}
