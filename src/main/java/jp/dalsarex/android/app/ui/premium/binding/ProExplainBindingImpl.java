/*
 * Concrete binding for the explanation row that renders a ProExplain into its views. setExplain
 * stores the entry, sets bit 0 and requests a rebind, while invalidateAll sets bit 1. On the next
 * pass, executeBindings reads the entry's text, icon URL and name, sets them on the two text
 * views, and hands the URL to loadImage together with a drawable from
 * PremiumIconResources.PREMIUM_ICON_ID.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.billing.entity.ProExplain;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.premium.PremiumIconResources;
import jp.dalsarex.android.app.ui.premium.R;
import jp.dalsarex.android.app.ui.premium.ViewIdConstants;

public class ProExplainBindingImpl extends ProExplainBinding {

  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the spacer and divider are found by id. Slots 1 to 3 hold the icon, description and
    // title views that the pass writes, and slot 0 holds the root.
    sViewsWithIds.put(R.id.spacer, 4);
    sViewsWithIds.put(R.id.dividerView, 5);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ProExplainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because the row observes no LiveData, so onFieldChange always
    // reports no change.
    super(bindingComponent, root, 0, (View) bindings[5], (Space) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.descriptionText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only ViewIdConstants.ID_SUBSCRIPTION is accepted. Other ids return false and leave explain
    // unchanged.
    if (ViewIdConstants.ID_SUBSCRIPTION == variableId) {
      setExplain((ProExplain) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExplain(ProExplain Explain) {
    this.explain = Explain;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ViewIdConstants.ID_SUBSCRIPTION);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are taken and reset under the lock, so a setExplain call during the pass is left
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProExplain explain = this.explain;
    // 0x3 covers both bits, so either a new entry or invalidate-all triggers the same full refresh
    // of all three views.
    long bitMask = (dirtyFlags & 0x3L);
    String binding_explain_text = null;
    String binding_explain_icon_url = null;
    String binding_explain_name = null;
    if (bitMask != 0) {
      // With a null entry all three values stay null, so both text views are given null and
      // loadImage gets a null URL.
      if (explain != null) {
        binding_explain_text = explain.getText();
        binding_explain_icon_url = explain.getIcon_url();
        binding_explain_name = explain.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, binding_explain_text);
      // The fallback drawable is resolved from the icon view's context on every pass rather than
      // cached.
      ImageViewLoadKt.loadImage(this.iconImage, binding_explain_icon_url, AppCompatResources.getDrawable(this.iconImage.getContext(), PremiumIconResources.PREMIUM_ICON_ID));
      TextViewBindingAdapter.setText(this.descriptionText, binding_explain_name);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns bit 1 alone, dropping any pending bit 0. Since the pass checks 0x3, the result is
      // the same full refresh.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
