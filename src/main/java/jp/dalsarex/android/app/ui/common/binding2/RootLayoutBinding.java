/*
 * View binding for a layout whose root, a LinearLayout, is also its only referenced view. bind
 * wraps an existing view and exposes it both through getRoot() and as rootLayout.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    private RootLayoutBinding(android.widget.LinearLayout rootView, android.widget.LinearLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootLayoutBinding bind(@NonNull View rootView) {
        // Fails at once and names the parameter; the cast below would let null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a LinearLayout.
        android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) rootView;

        return new RootLayoutBinding((android.widget.LinearLayout) rootView, rootLayout);
    }

}
