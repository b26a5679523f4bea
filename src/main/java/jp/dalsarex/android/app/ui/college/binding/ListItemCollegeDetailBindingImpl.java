/*
 * Binds a college detail list item from a CollegeDetail and a CollegeDetailBindParameter. The
 * setters store a value, mark bit 0x1 or 0x2 and request a rebind. executeBindings then writes the
 * category name, symbol image and name straight from the detail. It also hands both inputs to the
 * CollegeDetailBindings helpers for the title, catch copy, department names and tags.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeDrawableIds;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailBindings;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;

public class ListItemCollegeDetailBindingImpl extends CollegeDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only headerLabel is found by id, into slot 7; the constructor passes it to the base class as
    // the label view.
    sViewsWithIds.put(CollegeViewIds.headerLabel, 7);
  }

  // Dirty flag bits: 0x1 collegeModel, 0x2 detail, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public ListItemCollegeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemCollegeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to base-class arguments in order: 5 description, 3 name, 7 header label, 6 period,
    // 1 thumbnail, 2 university, 4 tag, 0 root layout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.descriptionText.setTag(null);
    this.nameText.setTag(null);
    this.periodText.setTag(null);
    this.thumbnailImage.setTag(null);
    this.universityText.setTag(null);
    this.tagText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting only 0x4 is enough, because both masks used in executeBindings, 0x7 and 0x6, contain
    // it.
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
    if (CollegeBindingConstants.collegeModel == variableId) {
      setCollegeModel((jp.dalsarex.android.app.college.search.CollegeDetailBindParameter) variable);
    }
    else if (CollegeBindingConstants.detail == variableId) {
      setDetail((jp.dalsarex.android.app.entity.network.CollegeDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCollegeModel(@Nullable jp.dalsarex.android.app.college.search.CollegeDetailBindParameter CollegeModel) {
    this.mCollegeModel = CollegeModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CollegeBindingConstants.collegeModel);
    super.requestRebind();
  }
  @Override
  public void setDetail(@Nullable jp.dalsarex.android.app.entity.network.CollegeDetail Detail) {
    this.mDetail = Detail;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(CollegeBindingConstants.detail);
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
        mDirtyFlags = 0;
    }
    jp.dalsarex.android.app.college.search.CollegeDetailBindParameter collegeModel = mCollegeModel;
    jp.dalsarex.android.app.entity.network.CollegeDetail detail = mDetail;
    long anyDirty = dirtyFlags & 0x7L;
    String detailDescription = null;
    String detailName;
    String detailImageUrl;
    // Detail fields are read only when the detail bit or the invalidate-all bit is set and the
    // detail is not null. Otherwise all three values stay null, and null is what the views
    // receive.
    if (anyDirty != 0 && (dirtyFlags & 0x6L) != 0 && detail != null) {
        detailDescription = detail.getCategoryName();
        detailName = detail.getName();
        detailImageUrl = detail.getSymbolImageUrl();
    } else {
        detailName = null;
        detailImageUrl = null;
    }

    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.descriptionText, detailDescription);
        ImageViewLoadKt.loadRoundedImage(this.thumbnailImage, detailImageUrl,
                AppCompatResources.getDrawable(this.thumbnailImage.getContext(), CollegeDrawableIds.symbolPlaceholder));
        TextViewBindingAdapter.setText(this.universityText, detailName);
    }
    if (anyDirty != 0) {
        // These helpers run for any dirty bit, including a collegeModel-only change. They run
        // after the block above, so whatever bindTitle writes to descriptionText replaces the
        // category name set there. Example: with only 0x1 set, the block above is skipped, but all
        // four helpers are still called with the current detail, which may be null.
        CollegeDetailBindings.bindTitle(this.descriptionText, detail, collegeModel);
        CollegeDetailBindings.bindCatchCopy(this.nameText, detail, collegeModel);
        CollegeDetailBindings.bindDepartmentNames(this.periodText, detail, collegeModel);
        CollegeDetailBindings.bindTags(this.tagText, detail, collegeModel);
    }
  }
}
