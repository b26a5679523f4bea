/*
 * Abstract base for CountdownDetailBinding. It keeps the three text views and the toolbar as
 * public fields and holds the EventCountdownDetailViewModel that the subclass reads in
 * executeBindings().
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailViewModel;

public abstract class CountdownTextBinding extends ViewDataBinding {

    public final TextView nameText;

    public final TextView dateText;

    public final TextView daysText;

    public final Toolbar toolbar;

    /**
     * Stored by CountdownDetailBinding.setViewModel(). Null is allowed and leads to null texts on
     * the next pass.
     */
    protected EventCountdownDetailViewModel viewModel;

    protected CountdownTextBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, TextView nameText, TextView dateText, TextView daysText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.nameText = nameText;
        this.dateText = dateText;
        this.daysText = daysText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(EventCountdownDetailViewModel viewModel);
}
