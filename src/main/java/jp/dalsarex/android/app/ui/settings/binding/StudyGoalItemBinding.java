/*
 * Binds one study goal card: setStudyGoal stores a StudyGoal and sets a dirty bit, and
 * executeBindings copies its label into the label TextView. The StudyGoal is not observed, so the
 * label refreshes only when setStudyGoal or invalidateAll is called again.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.StudyGoal;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;

public class StudyGoalItemBinding extends StudyGoalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the icon is found by id, in slot 2; the card (slot 0) and the label (slot 1) are filled
    // by mapBindings from the layout.
    sViewsWithIds.put(SettingsViewIds.studyGoalIcon, 2);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView cardView;

  // dirty flags of pending bindings
  private long mDirtyFlags = -0x1L;

  public StudyGoalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StudyGoalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots are declared, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind and 0x1 a new study goal; executeBindings tests both with the
        // 0x3 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.studyGoal == variableId) {
          setStudyGoal((StudyGoal) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void setStudyGoal(@Nullable StudyGoal StudyGoal) {
    this.studyGoal = StudyGoal;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.studyGoal);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String StudyGoalLabel = null;
    jp.dalsarex.android.app.entity.network.StudyGoal studyGoal = this.studyGoal;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null study goal leaves StudyGoalLabel null, and that null is passed to setText.
      if (studyGoal != null) {
        // read studyGoal.label
        StudyGoalLabel = studyGoal.getLabel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.label, StudyGoalLabel);
    }
  }
}
