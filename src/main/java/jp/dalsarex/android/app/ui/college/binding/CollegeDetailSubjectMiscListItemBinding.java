/*
 * Binds one CollegeDetailSubjectMiscItem to a card of label and value rows. setItem stores the
 * item, marks it dirty and requests a rebind. executeBindings later snapshots and clears the dirty
 * bits under the lock, reads remarks, capacity, degree name and initial cost, and shows each label
 * and value pair only when its string is non-null and non-empty. The card itself follows
 * item.isNotEmpty(), so a null item hides the whole card. No observable fields are watched, so
 * changes inside an item appear only after setItem or invalidateAll.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectMiscItem;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class CollegeDetailSubjectMiscListItemBinding extends CollegeDetailSubjectMiscListItemBaseBinding {
  /**
   * Both tables are null: the layout has no included layouts, and all eight views are found
   * through their binding tags rather than by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Dirty bits: 0x1 means the item changed and 0x2 means rebind everything; bits 0x4 to 0x200 are
   * only set on a local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  private final MaterialCardView cardView;

  public CollegeDetailSubjectMiscListItemBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CollegeDetailSubjectMiscListItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is fixed by the layout: slot 0 is the card, 1 and 2 are capacity text and label,
    // 3 and 4 initial cost text and label, 5 and 6 degree name text and label, and 7 the remarks.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.capacityLabel.setTag(null);
    this.capacityText.setTag(null);
    this.degreeNameLabel.setTag(null);
    this.degreeNameText.setTag(null);
    this.initialCostLabel.setTag(null);
    this.initialCostText.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.remarksText.setTag(null);
    setRootTag(root);
    // Forces a full first bind, so every view reflects the item, even a null one, before anything
    // is set.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered in the constructor, so no change is ever reported here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (CollegeBindingConstants.item == variableId) {
      setItem((CollegeDetailSubjectMiscItem) variable);
    }
    else {
      // Any other variable id is rejected, so the caller learns this layout does not declare it.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(CollegeDetailSubjectMiscItem item) {
    // The field is written before the dirty bit, so the pass triggered below reads the new item.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CollegeBindingConstants.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setItem racing with this pass sets its bit again and gets
      // its own pass.
      mDirtyFlags = 0L;
    }
    CollegeDetailSubjectMiscItem item = mItem;
    long itemDirtyFlags = dirtyFlags & 0x3L;
    String remarks = null;
    boolean capacityVisible = false;
    boolean hasRemarks;
    boolean hasCapacity;
    boolean hasDegreeName;
    boolean hasInitialCost;
    String initialCost;
    boolean itemVisible;
    String capacity;
    String degreeName;
    if (itemDirtyFlags != 0L) {
      if (item != null) {
        remarks = item.getRemarks();
        itemVisible = item.isNotEmpty();
        capacity = item.getCapacity();
        degreeName = item.getDegreeName();
        initialCost = item.getInitialCost();
      } else {
        initialCost = null;
        capacity = null;
        degreeName = null;
        itemVisible = false;
      }
      hasRemarks = remarks != null;
      hasCapacity = capacity != null;
      hasDegreeName = degreeName != null;
      hasInitialCost = initialCost != null;
      // mark which values still need their isEmpty() check
      if (itemDirtyFlags != 0L) {
        if (hasRemarks) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      // dirtyFlags already contains itemDirtyFlags, so this and the next two checks hold whenever
      // the outer one does.
      if ((dirtyFlags & 0x3L) != 0L) {
        if (hasCapacity) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        if (hasDegreeName) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        if (hasInitialCost) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    } else {
      degreeName = null;
      initialCost = null;
      capacity = null;
      remarks = null;
      itemVisible = false;
      hasRemarks = false;
      hasCapacity = false;
      hasDegreeName = false;
      hasInitialCost = false;
    }
    boolean degreeNameVisible;
    if ((dirtyFlags & 0x8L) != 0L) {
      // Example: an empty degree name gives hasDegreeName true and sets 0x8, but isEmpty is true,
      // so degreeNameVisible ends false.
      degreeNameVisible = !(degreeName != null ? degreeName.isEmpty() : false);
    } else {
      degreeNameVisible = false;
    }
    boolean remarksVisible = (dirtyFlags & 0x80L) != 0L ? !(remarks != null ? remarks.isEmpty() : false) : false;
    boolean initialCostVisible;
    if ((dirtyFlags & 0x20L) != 0L) {
      initialCostVisible = !(initialCost != null ? initialCost.isEmpty() : false);
    } else {
      initialCostVisible = false;
    }
    boolean capacityNotEmpty = (dirtyFlags & 0x200L) != 0L ? !(capacity != null ? capacity.isEmpty() : false) : false;
    long bindDirtyFlags = dirtyFlags & 0x3L;
    if (bindDirtyFlags != 0L) {
      // a value is shown only when it is neither null nor empty
      if (!hasDegreeName) {
        degreeNameVisible = false;
      }
      if (!hasInitialCost) {
        initialCostVisible = false;
      }
      if (!hasRemarks) {
        remarksVisible = false;
      }
      // capacityVisible starts false, so a null capacity keeps it hidden; a non-null one copies
      // capacityNotEmpty.
      if (hasCapacity) {
        capacityVisible = capacityNotEmpty;
      }
    } else {
      initialCostVisible = false;
      remarksVisible = false;
      degreeNameVisible = false;
    }
    if (bindDirtyFlags != 0L) {
      // Value strings go into the *Text views, while the matching *Label views only follow the
      // same visibility as their text.
      TextViewBindingAdapter.setText(this.capacityText, capacity);
      ViewVisibilityKt.setVisibleIf(this.capacityLabel, capacityVisible);
      ViewVisibilityKt.setVisibleIf(this.capacityText, capacityVisible);
      TextViewBindingAdapter.setText(this.degreeNameText, degreeName);
      ViewVisibilityKt.setVisibleIf(this.degreeNameLabel, degreeNameVisible);
      ViewVisibilityKt.setVisibleIf(this.degreeNameText, degreeNameVisible);
      TextViewBindingAdapter.setText(this.initialCostText, initialCost);
      ViewVisibilityKt.setVisibleIf(this.initialCostLabel, initialCostVisible);
      ViewVisibilityKt.setVisibleIf(this.initialCostText, initialCostVisible);
      // The card's visibility is item.isNotEmpty(), independent of whether any single row is
      // shown.
      ViewVisibilityKt.setVisibleIf(this.cardView, itemVisible);
      TextViewBindingAdapter.setText(this.remarksText, remarks);
      ViewVisibilityKt.setVisibleIf(this.remarksText, remarksVisible);
    }
  }
}
