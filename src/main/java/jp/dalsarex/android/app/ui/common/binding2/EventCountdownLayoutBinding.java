/*
 * Binds a LinearLayout row holding a title text and a FrameLayout container, into which a
 * countdown part layout is included as a child binding. An EventCountdown set through setVariable
 * or setEventCountdown is stored and marked dirty with bit 0x1. On the next executeBindings pass
 * it is forwarded to the child's setCountdown, after which the child's own pending bindings are
 * run. invalidateAll and hasPendingBindings also reach into the child, so the pair rebinds
 * together and reports pending work together.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.BR;

public class EventCountdownLayoutBinding extends RecyclerItemStudyReportEventCountdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Four slots are used: 0 is the root, 1 the container that hosts the include, 2 the
        // included countdown binding, and 3 the title found by id.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1,  new String[] {"part_event_countdown"}, new int[] {2}, new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.PART_EVENT_COUNTDOWN});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.EVENT_COUNTDOWN_TITLE, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final jp.dalsarex.android.app.ui.common.binding2.EventCountdownBinding countdownPart;

    public EventCountdownLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private EventCountdownLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // container is the superclass field filled from slot 1 by the super call above.
        this.container.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.countdownPart = (jp.dalsarex.android.app.ui.common.binding2.EventCountdownBinding) bindings[2];
        // Registers the included countdown binding as a child of this one.
        setContainedBinding(this.countdownPart);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (countdownPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all flag. It falls inside mask 0x3, so the countdown is
            // sent to the child again on the next pass.
            mDirtyFlags = 0x2L;
        }
        countdownPart.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventCountdown == variableId) {
            setEventCountdown((jp.dalsarex.android.app.entity.network.EventCountdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventCountdown(@Nullable jp.dalsarex.android.app.entity.network.EventCountdown EventCountdown) {
        this.mEventCountdown = EventCountdown;
        // The flag is set under the same lock that executeBindings uses to snapshot and clear the
        // flags. A change made during a pass therefore survives into the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventCountdown);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // eventCountdown
        jp.dalsarex.android.app.entity.network.EventCountdown eventCountdown = mEventCountdown;

        if ((dirtyFlags & 0x3L) != 0) {

            this.countdownPart.setCountdown(eventCountdown);
        }
        // Runs the child's pending bindings on every pass, so a countdown just handed over is
        // applied in this same pass.
        executeBindingsOn(countdownPart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventCountdown
        flag 1 (0x2L): null
    flag mapping end*/
}
