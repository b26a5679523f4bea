/*
 * Gives typed access to the college screen's root layout and its toolbar, found by id in an
 * inflated or existing view. bind is the only path to an instance, and both inflate overloads end
 * in it. It fails fast when any of the three required views is absent.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;

public final class CollegeFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private CollegeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView containerFrame, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CollegeFragmentBinding bind(@NonNull View view) {
        FragmentContainerView containerFrame;
        int i = CollegeViewIds.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(i);

        // i is reassigned inside the condition so that, on failure, it holds the id of the lookup
        // that came back null. A missing app bar leaves the app bar id, a missing container leaves
        // the nav_host_fragment id, and a missing toolbar leaves the toolbar id.
        if ((appBarLayout != null) && (containerFrame = (FragmentContainerView) view.findViewById((i = CollegeViewIds.nav_host_fragment))) != null) {
            Toolbar toolbar = (Toolbar) view.findViewById((i = CollegeViewIds.toolbar));

            if (toolbar != null) {

                // The root must be a ConstraintLayout, otherwise this cast throws.
                return new CollegeFragmentBinding((ConstraintLayout) view, appBarLayout, containerFrame, toolbar);
            }
        }

        String resourceName = view.getResources().getResourceName(i);

        // The message names the resource of the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CollegeFragmentBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CollegeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout parameters but not attached. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(CollegeLayoutIds.collegeFragment, parent, false);
        if (attachToParent) {

            parent.addView(root);
        }

        return bind(root);
    }
}
