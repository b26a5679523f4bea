/*
 * Shows a network User in a profile layout of ten tagged views plus one view looked up by ID.
 * setUser stores the user and raises bit 0x1, and invalidateAll raises 0x2. When either bit is
 * set, executeBindings derives every text and visibility from the user at once and writes them
 * all, with no observed fields. Texts come from User getters or from UserNames helpers that need
 * the root's Context, and the avatar URL is loaded together with a placeholder drawable.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.DrawableIds;
import jp.dalsarex.android.app.ui.common.ViewIds;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.common.util.UserNames;

public class UserProfileBindingImpl extends UserProfileBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

  static {
    // The shelf container has no expression, so it is found by ID into slot 10 of the eleven-slot
    // array.
    VIEW_IDS.put(ViewIds.shelf, 10);
  }

  private long mDirtyFlags = -1L;

  public UserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
  }

  private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[10] is the shelf found by ID; the other ten slots are tagged views whose tags are
    // cleared below.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.levelText.setTag(null);
    this.studyTimeText.setTag(null);
    this.bioText.setTag(null);
    this.followersText.setTag(null);
    this.followingText.setTag(null);
    this.countText.setTag(null);
    this.statusText.setTag(null);
    this.avatarImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both bits fall inside the 0x3 mask, so a full invalidation runs the whole binding path
        // even before a user is set, with a null user.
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
    if (BindingVariables.user == variableId) {
      // The cast accepts null, which binds null texts; any other type throws ClassCastException.
      setUser((jp.dalsarex.android.app.entity.network.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(jp.dalsarex.android.app.entity.network.User user) {
    this.mUser = user;
    synchronized(this) {
        // Bit 0x1 alone is enough to pass the 0x3 checks, so setting a user rewrites every view.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.user);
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
    // Because the flags are taken and cleared under the lock, a setUser that arrives during this
    // pass raises a bit for the next one.
    mDirtyFlags = 0;
    }
    jp.dalsarex.android.app.entity.network.User user = this.mUser;
    java.lang.String userJobText = null;
    java.lang.String userGoal = null;
    java.lang.String userStatus = null;
    java.lang.String userGradeName = null;
    java.lang.String userDisplayName = null;
    java.lang.String userImageUrl = null;
    java.lang.String summaryText = null;
    java.lang.String descriptionText = null;
    boolean summaryVisible = false;
    boolean descriptionVisible = false;
    boolean jobTextVisible = false;
    boolean goalVisible = false;
    boolean statusVisible = false;
    boolean gradeNameVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // Both derived strings go through UserNames with the root's Context; a null user yields
        // null for both instead of calling the helper.
        summaryText = user != null ? UserNames.displayName(getRoot().getContext(), user) : null;
        descriptionText = user != null ? UserNames.userGradeName(getRoot().getContext(), user) : null;
        if (user != null) {
            userJobText = user.getJobText();
            userGoal = user.getGoal();
            userStatus = user.getStudyGoalsText();
            // Each getter result feeds one view below; for example, getDesiredDepartmentsText goes
            // to nameText and getNickname goes to followersText.
            userGradeName = user.getDesiredDepartmentsText();
            userDisplayName = user.getNickname();
            userImageUrl = user.getUserImageUrl();
        }
        // a null text counts as not empty, so its view stays visible
        summaryVisible = !(summaryText != null ? summaryText.isEmpty() : false);
        descriptionVisible = !(descriptionText != null ? descriptionText.isEmpty() : false);
        jobTextVisible = !(userJobText != null ? userJobText.isEmpty() : false);
        goalVisible = !(userGoal != null ? userGoal.isEmpty() : false);
        statusVisible = !(userStatus != null ? userStatus.isEmpty() : false);
        gradeNameVisible = !(userGradeName != null ? userGradeName.isEmpty() : false);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Text and visibility are paired for each view: an empty goal makes goalVisible false, so
        // levelText is hidden while its text is still set to "".
        TextViewBindingAdapter.setText(this.nameText, userGradeName);
        ViewVisibilityKt.setVisibleIf(this.nameText, gradeNameVisible);
        TextViewBindingAdapter.setText(this.levelText, userGoal);
        ViewVisibilityKt.setVisibleIf(this.levelText, goalVisible);
        TextViewBindingAdapter.setText(this.studyTimeText, userStatus);
        ViewVisibilityKt.setVisibleIf(this.studyTimeText, statusVisible);
        TextViewBindingAdapter.setText(this.bioText, descriptionText);
        ViewVisibilityKt.setVisibleIf(this.bioText, descriptionVisible);
        // followersText gets the nickname with no visibility toggle, so it keeps whatever
        // visibility the layout gave it.
        TextViewBindingAdapter.setText(this.followersText, userDisplayName);
        TextViewBindingAdapter.setText(this.followingText, summaryText);
        ViewVisibilityKt.setVisibleIf(this.followingText, summaryVisible);
        // countText gets no text here and shares summaryVisible, so it shows and hides together
        // with followingText.
        ViewVisibilityKt.setVisibleIf(this.countText, summaryVisible);
        TextViewBindingAdapter.setText(this.statusText, userJobText);
        ViewVisibilityKt.setVisibleIf(this.statusText, jobTextVisible);
        android.widget.ImageView imageView = this.avatarImage;
        // The placeholder is resolved through AppCompatResources with the image view's context on
        // each rebind and passed along with the URL, which is null when no user is set.
        ImageViewLoadKt.loadRoundedImage(imageView, userImageUrl, AppCompatResources.getDrawable(imageView.getContext(), DrawableIds.user_image_placeholder));
    }
  }
}
