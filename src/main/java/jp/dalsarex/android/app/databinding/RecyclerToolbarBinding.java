/*
 * View binding for a LinearLayout root that holds an app bar, an EmptyRecyclerView and a Toolbar.
 * bind looks the three views up in a fixed order and throws on the first one that is missing.
 * getRoot returns the root that was passed in.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.R;
import androidx.viewbinding.ViewBinding;

public final class RecyclerToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EmptyRecyclerView recyclerView;
    public final Toolbar toolbar;

    private RecyclerToolbarBinding(LinearLayout rootView, AppBarLayout appBarLayout, EmptyRecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static RecyclerToolbarBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before the null check, so breaking out of this block
        // reports exactly the first missing view.
        missingId:
        {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            EmptyRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new RecyclerToolbarBinding((LinearLayout) rootView, appBarLayout, recyclerView, toolbar);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
