/*
 * Abstract base that holds the title text, button and chip group views of a chip layout as public
 * final fields. Subclasses locate those views and pass them up through the constructor.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChipGroupBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final android.widget.TextView titleText;

    protected ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , com.google.android.material.chip.ChipGroup chipGroup
        , android.widget.TextView titleText
    ) {
        // Passes the observed-field count to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.chipGroup = chipGroup;
        this.titleText = titleText;
    }

}
