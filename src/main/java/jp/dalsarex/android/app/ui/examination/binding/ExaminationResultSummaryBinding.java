/*
 * View binding for the examination_result_summary layout, whose root must be a ConstraintLayout
 * holding a fragment container, an app bar layout and a toolbar. inflate creates the view and
 * passes it to bind. bind checks the three children in that order and throws a
 * NullPointerException naming the first one absent. Only the root and the toolbar are exposed
 * afterwards.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.examination.ExaminationIds;
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts;

public final class ExaminationResultSummaryBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final Toolbar toolbar;

    private ExaminationResultSummaryBinding(ConstraintLayout rootView, FragmentContainerView chart
            , AppBarLayout appBar
            , Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExaminationResultSummaryBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container.
        return inflate(inflater, null, false);
    }

    public static ExaminationResultSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself, so passing true for attachToParent
        // with a null parent fails in addView.
        View root = inflater.inflate(ExaminationLayouts.examination_result_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExaminationResultSummaryBinding bind(View view) {
        // Remembers the id being looked up so a missing view can be reported by name
        int id;
// Any null lookup jumps past the constructor call to the error path, with id naming the view that
// was not found.
missingId: {
        id = ExaminationIds.fragment_container;
        FragmentContainerView chart = view.findViewById(id);
        if (chart == null) {
            break missingId;
        }
        id = ExaminationIds.app_bar_layout;
        AppBarLayout appBar = view.findViewById(id);
        if (appBar == null) {
            break missingId;
        }
        id = ExaminationIds.toolbar;
        Toolbar toolbar = view.findViewById(id);
        if (toolbar == null) {
            break missingId;
        }

        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        return new ExaminationResultSummaryBinding((ConstraintLayout) view
                , chart, appBar, toolbar);
        }
        // Converts the missing id into its resource name so the exception message shows which view
        // is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
