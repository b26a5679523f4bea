/*
 * Concrete binding for the featured-countdown layout. The constructor locates the root
 * LinearLayout and five child views, and a dirty-flag word links setEventCountdown and
 * invalidateAll to executeBindings. On each rebind it copies the title, comment and held-on date
 * out of the countdown into local strings and sends the title and comment straight to their
 * TextViews. It formats the held-on date through the shared helper and passes the whole countdown
 * to the helpers for the cover image and the remaining-days text. Nothing observable is tracked,
 * so views change only when a new countdown is set or everything is invalidated.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.dalsarex.android.app.ui.eventcountdown.BR;

public class EventCountdownDetailBindingImpl extends EventCountdownDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final android.widget.LinearLayout mboundView0;

  /**
   * 0x1 marks a new countdown and 0x2 a full rebind. The constructor's invalidateAll replaces the
   * -1 start value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public EventCountdownDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the root, then cover image, title, remaining days, held-on and comment at 1
    // to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EventCountdownDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent
        , root
        , 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.coverImage.setTag(null);
    this.titleText.setTag(null);
    this.remainingDaysText.setTag(null);
    this.heldOnText.setTag(null);
    this.commentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.eventCountdown (23) is accepted and routed to the setter; any other id returns false
    // and changes nothing.
    if (BR.eventCountdown == variableId) {
      setEventCountdown((jp.dalsarex.android.app.entity.network.EventCountdown) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventCountdown(jp.dalsarex.android.app.entity.network.EventCountdown eventCountdown) {
    this.eventCountdown = eventCountdown;
    synchronized (this) {
      // Repeated sets before a frame only OR the same bit, so several calls coalesce into one
      // rebind that reads the last countdown stored.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.eventCountdown);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.dalsarex.android.app.entity.network.EventCountdown eventCountdown = this.eventCountdown;
    if (dirtyFlags == 0) {
      return;
    }
    String eventCountdownTitle = null;
    String eventCountdownComment = null;
    String eventCountdownHeldOn = null;
    // With a null countdown all three strings stay null, and the image and remaining-days helpers
    // receive null as well.
    if (eventCountdown != null) {
      // read eventCountdown.title, eventCountdown.comment, eventCountdown.heldOn
      eventCountdownTitle = eventCountdown.getTitle();
      eventCountdownComment = eventCountdown.getComment();
      eventCountdownHeldOn = eventCountdown.getHeldOn();
    }
    jp.dalsarex.android.app.ui.common.binding.EventCountdownBindings.bindCountdownImage(this.coverImage, eventCountdown);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, eventCountdownTitle);
    jp.dalsarex.android.app.ui.common.binding.EventCountdownBindings.bindCountdownText(this.remainingDaysText, eventCountdown);
    jp.dalsarex.android.app.ui.common.binding.EventCountdownBindings.bindFormattedText(this.heldOnText, eventCountdownHeldOn);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, eventCountdownComment);
  }
  /* flag mapping
      flag 0 (0x1L): eventCountdown
      flag 1 (0x2L): null
    flag mapping end*/
}
