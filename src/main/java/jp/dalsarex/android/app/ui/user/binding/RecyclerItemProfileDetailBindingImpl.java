/*
 * Binds a User and a following flag onto a profile card: each setter stores its value, sets one
 * bit in dirtyFlags and requests a rebind, and executeBindings later takes and clears those bits
 * to decide which views to refresh. Bit 0x1 marks isFollowing, 0x2 the user and 0x4 a full
 * invalidation, while 0x8/0x10 and 0x20/0x40 are set only inside executeBindings to record which
 * branch of a condition was taken. The name view receives the user's goal and is visible while
 * following or when that goal is non-empty; the id view and avatar are filled from the user.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.common.binding.AutoLinkBindings;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.user.DimenResourceIds;
import jp.dalsarex.android.app.ui.user.UserDataBindingVariables;
import jp.dalsarex.android.app.ui.user.UserIds;

public class RecyclerItemProfileDetailBindingImpl extends UserProfileBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the chip group is located by view id, at binding slot 4; the other slots of the
    // five-element array are filled by matching view tags.
    sViewsWithIds.put(UserIds.tagGroup, 4);
  }

  // views
  @NonNull
  private final MaterialCardView cardView;

  public RecyclerItemProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
  }

  private RecyclerItemProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (ChipGroup) bindings[4]
    );
    // The tags used to find these views are cleared once the references are stored.
    this.nameView.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.idView.setTag(null);
    this.avatarView.setTag(null);

    setRootTag(root);
    // Replaces the all-ones starting value of dirtyFlags with 0x4, which every mask in
    // executeBindings includes, so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The enabled variable id feeds isFollowing; a non-Boolean value throws ClassCastException,
    // and ids other than enabled and user return false.
    if (UserDataBindingVariables.enabled == variableId) {
      setIsFollowing((Boolean) variable);
    } else {
      if (UserDataBindingVariables.user != variableId) {
        return false;
      }
      setUser((User) variable);
    }
    return true;
  }

  @Override
  public void setIsFollowing(@Nullable Boolean isFollowing) {
    this.isFollowing = isFollowing;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(UserDataBindingVariables.enabled);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable User user) {
    this.user = user;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(UserDataBindingVariables.user);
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
      // Flags are copied and cleared under the lock so a setter running during the pass sets fresh
      // bits that schedule the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    Boolean isFollowing = this.isFollowing;
    User user = this.user;

    long followingDirtyFlags = dirtyFlags & 0x7L;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsFollowing;
    if (followingDirtyFlags != 0) {
      // A null isFollowing unboxes to false, so it takes the 0x8 branch like an explicit false.
      androidxDatabindingViewDataBindingSafeUnboxIsFollowing = ViewDataBinding.safeUnbox(isFollowing);
      if (followingDirtyFlags != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxIsFollowing) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
    } else {
      androidxDatabindingViewDataBindingSafeUnboxIsFollowing = false;
    }

    String userCaption = null;
    boolean userIsJapanese;
    String userGetNickname;
    String userImageUrl;
    if ((dirtyFlags & 0x6L) != 0 && user != null) {
      userIsJapanese = user.hasValidBadgeType();
      userGetNickname = user.getNickname();
      userCaption = user.getGoal();
      userImageUrl = user.getUserImageUrl();
    } else {
      userGetNickname = null;
      userImageUrl = null;
      userIsJapanese = false;
    }

    long captionDirtyFlags = dirtyFlags & 0x8L;
    boolean userCaptionNotNull;
    if (captionDirtyFlags != 0) {
      // When only isFollowing changed (flags 0x1), the user block above is skipped, so the goal is
      // read again here for the visibility test.
      if (user != null) {
        userCaption = user.getGoal();
      }
      userCaptionNotNull = userCaption != null;
      if (captionDirtyFlags != 0) {
        if (userCaptionNotNull) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
    } else {
      userCaptionNotNull = false;
    }

    boolean userCaptionNotEmpty = (dirtyFlags & 0x40L) != 0 ? !(userCaption != null ? userCaption.isEmpty() : false) : false;
    long visibilityDirtyFlags = dirtyFlags & 0x7L;
    // shown while following, otherwise only when the caption is not empty
    boolean nameViewVisible = visibilityDirtyFlags != 0
        ? (androidxDatabindingViewDataBindingSafeUnboxIsFollowing ? true : ((dirtyFlags & 0x8L) == 0 || !userCaptionNotNull ? false : userCaptionNotEmpty))
        : false;

    // Example: isFollowing null and goal "Hi" set 0x8 and 0x40, giving visible; goal "" gives
    // hidden through isEmpty; a null user leaves the goal null, sets 0x20 and hides the view. A
    // true isFollowing shows it whatever the goal.
    if (visibilityDirtyFlags != 0) {
      ViewVisibilityKt.setVisibleIf(this.nameView, nameViewVisible);
    }
    // Goal text, nickname and avatar depend only on the user, so they refresh on 0x2 or 0x4 but
    // not when only isFollowing changed.
    if ((dirtyFlags & 0x6L) != 0) {
      AutoLinkBindings.bindAutoLinkText(this.nameView, userCaption, userIsJapanese);
      TextViewBindingAdapter.setText(this.idView, userGetNickname);
      ImageView avatarView = this.avatarView;
      // The third argument is a drawable resolved through AppCompatResources from the avatar
      // view's own context.
      ImageViewLoadKt.loadRoundedImage(avatarView, userImageUrl, AppCompatResources.getDrawable(avatarView.getContext(), DimenResourceIds.dimenPrimary));
    }
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
