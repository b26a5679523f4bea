/*
 * Declares what the college button layout exposes: the button view and the detail view model,
 * which is left for subclasses to store through setViewModel. It obtains a binding for an already
 * inflated root by calling the base class bind with the button layout id.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailViewModel;

public abstract class CollegeButtonBinding extends ViewDataBinding {

    // views here
    public final Button button;

    // properties here
    protected CollegeDetailViewModel viewModel;

    protected CollegeButtonBinding(Object _bindingComponent, View _root, int localFieldCount, Button button, TextView scrollView
    ) {
        super(_bindingComponent, _root, localFieldCount);

        this.button = button;
    }

    public static CollegeButtonBinding bindView(View _root) {
        return bindWith(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollegeButtonBinding bindWith(View _root, Object _bindingComponent) {
        // The cast fails with a ClassCastException if the binding returned for this layout id is
        // of another class.
        return (CollegeButtonBinding) bind(_bindingComponent, _root, CollegeLayoutIds.collegeButton);
    }

    /**
     * Implemented by the concrete binding, which marks the model dirty and schedules the button
     * text to be recomputed.
     */
    public abstract void setViewModel(CollegeDetailViewModel viewModel);
}
