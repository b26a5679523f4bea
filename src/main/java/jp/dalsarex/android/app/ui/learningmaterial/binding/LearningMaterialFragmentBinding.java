/*
 * Binds the learning material detail screen to LearningMaterialDetailViewModel. Five LiveData
 * values drive content and progress visibility, the tag text, the material's title, publisher and
 * counts, the review button and a like-loading bar. Each LiveData holds a numbered observer slot,
 * and when one changes, its handler in onFieldChange sets a dirty bit and a rebind follows.
 * executeBindings takes and clears the bits under the object lock. It re-reads and re-registers
 * only the LiveData whose own bit, the view-model bit or the initial bit is set, writes the
 * matching views, and then runs the included thumbnail binding.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.entity.DistributionChannel;
import jp.dalsarex.android.app.entity.network.LearningMaterial;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;

public class LearningMaterialFragmentBinding extends LearningMaterialBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // The thumbnail layout is included inside the ConstraintLayout at index 3, and its binding
    // fills slot 15.
    sIncludes.setIncludes(3, new String[]{"learning_material_thumbnail"}, new int[]{15}, new int[]{LayoutIds
        .learning_material_thumbnail});
    sViewsWithIds = new SparseIntArray();
    // Slots 16 to 23 are views found by id; with tagged slots 0 to 14 and the include, they make
    // the 24 slots passed to mapBindings.
    sViewsWithIds.put(LearningMaterialIds.app_bar_layout, 16);
    sViewsWithIds.put(LearningMaterialIds.toolbar, 17);
    sViewsWithIds.put(LearningMaterialIds.barrier, 18);
    sViewsWithIds.put(LearningMaterialIds.hint_text, 19);
    sViewsWithIds.put(LearningMaterialIds.caption_text, 20);
    sViewsWithIds.put(LearningMaterialIds.label_text, 21);
    sViewsWithIds.put(LearningMaterialIds.recycler_view, 22);
    sViewsWithIds.put(LearningMaterialIds.frame_layout, 23);
  }

  private final ContentLoadingProgressBar loadingBar;
  private final LinearLayout rootLayout;
  private final ConstraintLayout constraintRoot;
  // one bit per observed live data, the thumbnail, the view model and the initial binding
  private long mDirtyFlags = -1L;

  public LearningMaterialFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes,
        sViewsWithIds));
  }

  private LearningMaterialFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 6 covers observer slots 0 to 5. Arguments follow the base
    // constructor's order; for example, bindings[1] becomes progressBar while bindings[14] is kept
    // here as loadingBar.
    super(bindingComponent, root, 6,
        (Button) bindings[13],
        (AppBarLayout) bindings[16],
        (TextView) bindings[5],
        (LinearLayout) bindings[8],
        (NestedScrollView) bindings[2],
        (FrameLayout) bindings[23],
        (Barrier) bindings[18],
        (LearningMaterialThumbnailBinding) bindings[15],
        (RecyclerView) bindings[22],
        (TextView) bindings[11],
        (TextView) bindings[21],
        (ContentLoadingProgressBar) bindings[1],
        (TextView) bindings[6],
        (TextView) bindings[10],
        (TextView) bindings[20],
        (TextView) bindings[4],
        (Button) bindings[7],
        (Toolbar) bindings[17],
        (TextView) bindings[9],
        (TextView) bindings[19],
        (Button) bindings[12]
    );
    this.actionButton.setTag(null);
    this.tagsText.setTag(null);
    this.publicContainer.setTag(null);
    this.contentScroll.setTag(null);
    // This makes the fragment binding the container of the included thumbnail, so rebinds it
    // requests go through this binding.
    setContainedBinding(thumbnailBinding);
    this.likeCountText.setTag(null);
    this.progressBar.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingBar = (ContentLoadingProgressBar) bindings[14];
    this.loadingBar.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[3];
    this.constraintRoot.setTag(null);
    this.subtitleText.setTag(null);
    this.viewCountText.setTag(null);
    this.titleText.setTag(null);
    this.reviewButton.setTag(null);
    this.shelvedUserCountText.setTag(null);
    this.shareButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is part of every mask tested in executeBindings, so the next pass recomputes and
      // writes all views and calls setCount(5) on the thumbnail.
      mDirtyFlags = 0x80L;
    }
    thumbnailBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included thumbnail's pending work also counts as pending here.
    if (thumbnailBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers must match those given to updateLiveDataRegistration in executeBindings (0
    // isFetching, 1 tags text, 2 material, 3 canOpenPlayStore, 5 like loading), because each case
    // casts to that slot's type; case 4 is the thumbnail.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelTEntityLiveDataIsPublic((LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelTitleLiveData((LiveData<String>) object, fieldId);
      case 2:
        return onChangeViewModelTEntityLiveData((MutableLiveData<LearningMaterial>) object, fieldId);
      case 3:
        return onChangeViewModelTEntityLiveDataReviewCount((LiveData<Boolean>) object, fieldId);
      case 4:
        return onChangeViewsThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
      case 5:
        return onChangeViewModelLikeLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTEntityLiveDataIsPublic(LiveData<Boolean> ViewModelTEntityLiveDataIsPublic,
      int fieldId) {
    // Only fieldId BR._all sets the bit; any other id returns false and triggers no rebind, and
    // the handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitleLiveData(LiveData<String> ViewModelTitleLiveData,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTEntityLiveData(
      MutableLiveData<LearningMaterial> ViewModelTEntityLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTEntityLiveDataReviewCount(
      LiveData<Boolean> ViewModelTEntityLiveDataReviewCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewsThumbnail(LearningMaterialThumbnailBinding ViewsThumbnail,
      int fieldId) {
    // Bit 0x10 is tested by no mask in executeBindings, so a thumbnail change is applied only by
    // the executeBindingsOn call at the end.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLikeLoading(LiveData<Boolean> ViewModelLikeLoading,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LearningMaterialDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x40 is in all five read masks, so a new view model, or null, makes every LiveData be
      // read again and its observer slot move to the new instance.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LearningMaterialDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The thumbnail gets the same owner, because LiveData in a binding is observed only while a
    // LifecycleOwner is set.
    super.setLifecycleOwner(lifecycleOwner);
    thumbnailBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LearningMaterialDetailViewModel viewModel = this.viewModel;
    Boolean likeLoadingGetValue = null;
    Boolean fetchingGetValue = null;
    boolean contentScrollAndroidVisible = false;
    String titleViewOutputTitle = null;
    String viewModelMaterialLiveDataValueLearningMaterialTitle = null;
    String viewModelMaterialLiveDataValueLearningMaterialSubtitle = null;
    String viewModelMaterialLiveDataValueLearningMaterialNumberString = null;
    boolean publicContainerVisible = false;
    String viewModelMaterialLiveDataValueLearningMaterialTotalLikeCountString = null;
    String viewModelMaterialLiveDataValueLearningMaterialViewCountString = null;
    Boolean reviewButtonVisibleGetValue = null;
    boolean actionButtonAndroidVisible = false;

    // 0xef is every bit except the thumbnail's 0x10, so when only the thumbnail changed, no value
    // is read.
    if ((dirtyFlags & 0xefL) != 0) {
      // Each inner test pairs one LiveData bit with 0x40 and 0x80. For example, dirtyFlags 0x20
      // from a like-loading change fails 0xc1, 0xc2, 0xc4 and 0xc8 and passes only 0xe0.
      if ((dirtyFlags & 0xc1L) != 0) {
        LiveData<Boolean> viewModelIsFetching = null;
        if (viewModel != null) {
          viewModelIsFetching = viewModel.isFetching();
        }
        // Registering a null LiveData clears slot 0, so a null view model leaves no observer
        // behind.
        updateLiveDataRegistration(0, viewModelIsFetching);

        if (viewModelIsFetching != null) {
          fetchingGetValue = viewModelIsFetching.getValue();
        }
        // safeUnbox turns null into false, so the content shows while isFetching has no value yet;
        // fetchingGetValue stays a nullable Boolean for the progress bar.
        contentScrollAndroidVisible = !ViewDataBinding.safeUnbox(fetchingGetValue);
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        LiveData<String> viewModelTitleLiveData = null;
        if (viewModel != null) {
          viewModelTitleLiveData = viewModel.getTagsText();
        }
        updateLiveDataRegistration(1, viewModelTitleLiveData);

        if (viewModelTitleLiveData != null) {
          titleViewOutputTitle = viewModelTitleLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        LiveData<LearningMaterial> viewModelMaterialLiveData = null;
        if (viewModel != null) {
          viewModelMaterialLiveData = viewModel.getMaterialLiveData();
        }
        updateLiveDataRegistration(2, viewModelMaterialLiveData);

        LearningMaterial viewModelMaterialLiveDataValueLearningMaterial = null;
        if (viewModelMaterialLiveData != null) {
          viewModelMaterialLiveDataValueLearningMaterial = viewModelMaterialLiveData.getValue();
        }

        int shelvedUserCount = 0;
        DistributionChannel distributionChannel = null;
        boolean shelved = false;
        int reviewTotalLikeCount = 0;
        int viewCount = 0;
        // With no material, every count shows "0", title and subtitle stay null, shelved stays
        // false and the channel stays null.
        if (viewModelMaterialLiveDataValueLearningMaterial != null) {
          shelvedUserCount = viewModelMaterialLiveDataValueLearningMaterial.getShelvedUserCount();
          distributionChannel = viewModelMaterialLiveDataValueLearningMaterial.getMaterialTypeEnum();
          viewModelMaterialLiveDataValueLearningMaterialTitle = viewModelMaterialLiveDataValueLearningMaterial.getMaterialTitle();
          shelved = viewModelMaterialLiveDataValueLearningMaterial.getStudying();
          reviewTotalLikeCount = viewModelMaterialLiveDataValueLearningMaterial.getLearningMaterialReviewTotalLikeCount();
          viewCount = viewModelMaterialLiveDataValueLearningMaterial.getLearningMaterialReviewCount();
          viewModelMaterialLiveDataValueLearningMaterialSubtitle = viewModelMaterialLiveDataValueLearningMaterial.getPublisher();
        }
        viewModelMaterialLiveDataValueLearningMaterialNumberString = Integer.toString(shelvedUserCount);
        // shown unless the material is private
        publicContainerVisible = distributionChannel != DistributionChannel.PRIVATE;
        // The action button is shown only when getStudying() is false; a material being studied
        // hides it.
        actionButtonAndroidVisible = !shelved;
        viewModelMaterialLiveDataValueLearningMaterialTotalLikeCountString = Integer
            .toString(reviewTotalLikeCount);
        viewModelMaterialLiveDataValueLearningMaterialViewCountString = Integer.toString(viewCount);
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        LiveData<Boolean> viewModelReviewButtonVisible = null;
        if (viewModel != null) {
          viewModelReviewButtonVisible = viewModel.getCanOpenPlayStore();
        }
        updateLiveDataRegistration(3, viewModelReviewButtonVisible);

        if (viewModelReviewButtonVisible != null) {
          reviewButtonVisibleGetValue = viewModelReviewButtonVisible.getValue();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        LiveData<Boolean> viewModelLikeLoading = null;
        if (viewModel != null) {
          viewModelLikeLoading = viewModel.isLikeLoading();
        }
        updateLiveDataRegistration(5, viewModelLikeLoading);

        if (viewModelLikeLoading != null) {
          likeLoadingGetValue = viewModelLikeLoading.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      ViewVisibilityKt.setVisibleIf(this.actionButton, actionButtonAndroidVisible);
      ViewVisibilityKt.setVisibleIf(this.publicContainer, publicContainerVisible);
      // likeCountText gets the total like count, viewCountText the review count,
      // shelvedUserCountText the shelved user count and subtitleText the publisher.
      TextViewBindingAdapter.setText(this.likeCountText,
          viewModelMaterialLiveDataValueLearningMaterialTotalLikeCountString);
      TextViewBindingAdapter.setText(this.subtitleText,
          viewModelMaterialLiveDataValueLearningMaterialSubtitle);
      TextViewBindingAdapter.setText(this.viewCountText,
          viewModelMaterialLiveDataValueLearningMaterialViewCountString);
      TextViewBindingAdapter.setText(this.titleText,
          viewModelMaterialLiveDataValueLearningMaterialTitle);
      TextViewBindingAdapter.setText(this.shelvedUserCountText,
          viewModelMaterialLiveDataValueLearningMaterialNumberString);
      // The share button uses the same flag as publicContainer, so both show or hide together.
      ViewVisibilityKt.setVisibleIf(this.shareButton, publicContainerVisible);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.tagsText, titleViewOutputTitle);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      ViewVisibilityKt.setVisibleIf(this.contentScroll, contentScrollAndroidVisible);
      // Both views are driven by the same fetching value in opposite senses: when it is true,
      // contentScroll hides and progressBar shows.
      ViewVisibilityKt.setVisibleIf(this.progressBar, fetchingGetValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // This block runs only when the initial bit is set, that is, on the first pass and after
      // invalidateAll.
      thumbnailBinding.setCount(5);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      ViewVisibilityKt.setVisibleIf(this.loadingBar, likeLoadingGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      ViewVisibilityKt.setVisibleIf(this.reviewButton, reviewButtonVisibleGetValue);
    }
    // This runs on every pass, after setCount, so the thumbnail's own pending changes land in the
    // same frame.
    ViewDataBinding.executeBindingsOn(thumbnailBinding);
  }
}
