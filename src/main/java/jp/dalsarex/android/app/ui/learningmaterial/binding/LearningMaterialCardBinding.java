/*
 * Card binding for one learning material. It shows the material's title, review count, shelved
 * user count and total like count in four text views, and it hosts an included thumbnail binding.
 * setLearningMaterial or invalidateAll marks bits in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears the bits under the object lock and recomputes the strings when
 * the material or initial bit is set. It finishes by running the thumbnail's own bindings in the
 * same pass, and the thumbnail's count of 3 is set only on an initial binding.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.network.LearningMaterial;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;

public class LearningMaterialCardBinding extends LearningMaterialDetailBinding {
  // Views this binding reads under generated names; the base class keeps them under others.
  private final LearningMaterialThumbnailBinding mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;


  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The thumbnail layout is included inside the view at index 1, and its binding fills slot 6,
    // which the constructor passes to the base.
    sIncludes.setIncludes(1, new String[]{"learning_material_thumbnail"}, new int[]{6}, new int[]{LayoutIds
        .learning_material_thumbnail});
    // Views found by id take slots 7 to 10; with tagged slots 0 to 5 and the include, this gives
    // the 11 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(LearningMaterialIds.card_button, 7);
    sViewsWithIds.put(LearningMaterialIds.card_barrier, 8);
    sViewsWithIds.put(LearningMaterialIds.card_divider, 9);
    sViewsWithIds.put(LearningMaterialIds.count_container, 10);
  }

  private final MaterialCardView cardView;
  // bit 0x1: thumbnail, 0x2: learning material, 0x4: initial binding
  private long mDirtyFlags = -1L;

  public LearningMaterialCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LearningMaterialCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the thumbnail in onFieldChange. The base
    // receives bindings[5], [4], [2] and [3] as its text views, in that order.
    super(bindingComponent, root, 1,
        (Button) bindings[7],
        (Barrier) bindings[8],
        (View) bindings[9],
        (LearningMaterialThumbnailBinding) bindings[6],
        (ConstraintLayout) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (LinearLayout) bindings[10]
    );
    this.mboundView0 = (LearningMaterialThumbnailBinding) bindings[6];
    this.mboundView1 = (TextView) bindings[2];
    this.mboundView2 = (TextView) bindings[5];
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView4 = (TextView) bindings[4];
    // This makes the card binding the container of the included one, so rebinds the thumbnail
    // requests are handled through this binding.
    setContainedBinding(mboundView0);
    this.contentLayout.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so both redraw fully on the next pass.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included thumbnail also counts, even when this binding's own flags are
    // clear.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewsThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewsThumbnail(LearningMaterialThumbnailBinding ViewsThumbnail,
      int fieldId) {
    // Only fieldId BR._all sets bit 0x1; any other id returns false and no rebind follows.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLearningMaterial(LearningMaterial learningMaterial) {
    this.mLearningMaterial = learningMaterial;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.learningMaterial);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.learningMaterial == variableId) {
      setLearningMaterial((LearningMaterial) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewCountString = null;
    String titleViewBodyString = null;
    String authorViewText = null;
    String dateViewText = null;
    String bodyViewText = null;
    LearningMaterial learningMaterial = this.mLearningMaterial;

    int viewCount = 0;
    int shelvedUserCount = 0;
    int reviewTotalLikeCount = 0;

    if ((dirtyFlags & 0x6L) != 0) {
      if (learningMaterial != null) {
        // With a null material the three counts stay 0 and show as "0", while the title text stays
        // null.
        viewCount = learningMaterial.getLearningMaterialReviewCount();
        shelvedUserCount = learningMaterial.getShelvedUserCount();
        reviewTotalLikeCount = learningMaterial.getLearningMaterialReviewTotalLikeCount();

        titleViewBodyString = learningMaterial.getMaterialTitle();

      }
      viewCountString = Integer.toString(viewCount);
      authorViewText = Integer.toString(shelvedUserCount);
      dateViewText = Integer.toString(reviewTotalLikeCount);
      bodyViewText = titleViewBodyString;
    }

    // Bit 0x4 is set only by invalidateAll, so setLearningMaterial alone (0x2) never resets the
    // thumbnail count.
    if ((dirtyFlags & 0x4L) != 0) {

      mboundView0.setCount(3);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Slot 2 gets the total like count, slot 5 the review count, slot 3 the title and slot 4 the
      // shelved user count. For example, a material with 12 reviews shows "12" in slot 5.
      TextViewBindingAdapter.setText(this.mboundView1, dateViewText);

      TextViewBindingAdapter.setText(this.mboundView2, viewCountString);

      TextViewBindingAdapter.setText(this.mboundView3, bodyViewText);

      TextViewBindingAdapter.setText(this.mboundView4, authorViewText);
    }
    // This runs on every pass, after setCount, so the thumbnail applies its own pending changes in
    // the same frame; bit 0x1 has no block of its own.
    ViewDataBinding.executeBindingsOn(mboundView0);
  }
}
