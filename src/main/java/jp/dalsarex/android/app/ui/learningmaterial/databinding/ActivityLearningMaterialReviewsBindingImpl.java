package jp.dalsarex.android.app.ui.learningmaterial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_learning_material_reviews: the views are found by id, the variables are held for the screen's code.
 */
public class ActivityLearningMaterialReviewsBindingImpl extends ActivityLearningMaterialReviewsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.R.id.toolbar, 1);
    sViewsWithIds.put(jp.dalsarex.android.app.ui.learningmaterial.R.id.recycler_view, 2);
  }

  private long mDirtyFlags = -1;

  public ActivityLearningMaterialReviewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityLearningMaterialReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) bindings[2]
        );
    bindings[0] = root;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (jp.dalsarex.android.app.ui.learningmaterial.BR.viewModel == variableId) {
      setViewModel((jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(jp.dalsarex.android.app.ui.learningmaterial.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
