/*
 * Declares the department row binding: four text views for name, subject, grade and type, plus the
 * department being shown. A factory obtains the binding for an already inflated root with the
 * department layout id. A subclass supplies the views and implements setDepartment.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.CollegeDetailDepartment;
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;

public abstract class CollegeDepartmentBinding extends ViewDataBinding {

    // views here
    public final TextView nameView;

    public final TextView subjectView;

    public final TextView gradeView;

    public final TextView typeView;

    // properties here
    protected CollegeDetailDepartment department;

    /**
     * Subclasses pass the views they mapped; localFieldCount tells the base class how many
     * observable fields they register.
     */
    protected CollegeDepartmentBinding(Object _bindingComponent, View _root, int localFieldCount, TextView nameView, TextView subjectView, TextView gradeView, TextView typeView
    ) {
        super(_bindingComponent, _root, localFieldCount);

        this.nameView = nameView;
        this.subjectView = subjectView;
        this.gradeView = gradeView;
        this.typeView = typeView;
    }

    public static CollegeDepartmentBinding bindView(View _root) {
        return bindWith(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollegeDepartmentBinding bindWith(View _root, Object _bindingComponent) {
        // The cast fails with a ClassCastException if the binding returned for this layout id is
        // of another class.
        return (CollegeDepartmentBinding) bind(_bindingComponent, _root, CollegeLayoutIds.collegeDepartment);
    }

    /**
     * Left to the concrete binding, which stores the department and decides how it reaches the
     * four views.
     */
    public abstract void setDepartment(CollegeDetailDepartment department);
}
