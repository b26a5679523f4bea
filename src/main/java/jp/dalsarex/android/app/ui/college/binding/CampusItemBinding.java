/*
 * Typed handle for the campus item layout that exposes its title text and divider view. bind looks
 * up the binding for an inflated view by the campus_item layout id, and subclasses pass both views
 * into the constructor.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;

public abstract class CampusItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    protected CampusItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
    @NonNull
    public static CampusItemBinding bind(@NonNull View root) {
        // Delegates with the library's default component, which is the path for callers that set
        // none.
        return bindCampusItemWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CampusItemBinding bindCampusItemWithComponent(@NonNull View root
        , @Nullable Object bindingComponent) {
        return (CampusItemBinding)ViewDataBinding.bind(bindingComponent, root, CollegeLayoutIds.campus_item);
    }

}
