/*
 * Fills a timeline quiz card from a TimelineQuiz and a Visibility, and keeps two included
 * bindings, the quiz result part and the privacy visibility part, in step with it. setQuiz,
 * setStudy and invalidateAll each set a dirty bit and request a rebind, while changes inside the
 * included bindings set bits through onFieldChange. executeBindings takes and clears the flags
 * under the lock. It derives the view values from the quiz only when the quiz bit or the
 * full-invalidate bit is set, and passes study on when the study bit or the full-invalidate bit is
 * set. It finally flushes both included bindings.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.Visibility;
import jp.dalsarex.android.app.entity.network.QuizResult;
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz;
import jp.dalsarex.android.app.ui.common.BR;
import jp.dalsarex.android.app.ui.common.ColorIds;
import jp.dalsarex.android.app.ui.common.DrawableIds;
import jp.dalsarex.android.app.ui.common.binding.TimelineAchievementBindings;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

@SuppressWarnings("unchecked")
public class TimelineQuizBindingImpl extends TimelineQuizBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 14 slots: slot 1, the ConstraintLayout, includes the privacy visibility layout at slot 10,
    // and slot 7, the card, includes the quiz part layout at slot 11. The spacers at 12 and 13 are
    // found by id, and the other views by layout tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[] {"timeline_part_feed_privacy_visibility"}, new int[] {10}, new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.timelinePartFeedPrivacyVisibility});
    sIncludes.setIncludes(7, new String[] {"timeline_item_quiz_part"}, new int[] {11}, new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.timelineItemQuizPart});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.spacer, 12);
    sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.bottomSpacer, 13);
  }

  private final MaterialCardView mboundView0;

  private final ConstraintLayout mboundView1;

  /**
   * Bits: 0x1 result part changed, 0x2 privacy part changed, 0x4 study, 0x8 quiz, 0x10 full
   * invalidation, 0x20 and 0x40 the not-liked and liked cases. It starts at -1, so everything is
   * pending until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;

  public TimelineQuizBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TimelineQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: id 0 is resultPart and id 1 is privacyVisibility, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (jp.dalsarex.android.app.ui.common.binding2.QuizResultBinding) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (jp.dalsarex.android.app.ui.common.binding2.CountBinding) bindings[10]
        , (android.widget.Space) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Space) bindings[13]
        );
    this.button.setTag(null);
    this.title.setTag(null);
    this.setContainedBinding(resultPart);
    this.subtitle.setTag(null);
    this.setContainedBinding(privacyVisibility);
    this.card.setTag(null);
    this.actionButton.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.thumbnail.setTag(null);
    this.icon.setTag(null);
    this.date.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (privacyVisibility.hasPendingBindings()) {
      return true;
    }
    if (resultPart.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    // Both children are invalidated too, so a full rebind redraws the included parts as well.
    privacyVisibility.invalidateAll();
    resultPart.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeResultPart((jp.dalsarex.android.app.ui.common.binding2.QuizResultBinding) object, fieldId);
      case 1 :
        return onChangePrivacyVisibility((jp.dalsarex.android.app.ui.common.binding2.CountBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeResultPart(jp.dalsarex.android.app.ui.common.binding2.QuizResultBinding ResultPart, int fieldId) {
    // Only BR.all from the child counts. The bit it sets lies outside masks 0x18 and 0x14, so the
    // next pass only re-runs the child bindings.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrivacyVisibility(jp.dalsarex.android.app.ui.common.binding2.CountBinding PrivacyVisibility, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.study == variableId) {
      setStudy((jp.dalsarex.android.app.entity.Visibility) variable);
    }
    else if (BR.quiz == variableId) {
      setQuiz((jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStudy(Visibility study) {
    this.study = study;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.study);
    super.requestRebind();
  }
  public void setQuiz(TimelineQuiz quiz) {
    this.quiz = quiz;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.quiz);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Visibility study = this.study;
    TimelineQuiz quiz = this.quiz;
    // 0x18 is the quiz bit or full invalidation. For example, after setQuiz alone dirtyFlags is
    // 0x8, and 0x8 & 0x18 = 0x8, so the quiz views are rewritten while study is left alone.
    long quizDirtyFlags = dirtyFlags & 0x18L;
    String resultMessage = null;
    String quizLabel;
    boolean quizThumbnailVisible;
    QuizResult quizResult;
    String quizIconUrl;
    boolean resultMessageVisible;
    int actionButtonTint;
    String quizDateTime;

    if (quizDirtyFlags != 0) {
      boolean quizLiked;
      // A null quiz yields null texts and urls, a false thumbnail flag and the inactive tint.
      if (quiz != null) {
        quizLabel = quiz.getNickname();
        quizThumbnailVisible = quiz.isValid();
        quizResult = quiz.getQuizResult();
        quizIconUrl = quiz.getUserImageUrl();
        quizDateTime = quiz.getPostedAt();
        quizLiked = quiz.getIfYouLike();
      }
      else {
        quizLabel = null;
        quizResult = null;
        quizIconUrl = null;
        quizDateTime = null;
        quizThumbnailVisible = false;
        quizLiked = false;
      }
      if (quizDirtyFlags != 0) {
        dirtyFlags |= quizLiked ? 0x40L : 0x20L;
      }
      if (quizResult != null) {
        resultMessage = quizResult.getComment();
      }
      // the action button is tinted by the liked state
      actionButtonTint = getColorFromResource(actionButton, quizLiked ? ColorIds.activeTint : ColorIds.inactiveTint);
      // resultMessageVisible is false only for an empty comment: "" gives false, while a null
      // comment or "Well done" gives true.
      resultMessageVisible = !(resultMessage != null ? resultMessage.isEmpty() : false);
    }
    else {
      // These defaults are never written to views, because the block below uses the same 0x18
      // mask.
      quizDateTime = null;
      quizLabel = null;
      quizResult = null;
      quizIconUrl = null;
      resultMessageVisible = false;
      quizThumbnailVisible = false;
      actionButtonTint = 0;
    }
    // The title shows the result comment, the subtitle the posted time, the date view the
    // nickname, and the icon the user image with a placeholder. TimelineAchievementBindings binds
    // the count button and the action button from the whole quiz.
    if ((dirtyFlags & 0x18L) != 0) {
      TimelineAchievementBindings.bindAchievementCount(this.button, quiz);
      TextViewBindingAdapter.setText(this.title, resultMessage);
      ViewVisibilityKt.setVisibleIf(this.title, resultMessageVisible);
      // setResult only marks the child dirty; the executeBindingsOn call at the end applies it in
      // this same pass.
      this.resultPart.setResult(quizResult);
      TimelineAchievementBindings.bindDateTime(this.subtitle, quizDateTime);
      this.actionButton.setIconTint(Converters.convertColorToColorStateList(actionButtonTint));
      TimelineAchievementBindings.bindAchievementButton(this.actionButton, quiz);
      ViewVisibilityKt.setVisibleIf(this.thumbnail, quizThumbnailVisible);
      ImageViewLoadKt.loadRoundedImage(this.icon, quizIconUrl, AppCompatResources.getDrawable(this.icon.getContext(), DrawableIds.placeholder));
      TextViewBindingAdapter.setText(this.date, quizLabel);
    }
    // 0x14 is the study bit or full invalidation, so setStudy alone (0x4) updates the privacy part
    // without re-deriving the quiz values.
    if ((dirtyFlags & 0x14L) != 0) {
      this.privacyVisibility.setItem(study);
    }
    // These calls run unconditionally, but each child executes only when it has pending bindings.
    ViewDataBinding.executeBindingsOn(privacyVisibility);
    ViewDataBinding.executeBindingsOn(resultPart);
  }
}
