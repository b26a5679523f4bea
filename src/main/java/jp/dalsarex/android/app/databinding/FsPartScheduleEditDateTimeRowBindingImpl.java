/*
 * Implements the date-time row by giving each of the five variables its own dirty bit, so
 * executeBindings updates only the views whose bits are set. A setter stores its value, ORs in its
 * bit and requests a rebind. The pass snapshots and clears the flags, then runs one block per view
 * property, each keyed on its variable's bit plus the invalidateAll bit 0x20. No observable fields
 * are used, so nothing arrives through onFieldChange.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FsPartScheduleEditDateTimeRowBindingImpl extends FsPartScheduleEditDateTimeRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FsPartScheduleEditDateTimeRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and, by tag, detail at 1, title at 2 and subtitle at 3. The
        // super call's casts must keep that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private FsPartScheduleEditDateTimeRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone reruns all five blocks, since every mask in executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map as follows: 19 title text, 20 title visible, 75 subtitle visible, 74
        // subtitle text and 33 detail text. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (19 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setTitleVisible((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setSubtitleVisible((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setDetailText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit, then calls c with its variable id and
     * super.requestRebind(). The bit must match the one executeBindings() tests, or the view is skipped.
     */
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTitleVisible(@Nullable Boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setDetailText(@Nullable String DetailText) {
        this.mDetailText = DetailText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSubtitleVisible(@Nullable Boolean SubtitleVisible) {
        this.mSubtitleVisible = SubtitleVisible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock. A setter that runs during the pass sets a bit
            // in the cleared field and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = this.mTitleText;
        java.lang.Boolean titleVisible = this.mTitleVisible;
        java.lang.Boolean subtitleVisible = this.mSubtitleVisible;
        java.lang.String subtitleText = this.mSubtitleText;
        java.lang.String detailText = this.mDetailText;

        // 0x21 is titleText (0x1) or invalidateAll. For example, after only setSubtitleText the
        // flags are 0x8, so only the 0x28 block runs and the title is untouched.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // A view's visibility is bound separately from its text, so hiding titleView or
        // subtitleView leaves its last text in place.
        if ((dirtyFlags & 0x22L) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.titleView, titleVisible);
        }
        // detailText's bit is 0x10, the same bit setDetailText sets, even though its setter is
        // declared between the title and subtitle ones.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.detailView, detailText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.subtitleView, subtitleVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observable fields, so no change is ever reported.
        return false;
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): titleVisible
        flag 2 (0x4L): subtitleVisible
        flag 3 (0x8L): subtitleText
        flag 4 (0x10L): detailText
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
