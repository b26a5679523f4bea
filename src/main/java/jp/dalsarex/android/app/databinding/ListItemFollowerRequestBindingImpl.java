/*
 * Fills a follower request row from a User: an avatar with a fallback drawable, four texts that
 * are each hidden when empty, and the nickname text. setUser sets bit 1 and invalidateAll sets bit
 * 2. executeBindings reads every value when either bit is set and writes all the views in one
 * pass. Nothing is observed, so later changes inside the same User object appear only after
 * setUser or invalidateAll runs again.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.common.util.UserNames;

public class ListItemFollowerRequestBindingImpl extends ListItemFollowerRequestBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Ten slots: 0 to 6 are tagged views, and the job location layout and the two buttons, found
    // by id alone, take 7 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_job_location, 7);
    sViewsWithIds.put(R.id.button_accept, 8);
    sViewsWithIds.put(R.id.button_decline, 9);
  }

  public ListItemFollowerRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListItemFollowerRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means there are no observed fields, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.companyText.setTag(null);
    this.nameText.setTag(null);
    this.titleText.setTag(null);
    this.locationText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    User user = this.mUser;
    String userStudyGoalsText = null;
    boolean studyGoalsTextGetIsEmpty = false;
    boolean nameTextGetIsEmpty = false;
    String userJobText = null;
    String userUserImageUrl = null;
    String userGoal = null;
    String userGetDisplayName = null;
    String userNickname = null;
    boolean jobTextGetIsEmpty = false;
    boolean locationTextGetIsEmpty = false;

    // Mask 3 matches bit 1 from setUser or bit 2 from invalidateAll.
    if ((dirtyFlags & 3L) != 0) {

      // With a null user every field stays null, but UserNames.displayName is still called, with
      // the root view's context and a null user.
      if (user != null) {
        // read user.studyGoalsText
        userStudyGoalsText = user.getStudyGoalsText();
        // read user.goal
        userGoal = user.getGoal();
        // read user.jobText
        userJobText = user.getJobText();
        // read user.nickname
        userNickname = user.getNickname();
        // read user.userImageUrl
        userUserImageUrl = user.getUserImageUrl();
      }
      // read UserNames.displayName(user)
      userGetDisplayName = UserNames.displayName(getRoot().getContext(), user);


      // read user.studyGoalsText.isEmpty()
      studyGoalsTextGetIsEmpty = userStudyGoalsText != null ? userStudyGoalsText.isEmpty() : false;
      // read user.goal.isEmpty()
      nameTextGetIsEmpty = userGoal != null ? userGoal.isEmpty() : false;
      // read user.jobText.isEmpty()
      jobTextGetIsEmpty = userJobText != null ? userJobText.isEmpty() : false;
      // read UserNames.displayName(user).isEmpty()
      locationTextGetIsEmpty = userGetDisplayName != null ? userGetDisplayName.isEmpty() : false;
    }
    // The visibility flags invert the isEmpty checks, so null counts as visible. A null goal gives
    // isEmpty false and keeps companyText visible, while a goal of "" hides it.
    boolean studyGoalsTextUserStudyGoalsTextGetIsEmptyBooleanFalseStudyGoalsTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = false;
    boolean nameTextNameTextGetIsEmptyBooleanFalseUserNameTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = false;
    boolean titleTextUserTitleTextGetIsEmptyBooleanFalseTitleTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = false;
    boolean locationTextUserLocationTextGetIsEmptyBooleanFalseLocationTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = false;

    if ((dirtyFlags & 3L) != 0) {

        // read !user.studyGoalsText.isEmpty()
        studyGoalsTextUserStudyGoalsTextGetIsEmptyBooleanFalseStudyGoalsTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = !studyGoalsTextGetIsEmpty;
        // read !user.goal.isEmpty()
        nameTextNameTextGetIsEmptyBooleanFalseUserNameTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = !nameTextGetIsEmpty;
        // read !user.jobText.isEmpty()
        titleTextUserTitleTextGetIsEmptyBooleanFalseTitleTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = !jobTextGetIsEmpty;
        // read !UserNames.displayName(user).isEmpty()
        locationTextUserLocationTextGetIsEmptyBooleanFalseLocationTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = !locationTextGetIsEmpty;
    }
    if ((dirtyFlags & 3L) != 0) {

      // The ic_account_circle drawable is passed to loadRoundedImage together with the image URL,
      // which may be null.
      ImageViewLoadKt.loadRoundedImage(this.avatarImage, userUserImageUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_account_circle));
      // companyText shows the goal, nameText the study goals text, titleText the job text and
      // locationText the display name. descriptionText shows the nickname and is the only text
      // without a visibility rule.
      TextViewBindingAdapter.setText(this.companyText, userGoal);
      ViewVisibilityKt.setVisibleIf(this.companyText, nameTextNameTextGetIsEmptyBooleanFalseUserNameTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
      TextViewBindingAdapter.setText(this.nameText, userStudyGoalsText);
      ViewVisibilityKt.setVisibleIf(this.nameText, studyGoalsTextUserStudyGoalsTextGetIsEmptyBooleanFalseStudyGoalsTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
      TextViewBindingAdapter.setText(this.titleText, userJobText);
      ViewVisibilityKt.setVisibleIf(this.titleText, titleTextUserTitleTextGetIsEmptyBooleanFalseTitleTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
      TextViewBindingAdapter.setText(this.locationText, userGetDisplayName);
      ViewVisibilityKt.setVisibleIf(this.locationText, locationTextUserLocationTextGetIsEmptyBooleanFalseLocationTextGetIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
      TextViewBindingAdapter.setText(this.descriptionText, userNickname);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no included bindings, so only local bits count as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone passes the mask 3 checks, so a full invalidation rebinds the current user.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 81 is the same id that setUser notifies. Any other id is reported as not handled.
    if (81 == variableId) {
      setUser((jp.dalsarex.android.app.entity.network.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(jp.dalsarex.android.app.entity.network.User User) {
    this.mUser = User;
    synchronized(this) {
      // Bit 1 marks the user as changed. The following notify and rebind request make the new
      // value reach listeners and the views.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }
}
