/*
 * Binds a SideMenuEvent to the title and description TextViews of a ConstraintLayout item. Calling
 * setEvent, or setVariable with id 24, stores the event, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit was set, it reads the title and subtitle from the event and writes them into the two
 * views. Both values stay null when no event is set.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.response.SideMenuEvent;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NavigationDrawerEventItemBindingImpl extends NavigationDrawerEventItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no views are mapped by id; the private constructor takes the title from slot 1
     * and the description from slot 2.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new event; bit 0x2 is set by invalidateAll() to force a full rebind.
     */
    private long dirtyFlags = -1;

    public NavigationDrawerEventItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private NavigationDrawerEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the description first, so bindings[2] is passed before bindings[1].
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the binding variable id of the event
        switch (variableId) {
            case 24:
                setEvent((SideMenuEvent) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setEvent(SideMenuEvent Event) {
        // Stored outside the lock; executeBindings() reads mEvent only after its own locked section.
        this.mEvent = Event;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field so the flags are read only once for the whole pass.
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together means a setEvent arriving mid-bind sets a fresh bit
            // and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SideMenuEvent eventEvent = mEvent;
        String eventTitle = null;
        String eventSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (eventEvent != null) {
                // read Event.title
                eventTitle = eventEvent.getTitle();
                // read Event.subtitle
                eventSubtitle = eventEvent.getSubtitle();
            }
        }
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the views refresh even with
        // no new event; with a null event both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, eventSubtitle);
            TextViewBindingAdapter.setText(this.titleText, eventTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping a pending 0x1; 0x2 alone still passes the 0x3
            // check in executeBindings().
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
