/*
 * Holds the check box of one desired-department row and two bound values, a selected flag and a
 * department. Subclasses implement the setters and store into the protected fields that the
 * getters read.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.DesiredDepartment;

public abstract class DesiredDepartmentBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    /**
     * Stays null until a subclass's setSelected stores a value, and the getter returns it
     * unchanged.
     */
    protected Boolean selected;

    protected DesiredDepartment department;

    protected DesiredDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public Boolean getSelected() {
        return selected;
    }

    public abstract void setDepartment(@Nullable DesiredDepartment department);

    public DesiredDepartment getDepartment() {
        return department;
    }
}
