/*
 * Fills a timeline card for one study challenge. setChallenge and setAchievementStudy store a
 * TimelineChallenge and a Visibility, mark bits in dirtyFlags and request a rebind;
 * executeBindings later copies and clears those bits and pushes the values into the views. The
 * challenge drives the user image, nickname, posted time, comment, badge, buttons and the included
 * ChallengePartBinding, while the Visibility goes only to the included CountBinding goalView. Both
 * included bindings are invalidated and flushed together with this one, and their pending work
 * counts toward hasPendingBindings.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.Visibility;
import jp.dalsarex.android.app.entity.network.StudyChallenge;
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge;
import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.ColorIds;
import jp.dalsarex.android.app.ui.common.DrawableIds;
import jp.dalsarex.android.app.ui.common.R;
import jp.dalsarex.android.app.ui.common.binding.TimelineAchievementBindings;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class ChallengeItemBinding extends TimelineChallengeBinding  {

  /**
   * Fourteen view slots. Slot 0 is the root card, slots 10 and 11 receive the two included
   * layouts, and 12 and 13 are the Spaces found by id.
   */
  private static final ViewDataBinding.IncludedLayouts bindingsIncluded = new ViewDataBinding.IncludedLayouts(14);

  private static final SparseIntArray viewsIncluded;

  static {
    // The view in slot 1 contains an include of timeline_part_feed_privacy_visibility whose
    // binding lands in slot 10; it is later cast to CountBinding and used as goalView.
    bindingsIncluded.setIncludes(1, new String[] {"timeline_part_feed_privacy_visibility"},
        new int[] {10},
        new int[] {R.layout.timeline_part_feed_privacy_visibility});
    // Likewise, slot 7, the inner card, includes the study challenge part layout as slot 11, which
    // becomes challengePart.
    bindingsIncluded.setIncludes(7, new String[] {"timeline_item_study_challenge_part"},
        new int[] {11},
        new int[] {R.layout.timeline_item_study_challenge_part});
    viewsIncluded = new SparseIntArray();
    viewsIncluded.put(R.id.content_space, 12);
    viewsIncluded.put(R.id.bottom_space, 13);
  }

  // views

  @NonNull
  private final MaterialCardView challengeCard;

  @NonNull
  private final ConstraintLayout challengeContent;

  @NonNull
  private final ChallengePartBinding challengePart;

  /**
   * The bit meanings are listed at the end of the class. The value -1 lasts only until the
   * constructor's invalidateAll sets it to 0x8.
   */
  private long dirtyFlags = -1L;

  public ChallengeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, bindingsIncluded, viewsIncluded));
  }
  private ChallengeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed here is the number of observable local fields. goalView is local field 0, which
    // is why onFieldChange handles only case 0.
    super(bindingComponent, root, 1
      , (Button) bindings[8]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (CountBinding) bindings[10]
      , (Space) bindings[12]
      , (MaterialButton) bindings[9]
      , (ImageView) bindings[3]
      , (MaterialCardView) bindings[7]
      , (ImageView) bindings[2]
      , (TextView) bindings[4]
      , (Space) bindings[13]
      );
    this.shareButton.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    // Registers goalView as contained in this binding, as is done for challengePart below, so a
    // rebind requested by a child is routed through this parent.
    setContainedBinding(this.goalView);
    this.actionButton.setTag(null);
    this.challengeCard = (MaterialCardView) bindings[0];
    this.challengeCard.setTag(null);
    this.challengeContent = (ConstraintLayout) bindings[1];
    this.challengeContent.setTag(null);
    this.challengePart = (ChallengePartBinding) bindings[11];
    setContainedBinding(this.challengePart);
    this.badgeImage.setTag(null);
    this.cardView.setTag(null);
    this.iconImage.setTag(null);
    this.dateText.setTag(null);

    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  /**
   * Sets bit 0x1 and returns true only when the changed property of goalView is
   * BindingVariables.privacy; for any other property it returns false.
   */
  private boolean onPrivacyChanged(CountBinding CountBinding, int _fieldId) {
    if (_fieldId == BindingVariables.privacy) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPrivacyChanged((CountBinding) object, fieldId);
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The visibility variable goes to setAchievementStudy and challenge goes to setChallenge. Any
    // other id returns false, telling the caller that this layout does not declare it.
    if (BindingVariables.visibility == variableId) {
      setAchievementStudy((Visibility) variable);
    }
    else if (BindingVariables.challenge == variableId) {
      setChallenge((TimelineChallenge) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  /**
   * Each setter stores its value, sets its own bit (0x2 here, 0x4 in setChallenge), notifies
   * observers and schedules executeBindings. Several setter calls before the pass runs OR their
   * bits together into one pass.
   */
  @Override
  public void setAchievementStudy(@Nullable Visibility visibility) {
    this.achievementStudy = visibility;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.visibility);
    super.requestRebind();
  }
  @Override
  public void setChallenge(@Nullable TimelineChallenge challenge) {
    this.challenge = challenge;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.challenge);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies dirtyFlags and resets the field inside the lock. A setter that runs during this pass
    // then sets fresh bits and triggers a later pass instead of having its bits cleared by this
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // visibility
    Visibility localAchievementStudy = achievementStudy;
    // challenge
    TimelineChallenge localChallenge = challenge;
    // challenge.nickname
    String challengeNickname = null;
    // challenge.userImageUrl
    String challengeUserImageUrl = null;
    // challenge.postedAt
    String challengePostedAt = null;
    // challenge.ifYouLike
    boolean _boxed_challengeIfYouLike = false;
    // challenge.valid
    boolean _boxed_challengeValid = false;
    // challenge.studyChallenge.comment
    String challengeStudyChallengeComment = null;
    // challenge.studyChallenge
    StudyChallenge localChallengeStudyChallenge = null;
    // challenge.studyChallenge.comment.empty
    boolean challengeStudyChallengeCommentEmpty = false;
    // !challenge.studyChallenge.comment.empty
    boolean aboolean = false;
    // challenge.ifYouLike ? ColorIds.org : ColorIds.graySub
    int _tmpint_challengeIfYouLikeColorOrBuildColorGraySub = 0;

    // Mask 0xc means challenge (0x4) or invalidateAll (0x8). After setChallenge alone the flags
    // are 0x4, so this block and the view updates run, while the 0xa test below gives 0 and
    // goalView keeps its item.
    if ((dirtyFlags & 0xcL) != 0) {



        // A null challenge leaves every read at its default: null strings, false for valid and
        // ifYouLike, and a null studyChallenge. The views are then bound with those defaults
        // rather than skipped.
        if (localChallenge != null) {
          // read challenge.nickname
          challengeNickname = localChallenge.getNickname();
          // read challenge.valid
          _boxed_challengeValid = localChallenge.isValid();
          // read challenge.userImageUrl
          challengeUserImageUrl = localChallenge.getUserImageUrl();
          // read challenge.postedAt
          challengePostedAt = localChallenge.getPostedAt();
          // read challenge.studyChallenge
          localChallengeStudyChallenge = localChallenge.getStudyChallenge();
          // read challenge.ifYouLike
          _boxed_challengeIfYouLike = localChallenge.getIfYouLike();
        }
        // The 0x10 and 0x20 bits record which colour branch was taken. They are set only on the
        // local copy after the field was cleared, so they never reach hasPendingBindings.
        if((dirtyFlags & 0xcL) != 0) {
          if (_boxed_challengeIfYouLike) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }


        // read challenge.ifYouLike ? ColorIds.org : ColorIds.graySub
        _tmpint_challengeIfYouLikeColorOrBuildColorGraySub = getColorFromResource(this.actionButton,
            _boxed_challengeIfYouLike ? ColorIds.org : ColorIds.graySub);
        if (localChallengeStudyChallenge != null) {
          // read challenge.studyChallenge.comment
          challengeStudyChallengeComment = localChallengeStudyChallenge.getComment();
        }


        // read challenge.studyChallenge.comment.empty
        challengeStudyChallengeCommentEmpty = challengeStudyChallengeComment != null
            ? challengeStudyChallengeComment.isEmpty() : false;

        // read !challenge.studyChallenge.comment.empty
        aboolean = !challengeStudyChallengeCommentEmpty;
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
      TimelineAchievementBindings.bindAchievementCount(this.shareButton, localChallenge);
      TextViewBindingAdapter.setText(this.titleText, challengeStudyChallengeComment);
      // titleText gets true from this test unless the comment is an empty string. A null comment
      // or a null studyChallenge leaves empty false, so setVisibleIf receives true while the text
      // is null.
      ViewVisibilityKt.setVisibleIf(this.titleText, aboolean);
      TimelineAchievementBindings.bindDateTime(this.descriptionText, challengePostedAt);
      // The icon tint is the colour picked above: ColorIds.org when ifYouLike is true, and
      // ColorIds.graySub otherwise, including when challenge is null.
      this.actionButton.setIconTint(Converters.convertColorToColorStateList(_tmpint_challengeIfYouLikeColorOrBuildColorGraySub));
      TimelineAchievementBindings.bindAchievementButton(this.actionButton, localChallenge);
      // Passes the StudyChallenge, which may be null, to the included part; executeBindingsOn
      // below renders it in this same pass.
      this.challengePart.setChallenge(localChallengeStudyChallenge);
      ViewVisibilityKt.setVisibleIf(this.badgeImage, _boxed_challengeValid);
      ImageView iconImage = this.iconImage;
      // The placeholder drawable is resolved from the image view's own context on every pass that
      // rebinds the challenge.
      ImageViewLoadKt.loadRoundedImage(iconImage, challengeUserImageUrl,
          AppCompatResources.getDrawable(iconImage.getContext(), DrawableIds.iconPlaceholder));
      TextViewBindingAdapter.setText(this.dateText, challengeNickname);
    }
    // Mask 0xa means visibility (0x2) or invalidateAll (0x8), so a change to the challenge alone
    // never calls setItem.
    if ((dirtyFlags & 0xaL) != 0) {
      this.goalView.setItem(localAchievementStudy);
    }
    // These two calls run whatever the flags were, so the included bindings apply what their own
    // setters queued even when no bit of this binding was set.
    ViewDataBinding.executeBindingsOn(this.goalView);
    ViewDataBinding.executeBindingsOn(this.challengePart);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending here.
    if (goalView.hasPendingBindings()) {
        return true;
    }
    if (challengePart.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    // Invalidating both children along with setting 0x8 makes the next pass rebind every view,
    // including those inside the includes.
    goalView.invalidateAll();
    challengePart.invalidateAll();
    requestRebind();
  }

  // dirty flag
  /* flag mapping
    flag 0 (0x1L): goalView
    flag 1 (0x2L): visibility
    flag 2 (0x4L): challenge
    flag 3 (0x8L): invalidateAll
    flag 4 (0x10L): challenge.ifYouLike ? ColorIds.org : ColorIds.graySub
    flag 5 (0x20L): challenge.ifYouLike ? ColorIds.org : ColorIds.graySub
  flag mapping end*/
}
