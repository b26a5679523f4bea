package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.response.SideMenuEvent;

public class SideMenuEventBindingImpl extends SideMenuEventBinding2 {

    private static final ViewDataBinding.g_2 includes = null;
    /**
     * No id map: slots follow layout order, with 1 the title and 2 the description.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new event; bit 0x2 is set by z() to force a full rebind.
     */
    private long dirtyFlags = -1;

    public SideMenuEventBindingImpl(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, C(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SideMenuEventBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // super takes the description first and the title second, so the slot indices look swapped
        // here.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        M(root);
        z();
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean N(int variableId, Object variable) {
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
        // Stored outside the lock; m() reads mEvent only after its own locked section.
        this.mEvent = Event;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        c(24);
        super.H();
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so flags raised during this update stay set for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SideMenuEvent eventEvent = mEvent;
        String eventTitle = null;
        String eventSubtitle = null;

        // Mask 0x3 matches either a new event or a forced rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null event leaves both strings null, which blanks both text views.
            if (eventEvent != null) {
                // read Event.title
                eventTitle = eventEvent.getTitle();
                // read Event.subtitle
                eventSubtitle = eventEvent.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.i.j_2.g(this.descriptionText, eventSubtitle);
            androidx.databinding.i.j_2.g(this.titleText, eventTitle);
        }
    }

    @Override
    public boolean x() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void z() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping a pending 0x1; 0x2 alone still passes the 0x3
            // check in m().
            dirtyFlags = 0x2L;
        }
        H();
    }
}
