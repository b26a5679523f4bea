/*
 * Binds a card that shows one appeal: its title, its body, an optional image and, for YouTube
 * attachments, a thumbnail with status views driven by a LoadState. Callers set the appeal and the
 * load state through setVariable or the typed setters. Each setter stores the value, marks a dirty
 * bit and requests a rebind. executeBindings later snapshots and clears those bits and updates
 * only the views whose inputs changed. The status views depend on the attachment type, so a
 * status-only change still reads the appeal.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.LoadState;
import jp.dalsarex.android.app.entity.StudyMaterialType;
import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class CollegeAppealItemBinding extends CollegeAppealBaseBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps the appealContent view id to slot 8 of the nine-slot array that mapBindings fills, so
    // the constructor can read it back as bindings[8].
    sViewsWithIds.put(CollegeViewIds.appealContent, 8);
  }

  // Dirty flag bits: 0x1 status, 0x2 appeal, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public CollegeAppealItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CollegeAppealItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
        , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[2]
        );
    // Clears the tags mapBindings used to locate each bound view, then tags the root with this
    // binding and calls invalidateAll so the first pass refreshes every view.
    this.imageView.setTag(null);
    this.bodyText.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.attachmentTypeText.setTag(null);
    this.attachmentImage.setTag(null);
    this.progressBar.setTag(null);
    this.youtubeThumbnail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This replaces the flags rather than ORing into them; bit 0x4 alone is enough, because both
    // masks used in executeBindings (0x7 and 0x6) contain it.
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false so the caller can tell the variable does not belong to this
    // layout; a value of the wrong type for a known id fails the cast with ClassCastException.
    if (CollegeBindingConstants.status == variableId) {
      setLoadState((jp.dalsarex.android.app.entity.LoadState) variable);
    }
    else if (CollegeBindingConstants.appeal == variableId) {
      setAppeal((jp.dalsarex.android.app.entity.network.CollegeDetailAppeal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadState(@Nullable jp.dalsarex.android.app.entity.LoadState Status) {
    this.mLoadState = Status;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CollegeBindingConstants.status);
    super.requestRebind();
  }
  @Override
  public void setAppeal(@Nullable jp.dalsarex.android.app.entity.network.CollegeDetailAppeal Appeal) {
    this.mAppeal = Appeal;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(CollegeBindingConstants.appeal);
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
        // Snapshots and clears the flags under the lock, so a setter called during this pass marks
        // bits for the next pass and its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    jp.dalsarex.android.app.entity.LoadState status = mLoadState;
    jp.dalsarex.android.app.entity.network.CollegeDetailAppeal appeal = mAppeal;
    long appealDirty = dirtyFlags & 0x7L;
    boolean showError = true;
    boolean isYoutube;
    boolean isImage;
    String body;
    String title;
    String imageUrl;
    // 0x7 covers status, appeal and invalidate-all, so even a status-only change reads the
    // attachment type, which the status views need. A null appeal gives a null type, and isYoutube
    // is then false.
    if (appealDirty != 0) {
        StudyMaterialType appealType;
        if (appeal != null) {
            appealType = appeal.getAttachment();
        } else {
            appealType = null;
        }
        if (appealType == StudyMaterialType.YOUTUBE) {
            isYoutube = true;
        } else {
            isYoutube = false;
        }
        if (appealDirty != 0) {
            if (isYoutube) {
                // Records the YouTube choice in higher bits: 0x10, 0x40 and 0x100 gate the error,
                // success and loading checks below, so those checks can pass only for a YouTube
                // attachment.
                dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L;
            } else {
                dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L;
            }
        }
        // Text and image depend only on the appeal, so they refresh for bits 0x2 and 0x4 and are
        // skipped when only the status bit 0x1 is set.
        long contentDirty = dirtyFlags & 0x6L;
        isImage = contentDirty != 0 && appealType == StudyMaterialType.IMAGE;
        if (contentDirty != 0 && appeal != null) {
            body = appeal.getText();
            title = appeal.getTitle();
            imageUrl = appeal.getImageUrl();
        } else {
            imageUrl = null;
            body = null;
            title = null;
        }
    } else {
        imageUrl = null;
        isYoutube = false;
        isImage = false;
        body = null;
        title = null;
    }
    boolean isLoading;
    boolean isSuccess;
    // Example: a YouTube appeal, status LOADING, only 0x1 dirty. Bits 0x150 were added above, so
    // isLoading is true and isSuccess is false. showError starts true and is cleared because the
    // status is not ERROR. The progress bar shows and the other two status views hide.
    if ((dirtyFlags & 0x150L) != 0) {
        isLoading = (dirtyFlags & 0x100L) != 0 && status == LoadState.LOADING;
        isSuccess = (dirtyFlags & 0x40L) != 0 && status == LoadState.SUCCESS;
        if ((dirtyFlags & 0x10L) != 0) {
            if (status != LoadState.ERROR) {
                showError = false;
            }
        } else {
            showError = false;
        }
    } else {
        isSuccess = false;
        isLoading = false;
        showError = false;
    }
    long statusDirty = dirtyFlags & 0x7L;
    if (statusDirty != 0) {
        // A non-YouTube attachment hides all three status views, whatever the status is.
        if (!isYoutube) {
            showError = false;
        }
        if (!isYoutube) {
            isSuccess = false;
        }
        if (!isYoutube) {
            isLoading = false;
        }
    } else {
        isLoading = false;
        showError = false;
        isSuccess = false;
    }

    // The image view is visible just for IMAGE attachments; a null appeal clears both texts and
    // passes a null URL to the image loader.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewVisibilityKt.setVisibleIf(this.imageView, isImage);
        ImageViewLoadKt.loadRoundedImage(this.imageView, imageUrl, null);
        TextViewBindingAdapter.setText(this.bodyText, body);
        TextViewBindingAdapter.setText(this.titleText, title);
        ViewVisibilityKt.setVisibleIf(this.youtubeThumbnail, isYoutube);
    }
    if (statusDirty != 0) {
        ViewVisibilityKt.setVisibleIf(this.attachmentTypeText, showError);
        ViewVisibilityKt.setVisibleIf(this.attachmentImage, isSuccess);
        ProgressBarUtils.setProgressVisible(this.progressBar, isLoading);
    }
  }
}
