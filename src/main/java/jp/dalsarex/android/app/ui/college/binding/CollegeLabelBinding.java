/*
 * Abstract data-binding type for the college label layout. Both bind methods attach to a view tree
 * that is already inflated, resolve the binding through the college_label layout id and cast the
 * result. bind passes the default binding component.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CollegeLabelBinding extends ViewDataBinding {

    protected CollegeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView Label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static CollegeLabelBinding bind(View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollegeLabelBinding bindWithComponent(View root, Object bindingComponent) {
        return (CollegeLabelBinding)ViewDataBinding.bind(bindingComponent, root, jp.dalsarex.android.app.ui.college.CollegeLayoutIds.college_label);
    }
}
