/*
 * Declares the typed binding for the event countdown list item. It keeps the FrameLayout container
 * as a public field and holds one nullable EventCountdown variable, which a concrete subclass sets
 * through setEventCountdown. Both bind methods work on a view that is already inflated. The
 * one-argument form passes the default component on to the two-argument form, which binds the view
 * against LayoutIds.EVENT_COUNTDOWN and casts the result.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerItemStudyReportEventCountdownBinding extends ViewDataBinding {

    /**
     * Non-null and final, and assigned once in the constructor from the view the subclass passes
     * in.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    // variables
    @Nullable
    protected jp.dalsarex.android.app.entity.network.EventCountdown mEventCountdown;

    protected RecyclerItemStudyReportEventCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.TextView countdownTitle
    ) {
        // The local field count is passed on unchanged, so it must match the number of observed
        // fields the subclass handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setEventCountdown(@Nullable jp.dalsarex.android.app.entity.network.EventCountdown EventCountdown);

    //inflate and bind methods
    @NonNull
    public static RecyclerItemStudyReportEventCountdownBinding bind(@NonNull View view) {
        // Binds with the app-wide default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerItemStudyReportEventCountdownBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the EVENT_COUNTDOWN layout, or the cast to this type fails.
        return (RecyclerItemStudyReportEventCountdownBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, jp.dalsarex.android.app.ui.common.LayoutIds.EVENT_COUNTDOWN);
    }

}
