/*
 * Concrete binding for the premium plan screen. It maps the inflated views into the base fields
 * and drives four of them from the view model: titleText, messageText and contentGroup are shown
 * according to which PlanState the registration-status LiveData holds, and sixthButton's
 * visibility follows the subscribe-enabled LiveData. Setting the view model or a LiveData update
 * only records bits in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of those bits, re-reads only the affected LiveData and applies visibility. Every read and write
 * of the flags is synchronized on the instance.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.premium.R;
import jp.dalsarex.android.app.ui.premium.ViewIdConstants;
import jp.dalsarex.android.app.ui.premium.plan.PlanState;
import jp.dalsarex.android.app.ui.premium.plan.PremiumAppealViewModel;

public class PremiumAppealBindingImpl extends PremiumAppealBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array. Slots 0 to 4 are not listed: they are the root
   * and the four expression-driven views, which mapBindings fills without this table.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.iconImage, 7);
    sViewsWithIds.put(R.id.featuresHeader, 8);
    sViewsWithIds.put(R.id.fourthButton, 9);
    sViewsWithIds.put(R.id.subFooterText, 10);
    sViewsWithIds.put(R.id.subtitleText, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
    sViewsWithIds.put(R.id.secondButton, 13);
    sViewsWithIds.put(R.id.footerText, 14);
    sViewsWithIds.put(R.id.seventhButton, 15);
    sViewsWithIds.put(R.id.fifthButton, 16);
    sViewsWithIds.put(R.id.firstButton, 17);
    sViewsWithIds.put(R.id.thirdButton, 18);
  }

  private final ScrollView scrollView;

  // Bit 0: plan state, bit 1: button flag, bit 2: view model, bit 3: invalidate all
  private long mDirtyFlags = -1L;

  public PremiumAppealBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 is the size of the bindings array, one slot for each index 0 through 18 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private PremiumAppealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two LiveData fields, ids 0 and 1, that executeBindings
    // registers and onFieldChange dispatches on.
    super(bindingComponent, root, 2, (Button) bindings[17], (TabLayout) bindings[6], (ViewPager2) bindings[5], (TextView) bindings[8], (Button) bindings[13], (Button) bindings[18], (Button) bindings[9], (TextView) bindings[3], (ImageView) bindings[7], (Group) bindings[1], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[14], (Button) bindings[16], (EmptyRecyclerView) bindings[12], (TextView) bindings[2], (Button) bindings[4], (Button) bindings[15]);
    // Tags on the root and the expression-driven views are cleared once mapping has read them.
    // invalidateAll comes last, so the first pass runs with every field assigned.
    this.titleText.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentGroup.setTag(null);
    this.messageText.setTag(null);
    this.sixthButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only fieldId ViewIdConstants.ID_ALL sets bit 0 and returns true. Any other id returns false
   * and changes nothing.
   */
  private boolean onChangePlanList(MutableLiveData<PlanState> InputPlanList, int fieldId) {
    if (fieldId == ViewIdConstants.ID_ALL) {
      synchronized(this) {
      mDirtyFlags |= 0x1L;
}
      return true;
    }
    return false;
  }

  /**
   * Follows the same rule as onChangePlanList but sets bit 1, so only the button branch reruns.
   */
  private boolean onChangeButtonState(LiveData<Boolean> InputButtonState, int fieldId) {
    if (fieldId == ViewIdConstants.ID_ALL) {
      synchronized(this) {
    mDirtyFlags |= 0x2L;
}
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 is the
    // plan LiveData and 1 the button LiveData. Unknown ids report no change.
    switch (localFieldId) {
    case 0 :
        return onChangePlanList((MutableLiveData<PlanState>) object, fieldId);
    case 1 :
        return onChangeButtonState((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only ViewIdConstants.ID_FEATURE is accepted. For any other id the view model is left
    // untouched and false is returned.
    if (ViewIdConstants.ID_FEATURE == variableId) {
      setViewModel((PremiumAppealViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PremiumAppealViewModel ViewModel) {
    this.viewModel = ViewModel;
    // Bit 2 is in both 0xd and 0xe, so a new view model makes the next pass re-read and
    // re-register both LiveData.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(ViewIdConstants.ID_FEATURE);
    // This only requests a pass; the views change later, when executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The bits are taken and zeroed in one locked step, so a change arriving mid-pass sets fresh
    // bits and is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PremiumAppealViewModel ViewModel = this.viewModel;
    long bitMask = (dirtyFlags & 0xfL);
    boolean binder__plan__titleText = false;
    boolean binder__plan__contentGroup = false;
    boolean binder__plan__messageText = false;
    Boolean binder__plan__sixthButton = null;
    if (bitMask != 0) {
      // 0xd covers bits 0, 2 and 3: a plan update, a new view model or invalidate-all. For
      // example, a plan update alone leaves 0x1, which passes this test and fails the 0xe test, so
      // the button is left as it was.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData<PlanState> viewModel__plan = null;
        if (ViewModel != null) {
          viewModel__plan = ViewModel.getRegistrationStatusLiveData();
        }
        // Registration runs before the value is read, so slot 0 follows the current view model's
        // LiveData from now on.
        updateLiveDataRegistration(0, viewModel__plan);
        PlanState planListPageState = null;
        if (viewModel__plan != null) {
          planListPageState = viewModel__plan.getValue();
        }
        // A null view model, a null LiveData or an unset value gives null here, which makes all
        // three flags false. At most one flag is true, since each compares against a different
        // state.
        binder__plan__titleText = (planListPageState == PlanState.OWNED);
        binder__plan__messageText = (planListPageState == PlanState.REGISTERED);
        binder__plan__contentGroup = (planListPageState == PlanState.ITEM_LIST);
      }
      // 0xe covers bits 1, 2 and 3: a button update, a new view model or invalidate-all.
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData<Boolean> viewModel__isButtonEnabled = null;
        if (ViewModel != null) {
          viewModel__isButtonEnabled = ViewModel.getSubscribeEnabledLiveData();
        }
        updateLiveDataRegistration(1, viewModel__isButtonEnabled);
        if (viewModel__isButtonEnabled != null) {
          binder__plan__sixthButton = viewModel__isButtonEnabled.getValue();
        }
      }
    }
    // This uses the same mask as the computation, so views are touched only when their inputs were
    // re-read.
    if ((dirtyFlags & 0xdL) != 0) {
      ViewVisibilityKt.setVisibleIf(this.titleText, binder__plan__titleText);
      ViewVisibilityKt.setVisibleIf(this.contentGroup, binder__plan__contentGroup);
      ViewVisibilityKt.setVisibleIf(this.messageText, binder__plan__messageText);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ViewVisibilityKt.setVisibleIf(this.sixthButton, binder__plan__sixthButton);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
