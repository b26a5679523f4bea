/*
 * Declares a binding for a layout with one EmptyRecyclerView and no variables, so callers use it
 * only for typed access to that list. Subclasses build it from their own layout variants and hand
 * the recycler view to the constructor.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;

public abstract class CollegeRecyclerBinding extends ViewDataBinding {

    // views here
    public final EmptyRecyclerView recyclerView;

    protected CollegeRecyclerBinding(Object _bindingComponent, View _root, int localFieldCount, EmptyRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, localFieldCount);

        this.recyclerView = recyclerView;
    }

    public static CollegeRecyclerBinding bindView(View _root) {
        return bindWith(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollegeRecyclerBinding bindWith(View _root, Object _bindingComponent) {
        // Obtains the binding for the recycler layout id and casts it; the cast fails if that
        // binding is of another class.
        return (CollegeRecyclerBinding) bind(_bindingComponent, _root, CollegeLayoutIds.collegeRecycler);
    }
}
