/*
 * Fills a MaterialCardView from an EventCountdown: title, comment and held-on texts, a cover image
 * and a remaining-days text, plus an announced text that is shown when there is no countdown.
 * setCountdown stores the value and sets bit 0x1; invalidateAll sets 0x2; both request a rebind.
 * executeBindings snapshots and clears the flags, reads the three strings only for a non-null
 * countdown, and then updates every view in one block. No LiveData or observable fields are
 * watched, so onFieldChange returns false.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.common.BR;

public class EventCountdownCardBinding extends EventCountdownBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final MaterialCardView mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EventCountdownCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root card at 0 and six tagged child views at 1 to 6; there are no
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventCountdownCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.commentText.setTag(null);
        this.heldOnText.setTag(null);
        this.announcedText.setTag(null);
        this.coverImage.setTag(null);
        this.remainingDaysText.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Tags used by mapBindings to find these views are reset to null once they are mapped.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.countdown is accepted; any other id returns false.
        if (BR.countdown == variableId) {
            setCountdown((jp.dalsarex.android.app.entity.network.EventCountdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The dirty bit is set before requestRebind() is called, so any pass that follows sees the new countdown.
     */
    @Override
    public void setCountdown(jp.dalsarex.android.app.entity.network.EventCountdown Countdown) {
        this.countdown = Countdown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countdown);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.entity.network.EventCountdown countdown = this.countdown;
        // Both flags start false and are computed only inside the 0x3 block, which is also the
        // only block that reads them.
        boolean countdownIfVisibleIsNull = false;
        boolean countdownIfVisibleIsNotNull = false;
        java.lang.String countdownHeldOn = null;
        java.lang.String countdownTitle = null;
        java.lang.String countdownComment = null;

        if ((dirtyFlags & 0x3L) != 0) {
            countdownIfVisibleIsNull = (countdown) == (null);
            countdownIfVisibleIsNotNull = (countdown) != (null);
        // For a null countdown the getters are skipped and the three strings stay null, so those
        // text views get null text and are hidden.
        if(countdownIfVisibleIsNotNull) {
            // read countdown.title
            countdownTitle = countdown.getTitle();
            // read countdown.comment
            countdownComment = countdown.getComment();
            // read countdown.heldOn
            countdownHeldOn = countdown.getHeldOn();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, countdownComment);
            // The title, comment and held-on views are visible only when a countdown is present,
            // and announcedText only when it is absent. Example: a null countdown shows
            // announcedText and hides the other three.
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.commentText, countdownIfVisibleIsNotNull);
            jp.dalsarex.android.app.ui.common.binding.EventCountdownBindings.bindFormattedText(this.heldOnText, countdownHeldOn);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.heldOnText, countdownIfVisibleIsNotNull);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.announcedText, countdownIfVisibleIsNull);
            // The image and remaining-days helpers receive the countdown object itself, so they
            // also see the null case.
            jp.dalsarex.android.app.ui.common.binding.EventCountdownBindings.bindCountdownImage(this.coverImage, countdown);
            jp.dalsarex.android.app.ui.common.binding.EventCountdownBindings.bindCountdownText(this.remainingDaysText, countdown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, countdownTitle);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.titleText, countdownIfVisibleIsNotNull);
        }
    }
}
