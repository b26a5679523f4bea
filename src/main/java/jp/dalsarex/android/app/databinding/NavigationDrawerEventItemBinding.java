/*
 * Abstract binding for a drawer item that shows an event's title and description in two TextViews.
 * A subclass stores the event through setEvent and copies its fields into the views.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.response.SideMenuEvent;

public abstract class NavigationDrawerEventItemBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final TextView titleText;
    /**
     * Holds the event for the implementation's executeBindings to read; it is null until setEvent
     * runs.
     */
    protected SideMenuEvent mEvent;

    protected NavigationDrawerEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setEvent(SideMenuEvent Event);

}
