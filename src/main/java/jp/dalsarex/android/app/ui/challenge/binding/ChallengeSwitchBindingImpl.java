/*
 * Binds a challenge and a share-start view model to the share screen, and embeds an included
 * challenge part binding. Setters and the observed share-enabled LiveData each set a dirty bit and
 * request a rebind. executeBindings pushes the challenge into the included part, re-registers and
 * reads the LiveData to set the share switch, then runs the included part's own pending bindings.
 * Invalidation and the lifecycle owner are passed down to the included part so the two stay in
 * step.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.entity.network.StudyChallenge;
import jp.dalsarex.android.app.ui.challenge.ChallengeBindingIds;
import jp.dalsarex.android.app.ui.challenge.ChallengeViewIds;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeShareStartViewModel;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.ChallengePartBinding;
import jp.dalsarex.android.app.ui.common.view.SwitchTwitterShare;

public class ChallengeSwitchBindingImpl extends ChallengeSwitchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the LinearLayout, includes the challenge part layout at bindings slot 3. The
    // id-mapped views below take slots 4 to 6, out of seven slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        1
        , new String[] {"timeline_item_study_challenge_part"}
        , new int[] {3}
        , new int[] {LayoutIds.timeline_item_study_challenge_part});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ChallengeViewIds.share_title, 4);
    sViewsWithIds.put(ChallengeViewIds.secondary_button, 5);
    sViewsWithIds.put(ChallengeViewIds.primary_button, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final ChallengePartBinding timelinePart;

  /**
   * Slot 0, the ScrollView root.
   */
  @NonNull
  private final ScrollView mboundView0;

  // 0x1: viewModel.shareEnabled, 0x2: challenge, 0x4: viewModel, 0x8: invalidate all
  private long mDirtyFlags = -1L;

  public ChallengeSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChallengeSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field id 0 for the share-enabled LiveData.
    super(bindingComponent, root, 1
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (TextView) bindings[4]
        , (SwitchTwitterShare) bindings[2]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.timelinePart = (ChallengePartBinding) bindings[3];
    // Registers the included binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.timelinePart);

    this.shareSwitch.setTag(null);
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
    // The included part's pending work counts too, even when this binding's own flags are clear.
    if (timelinePart.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone matches both masks in executeBindings, 0xd and 0xa.
      mDirtyFlags = 8L;
    }
    timelinePart.invalidateAll();
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the share-enabled LiveData registered in executeBindings.
        return onShareEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onShareEnabledChanged(MutableLiveData<Boolean> ViewModelShareEnabled, int fieldId) {
    // A LiveData value change arrives as the _all field id. It marks bit 0x1 and returns true so a
    // rebind follows; any other id is ignored.
    if (fieldId == ChallengeBindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData registered in either binding is only observed once a lifecycle owner is set, so the
    // owner goes to the included part as well.
    timelinePart.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for the challenge and view model ids. Other ids, including ones meant for
    // the included part, return false.
    if (ChallengeBindingIds.challenge == variableId) {
      setChallenge((StudyChallenge) variable);
    }
    else if (ChallengeBindingIds.viewModel == variableId) {
      setViewModel((StudyChallengeShareStartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChallenge(@Nullable StudyChallenge Challenge) {
    this.mChallenge = Challenge;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ChallengeBindingIds.challenge);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable StudyChallengeShareStartViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // For example, setViewModel(vm) leaves flags at 0x4. Then 0x4 & 0xd is nonzero, so the
      // LiveData is re-registered and the switch updated, while 0x4 & 0xa is zero, so the
      // challenge is not pushed again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(ChallengeBindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared under the lock, so a bit set during this pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StudyChallenge challenge = mChallenge;

    Boolean viewModelShareEnabledGetValue = null;
    StudyChallengeShareStartViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xdL) != 0) {
      LiveData viewModelShareEnabled = null;
      if (viewModel != null) {
        // read viewModel.shareEnabled
        viewModelShareEnabled = viewModel.getTwitterShareEnabled();
      }
      // Swaps the observation on local field 0 to the current view model's LiveData. A null view
      // model leaves the value null.
      updateLiveDataRegistration(0, viewModelShareEnabled);

      if (viewModelShareEnabled != null) {
        // read viewModel.shareEnabled.getValue()
        viewModelShareEnabledGetValue = (Boolean) viewModelShareEnabled.getValue();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Mask 0xa means the challenge or all changed; the included part gets the challenge, which
      // may be null.
      timelinePart.setChallenge(challenge);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.shareSwitch.setChecked(viewModelShareEnabledGetValue);
    }
    // Runs every pass, so changes inside the included part are applied in the same pass as this
    // binding's own.
    ViewDataBinding.executeBindingsOn(timelinePart);
  }
}
