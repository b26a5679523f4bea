/*
 * Declares the typed view fields of the timeline activity binding, which a concrete subclass
 * fills. The constructor also takes the app bar layout and fragment container but stores only the
 * ad frame and toolbar.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTimelineBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout frameAd;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , android.widget.FrameLayout frameAd
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameAd = frameAd;
        this.toolbar = toolbar;
    }
}
