/*
 * View binding for a layout whose root is itself an EmptyRecyclerView. bind casts the given root,
 * so rootView and recyclerView refer to the same view.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;

import java.util.Objects;

public final class EmptyRecyclerBinding implements androidx.viewbinding.ViewBinding {
    private final com.dr1009.app.emptyrecyclerview.EmptyRecyclerView rootView;

    public final com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView;

    private EmptyRecyclerBinding(com.dr1009.app.emptyrecyclerview.EmptyRecyclerView rootView, com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public com.dr1009.app.emptyrecyclerview.EmptyRecyclerView getRoot() {
        return rootView;
    }

    public static EmptyRecyclerBinding bind(View rootView) {

            // A null root fails here with a NullPointerException carrying the text rootView,
            // before any cast.
            Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root is any other view type.
        com.dr1009.app.emptyrecyclerview.EmptyRecyclerView recyclerView = (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) rootView;

        return new EmptyRecyclerBinding((com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) rootView, recyclerView);
    }
}
