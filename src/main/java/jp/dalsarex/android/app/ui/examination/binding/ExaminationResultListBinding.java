/*
 * View binding for the examination_result_list layout, whose root must be a LinearLayout
 * containing an app bar, a recycler view and a toolbar. inflate creates the view and delegates to
 * bind. bind looks up each required child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Callers then use getRoot,
 * recyclerView and toolbar.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.examination.ExaminationIds;
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts;

public final class ExaminationResultListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    private ExaminationResultListBinding(LinearLayout rootView, AppBarLayout appBar
            , RecyclerView recyclerView
            , Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExaminationResultListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against one.
        return inflate(inflater, null, false);
    }

    public static ExaminationResultListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view by hand. A true attachToParent
        // therefore needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(ExaminationLayouts.examination_result_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExaminationResultListBinding bind(View view) {
        // Remembers the id being looked up so a missing view can be reported by name
        int id;
// A failed lookup breaks out of this labeled block to the error path below, with id still holding
// the id that was missing.
missingId: {
        id = ExaminationIds.app_bar;
        AppBarLayout appBar = view.findViewById(id);
        if (appBar == null) {
            break missingId;
        }
        id = ExaminationIds.recycler_view;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView == null) {
            break missingId;
        }
        id = ExaminationIds.toolbar;
        Toolbar toolbar = view.findViewById(id);
        if (toolbar == null) {
            break missingId;
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ExaminationResultListBinding((LinearLayout) view
                , appBar, recyclerView, toolbar);
        }
        // getResourceName gives the full resource name of the missing id for the exception
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
