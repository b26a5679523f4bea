/*
 * Binds a StudyChallenge and two flags to a challenge card. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits and updates only
 * the views whose inputs changed. The challenge fills the rating, avatar, user name, target and
 * period views; the achieved flag picks the goal label; the hidden flag drives visibility of the
 * avatar, user name and right text. invalidateAll, called from the constructor, sets the all-bit
 * so the first pass touches every view.
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.StudyChallenge;
import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.challenge.ChallengeAmountViews;
import jp.dalsarex.android.app.ui.challenge.ChallengeBindingIds;
import jp.dalsarex.android.app.ui.challenge.ChallengeResourceIds;
import jp.dalsarex.android.app.ui.challenge.ChallengeStrings;
import jp.dalsarex.android.app.ui.challenge.ChallengeViewIds;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.common.view.gauge.GaugeView;

public class ChallengeCardBindingImpl extends ChallengeCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views located by id rather than by binding tag, each with its slot in the bindings array: card
   * container at 7, middle text at 8, gauge at 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ChallengeViewIds.card_container, 7);
    sViewsWithIds.put(ChallengeViewIds.middle_text, 8);
    sViewsWithIds.put(ChallengeViewIds.gauge_view, 9);
  }

  // views
  @NonNull
  private final LinearLayout container;

  @NonNull
  private final ImageView avatarImage;

  // 0x1: challenge, 0x2: achieved, 0x4: hidden, 0x8: invalidate all
  private long mDirtyFlags = -1L;

  public ChallengeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the layout into ten slots. Tagged views fill 0 to 6 (root, avatar, user name, right,
    // left, goal and rating text) and the id-mapped views fill 7 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ChallengeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[7]
        , (GaugeView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        );
    // Clearing each tag removes the marker that mapBindings used to find the view.
    this.ratingText.setTag(null);
    this.goalText.setTag(null);
    // Slot 0 is the root view, not the card_container view at slot 7 that goes to the base class.
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.avatarImage = (ImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.userNameText.setTag(null);
    this.leftText.setTag(null);
    this.rightText.setTag(null);
    // Ties the root view to this binding so the binding can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work, including the all-bit 0x8 left by the
      // constructor.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x8 alone makes every mask in executeBindings (0x9, 0xa, 0xc)
      // match.
      mDirtyFlags = 8L;
    }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing here is observed, so no field change ever triggers a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for the three known ids. Achieved and hidden arrive boxed and are unboxed,
    // so they must not be null.
    if (ChallengeBindingIds.studyChallenge == variableId) {
      setChallenge((StudyChallenge) variable);
    }
    else if (ChallengeBindingIds.achieved == variableId) {
      setAchieved((Boolean) variable);
    }
    else if (ChallengeBindingIds.hidden == variableId) {
      setHidden((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAchieved(boolean isAchieved) {
    this.mIsAchieved = isAchieved;
    synchronized(this) {
      // For example, setAchieved(true) leaves flags at 0x2. Then 0x2 & 0xa is nonzero, while 0x2 &
      // 0x9 and 0x2 & 0xc are zero, so only the goal label is redone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ChallengeBindingIds.achieved);
    super.requestRebind();
  }
  @Override
  public void setHidden(boolean isHidden) {
    this.mIsHidden = isHidden;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(ChallengeBindingIds.hidden);
    super.requestRebind();
  }
  @Override
  public void setChallenge(@Nullable StudyChallenge Challenge) {
    this.mChallenge = Challenge;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ChallengeBindingIds.studyChallenge);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock. A setter that runs during this pass then marks
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StudyChallenge challenge = mChallenge;
    boolean isAchieved = mIsAchieved;
    boolean isNotHidden = false;
    boolean isHidden = mIsHidden;
    String goalLabel = null;
    String challengeUserNickname = null;
    String challengeUserImageUrl = null;

    // Mask 0x9 means the challenge or all changed. A null challenge or null user leaves the
    // nickname and image URL null, and those nulls are passed on below.
    if ((dirtyFlags & 0x9L) != 0) {
      User challengeUser = null;
      if (challenge != null) {
        // read challenge.user
        challengeUser = challenge.getUser();
      }
      if (challengeUser != null) {
        // read challenge.user.nickname
        challengeUserNickname = challengeUser.getNickname();
        // read challenge.user.userImageUrl
        challengeUserImageUrl = challengeUser.getUserImageUrl();
      }
    }
    long dirtyAchieved = dirtyFlags & 0xaL;
    if (dirtyAchieved != 0) {
      if (dirtyAchieved != 0) {
        if (isAchieved) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      Resources resources;
      int goalLabelRes;
      if (isAchieved) {
        // The text comes from goalText's resources: the achieved label when the flag is true, the
        // remaining label otherwise.
        resources = goalText.getResources();
        goalLabelRes = ChallengeStrings.challenge_achieved_label;
      }
      else {
        resources = goalText.getResources();
        goalLabelRes = ChallengeStrings.challenge_remaining_label;
      }
      goalLabel = resources.getString(goalLabelRes);
    }
    long dirtyHidden = dirtyFlags & 0xcL;
    if (dirtyHidden != 0) {
      // Computed only when hidden or all is dirty, which is also the only time the visibility step
      // reads it.
      isNotHidden = !isHidden;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The amount helpers receive the challenge itself, which may be null. The avatar loader gets
      // the URL plus a placeholder drawable.
      ChallengeAmountViews.setAchievedAmount(ratingText, challenge);
      ImageView avatar = avatarImage;
      ImageViewLoadKt.loadRoundedImage(avatar, challengeUserImageUrl,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), jp.dalsarex.android.app.ui.common.DrawableIds.avatarPlaceholder));
      TextViewBindingAdapter.setText(userNameText, challengeUserNickname);
      ChallengeAmountViews.setTargetAmount(leftText, challenge);
      ChallengeAmountViews.setPeriodText(rightText, challenge);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(goalText, goalLabel);
    }
    // The avatar and user name follow isHidden directly, while rightText follows its inverse.
    if (dirtyHidden != 0) {
      ViewVisibilityKt.setVisibleIf(avatarImage, isHidden);
      ViewVisibilityKt.setVisibleIf(userNameText, isHidden);
      ViewVisibilityKt.setVisibleIf(rightText, isNotHidden);
    }
  }
}
