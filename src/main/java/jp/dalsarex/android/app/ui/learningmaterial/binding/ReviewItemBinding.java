/*
 * Concrete binding for one review row. setReview stores a LearningMaterialReview and marks it
 * dirty. executeBindings then reads the review, its author and its learning material, and writes
 * the date, texts, counts, like icon tint and profile image into the views. mapBindings maps the
 * views once into 20 slots, which go to the base class and are also kept here under private names.
 * The thumbnail include is a child binding whose invalidation, pending state and execution follow
 * this one.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.network.LearningMaterialReview;
import jp.dalsarex.android.app.entity.network.ReviewAuthor;
import jp.dalsarex.android.app.entity.network.ReviewLearningMaterial;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.TextViewBindings;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialColors;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings;

public class ReviewItemBinding extends RecyclerItemLearningMaterialReviewBinding {
  // Views this binding reads under its own names; the base class keeps them under others.
  private final TextView dateText;
  private final TextView bodyText;
  private final TextView rawBodyText;
  private final TextView commentCountText;
  private final TextView bookshelfCountText;
  private final TextView reviewCountText;
  private final TextView learningMaterialTitleText;
  private final TextView userCountText;
  private final TextView userNameText;
  private final TextView userLikeCountText;
  private final TextView userReviewCountText;
  private final LearningMaterialThumbnailBinding thumbnailInclude;
  private final ConstraintLayout learningMaterialLayout;
  private final ImageView profileImage;


  private static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(20);

  static {
    // The learning_material_thumbnail include sits inside slot 8, the material layout, and its
    // binding is stored in slot 15.
    includes.setIncludes(8, new String[] {"learning_material_thumbnail"},
        new int[] {15}, new int[] {LayoutIds.learning_material_thumbnail});
  }

  private static final SparseIntArray viewsWithIds;

  static {
    // Views found only by id go to slots 16 to 19; slot 0 is the card root and slots 1 to 14 are
    // the tagged views.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(LearningMaterialIds.content_layout, 16);
    viewsWithIds.put(LearningMaterialIds.review_count_label, 17);
    viewsWithIds.put(LearningMaterialIds.like_count_label, 18);
    viewsWithIds.put(LearningMaterialIds.comment_button, 19);
  }

  private final MaterialCardView cardView;

  /**
   * The bits record pending work: 0x1 include changed, 0x2 review changed, 0x4 full rebind. The
   * pairs 0x8/0x10 and 0x20/0x40 are set only on the local copy inside executeBindings. The
   * initial -1 is replaced by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
  }

  private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares a single local field id, 0, which onFieldChange uses for the thumbnail include.
    super(bindingComponent, root, 1,
        (LinearLayout) bindings[16],
        (TextView) bindings[13],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (LearningMaterialThumbnailBinding) bindings[15],
        (ConstraintLayout) bindings[8],
        (TextView) bindings[12],
        (TextView) bindings[11],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (MaterialButton) bindings[14],
        (MaterialButton) bindings[19],
        (TextView) bindings[5],
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[18],
        (TextView) bindings[17],
        (TextView) bindings[3]);
    this.dateText = (TextView) bindings[3];
    this.bodyText = (TextView) bindings[4];
    this.rawBodyText = (TextView) bindings[7];
    this.commentCountText = (TextView) bindings[18];
    this.bookshelfCountText = (TextView) bindings[12];
    this.reviewCountText = (TextView) bindings[11];
    this.learningMaterialTitleText = (TextView) bindings[9];
    this.userCountText = (TextView) bindings[10];
    this.userNameText = (TextView) bindings[13];
    this.userLikeCountText = (TextView) bindings[6];
    this.userReviewCountText = (TextView) bindings[2];
    this.thumbnailInclude = (LearningMaterialThumbnailBinding) bindings[15];
    this.learningMaterialLayout = (ConstraintLayout) bindings[8];
    this.profileImage = (ImageView) bindings[1];
    this.cardView = (MaterialCardView) bindings[0];
    // Clears the tags that mapBindings used to locate these views, now that each view is held in a
    // field.
    this.cardView.setTag(null);
    this.commentCountText.setTag(null);
    this.bodyText.setTag(null);
    this.dateText.setTag(null);
    this.setContainedBinding(this.thumbnailInclude);
    this.learningMaterialLayout.setTag(null);
    this.bookshelfCountText.setTag(null);
    this.reviewCountText.setTag(null);
    this.learningMaterialTitleText.setTag(null);
    this.userCountText.setTag(null);
    this.likeButton.setTag(null);
    this.rawBodyText.setTag(null);
    this.profileImage.setTag(null);
    this.userNameText.setTag(null);
    this.userLikeCountText.setTag(null);
    this.userReviewCountText.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Because 0x4 is inside the 0x6 mask, a full rebind refreshes every review-driven view and
      // also sets the include's count.
      dirtyFlags = 0x4L;
    }
    thumbnailInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (thumbnailInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.review is accepted; any other id returns false.
    if (BR.review == variableId) {
      setReview((LearningMaterialReview) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReview(LearningMaterialReview Review) {
    this.review = Review;
    synchronized (this) {
      // 0x2 is inside the 0x6 mask, so a new review, even null, refreshes all review-driven views
      // but not the include's count.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.review);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeThumbnail(LearningMaterialThumbnailBinding Thumbnail, int fieldId) {
    // Sets 0x1, which leads only to the include's own execution at the end of executeBindings.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Copies and clears the bits under the lock, so changes that arrive during binding are kept
      // for the next pass.
      this.dirtyFlags = 0;
    }
    LearningMaterialReview review = this.review;
    // 0x4: full rebind, 0x2: review changed, 0x1: thumbnail include changed
    long reviewDirtyFlags = dirtyFlags & 0x6L;
    int commentCount = 0;
    int likeIconColor;
    boolean noComments;
    String materialTitle;
    String authorImageUrl;
    String materialReviewCount;
    String createdAt;
    String rawBody;
    String body;
    String authorReviewCount;
    String authorName;
    String authorLikeCount;
    String bookshelfCount;
    String materialThumbnailUrl;
    String userCount;
    if (reviewDirtyFlags != 0) {
      boolean liked;
      ReviewAuthor author;
      ReviewLearningMaterial learningMaterial;
      // A null review leaves the counts at zero and the texts null, so the views are cleared
      // rather than keeping earlier values.
      if (review != null) {
        liked = review.getIfYouLike();
        createdAt = review.getTimestamp();
        commentCount = review.getCommentCount();
        author = review.getAuthor();
        rawBody = review.getTitle();
        body = review.getBody();
        learningMaterial = review.getLearningMaterial();
      } else {
        liked = false;
        learningMaterial = null;
        createdAt = null;
        author = null;
        rawBody = null;
        body = null;
      }
      if (reviewDirtyFlags != 0) {
        // Records on the local copy which like branch applies: 0x10 when liked, 0x8 otherwise.
        dirtyFlags |= liked ? 0x10L : 0x8L;
      }
      // The color is resolved with likeButton's resources: the active color when liked, the
      // inactive one otherwise.
      likeIconColor = ViewDataBinding.getColorFromResource(likeButton,
          liked ? LearningMaterialColors.like_icon_active
              : LearningMaterialColors.like_icon_inactive);
      // Example: a commentCount of 0 sets 0x40 and the label becomes the no_comments string. A
      // commentCount of 3 sets 0x20 and the label becomes "3".
      noComments = commentCount == 0;
      if ((dirtyFlags & 0x6L) != 0) {
        if (noComments) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      int authorReviews;
      int authorLikes;
      // A missing author gives counts of 0 and a null image URL, which loadImage receives together
      // with the placeholder.
      if (author != null) {
        authorReviews = author.getLearningMaterialReviewCount();
        authorName = author.getNickname();
        authorLikes = author.getLearningMaterialReviewLikeCount();
        authorImageUrl = author.getUserImageUrl();
      } else {
        authorReviews = 0;
        authorLikes = 0;
        authorImageUrl = null;
        authorName = null;
      }
      int materialReviews = 0;
      int bookshelves;
      int users;
      if (learningMaterial != null) {
        materialReviews = learningMaterial.getLearningMaterialReviewCount();
        bookshelves = learningMaterial.getShelvedUserCount();
        materialThumbnailUrl = learningMaterial.getMaterialImageUrl();
        users = learningMaterial.getLearningMaterialReviewTotalLikeCount();
        materialTitle = learningMaterial.getMaterialTitle();
      } else {
        bookshelves = 0;
        users = 0;
        materialTitle = null;
        materialThumbnailUrl = null;
      }
      // String.valueOf turns each int into text, so an absent author or material still shows "0"
      // rather than null.
      authorReviewCount = String.valueOf(authorReviews);
      authorLikeCount = String.valueOf(authorLikes);
      materialReviewCount = String.valueOf(materialReviews);
      bookshelfCount = String.valueOf(bookshelves);
      userCount = String.valueOf(users);
    } else {
      likeIconColor = 0;
      noComments = false;
      materialTitle = null;
      authorImageUrl = null;
      materialReviewCount = null;
      createdAt = null;
      rawBody = null;
      body = null;
      authorReviewCount = null;
      authorName = null;
      authorLikeCount = null;
      bookshelfCount = null;
      materialThumbnailUrl = null;
      userCount = null;
    }
    // The number is formatted only when 0x20 marks a non-zero count; with zero comments the string
    // resource is used instead.
    String commentCountValue = (dirtyFlags & 0x20L) != 0 ? String.valueOf(commentCount) : null;
    long bindFlags = dirtyFlags & 0x6L;
    String commentCountLabel = bindFlags != 0
        ? noComments
            ? commentCountText.getResources().getString(LearningMaterialStrings.no_comments)
            : commentCountValue
        : null;
    if (bindFlags != 0) {
      TextViewBindingAdapter.setText(commentCountText, commentCountLabel);
      TextViewBindingAdapter.setText(bodyText, body);
      TextViewBindings.setFormattedText(dateText, createdAt);
      thumbnailInclude.setTitle(materialThumbnailUrl);
      thumbnailInclude.setSubtitle(materialTitle);
      TextViewBindingAdapter.setText(bookshelfCountText, bookshelfCount);
      TextViewBindingAdapter.setText(reviewCountText, materialReviewCount);
      TextViewBindingAdapter.setText(learningMaterialTitleText, materialTitle);
      TextViewBindingAdapter.setText(userCountText, userCount);
      // setIconTint takes a ColorStateList, so the resolved color is wrapped in one.
      likeButton.setIconTint(Converters.convertColorToColorStateList(likeIconColor));
      TextViewBindingAdapter.setText(rawBodyText, rawBody);
      ImageView view = profileImage;
      // loadImage receives the author's URL and the profile_placeholder drawable, resolved through
      // AppCompatResources against the image's context.
      ImageViewLoadKt.loadImage(view, authorImageUrl,
          AppCompatResources.getDrawable(view.getContext(),
              LearningMaterialDrawables.profile_placeholder));
      TextViewBindingAdapter.setText(userNameText, authorName);
      TextViewBindingAdapter.setText(userLikeCountText, authorLikeCount);
      TextViewBindingAdapter.setText(userReviewCountText, authorReviewCount);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The include's count of 4 is set only on a full rebind.
      thumbnailInclude.setCount(4);
    }
    // Runs the include's pending bindings after its title and subtitle have been set above.
    ViewDataBinding.executeBindingsOn(thumbnailInclude);
  }
}
