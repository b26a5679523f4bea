/*
 * Holds the five text views of the item_college_subject layout and a protected
 * CollegeDetailSubject that subclasses fill through setSubject. The static bind helpers resolve an
 * existing view's binding by that layout ID.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.CollegeDetailSubject;
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;

public abstract class CollegeSubjectItemBinding extends ViewDataBinding {
    public final TextView appealsText;

    public final TextView campusesText;

    public final TextView capacityText;

    public final TextView initialCostText;

    public final TextView nameText;

    protected CollegeDetailSubject subject;

    /**
     * Views arrive in the order name, campuses, appeals, capacity, initial cost; a subclass
     * passing them in another order would mix up the fields.
     */
    protected CollegeSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText2, TextView campusesText2, TextView appealsText2, TextView capacityText2, TextView initialCostText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText2;
        this.campusesText = campusesText2;
        this.appealsText = appealsText2;
        this.capacityText = capacityText2;
        this.initialCostText = initialCostText2;
    }

    public static CollegeSubjectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollegeSubjectItemBinding bind(View view, Object component) {
        // The cast holds only for views inflated from item_college_subject.
        return (CollegeSubjectItemBinding) ViewDataBinding.bind(component, view, CollegeLayoutIds.item_college_subject);
    }

    public abstract void setSubject(CollegeDetailSubject subject2);

}
