/*
 * View binding for a layout whose root is a FrameLayout containing a RecyclerView; bind looks the
 * list up by ID once and keeps both views.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;

public final class LearningMaterialListBinding implements ViewBinding {

    public final RecyclerView recyclerView;

    private final FrameLayout rootView;

    private LearningMaterialListBinding(FrameLayout rootView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Fails fast with a NullPointerException naming the ID's resource when the list view is
     * absent. The root must itself be a FrameLayout, or the cast throws ClassCastException.
     */
    public static LearningMaterialListBinding bind(View rootView) {
        int id = LearningMaterialIds.recycler_view;
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new LearningMaterialListBinding((FrameLayout) rootView, recyclerView);
    }

}
