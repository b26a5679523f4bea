/*
 * Keeps the two spinners of the report list layout in step with a StudyLogListViewModel, in both
 * directions. The category options and selected category index drive the first spinner, and the
 * material options and selected material index drive the second; each of these four LiveData is
 * observed in its own slot. Changes from setViewModel, invalidateAll or an observed LiveData set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. User selections flow back through two inverse
 * listeners that write the spinner position into the view model's index LiveData.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.report.BR;
import jp.dalsarex.android.app.ui.report.R;

public class ReportListBindingImpl extends ReportListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no binding expression are found by id and stored in slots 3 to 7 of the bindings
    // array; slots 0 to 2 hold the root and the two spinners, which mapBindings finds by their
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.container, 7);
  }
  // views
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener spinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the first spinner's selection changes and copies the new position into
    // getSelectedCategoryIndex(); if the view model or that LiveData is null, the selection is not
    // recorded anywhere.
    @Override
    public void onChange() {
      // Inverse of viewModel.getSelectedCategoryIndex()
      //         is viewModel.getSelectedCategoryIndex().setValue(Integer)
      int callbackArg_0 = spinner.getSelectedItemPosition();
      // localize variables for thread safety
      // viewModel.getSelectedCategoryIndex()
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedCategoryIndex = null;
      // viewModel
      jp.dalsarex.android.app.ui.report.log.StudyLogListViewModel viewModel = ReportListBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getSelectedCategoryIndex() != null
      boolean viewModelSelectedCategoryIndexJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelSelectedCategoryIndex = viewModel.getSelectedCategoryIndex();

        viewModelSelectedCategoryIndexJavaLangObjectNull = (viewModelSelectedCategoryIndex) != (null);
        if (viewModelSelectedCategoryIndexJavaLangObjectNull) {




          // Once slot 0 observes this LiveData, the write sets bit 0x1, so the next pass pushes
          // the same position back into the spinner.
          viewModelSelectedCategoryIndex.setValue(((int) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener secondSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same round trip for the second spinner, writing into getSelectedMaterialIndex(), which is
    // observed in slot 1 and sets bit 0x2 on change.
    @Override
    public void onChange() {
      // Inverse of viewModel.getSelectedMaterialIndex()
      //         is viewModel.getSelectedMaterialIndex().setValue(Integer)
      int callbackArg_0 = secondSpinner.getSelectedItemPosition();
      // localize variables for thread safety
      // viewModel.getSelectedMaterialIndex()
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedMaterialIndex = null;
      // viewModel
      jp.dalsarex.android.app.ui.report.log.StudyLogListViewModel viewModel = ReportListBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getSelectedMaterialIndex() != null
      boolean viewModelSelectedMaterialIndexJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelSelectedMaterialIndex = viewModel.getSelectedMaterialIndex();

        viewModelSelectedMaterialIndexJavaLangObjectNull = (viewModelSelectedMaterialIndex) != (null);
        if (viewModelSelectedMaterialIndexJavaLangObjectNull) {




          // Nothing is written when the view model or its material index LiveData is null.
          viewModelSelectedMaterialIndex.setValue(((int) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Pending-work bits: 0x1 category index, 0x2 material index, 0x4 material options, 0x8 category
   * options, 0x10 new view model, 0x20 full rebind; the constructor's invalidateAll replaces the
   * starting -1 with 0x20.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated root and fills an 8-slot array, which the private constructor
   * casts into the view fields.
   */
  public ReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData observer slots, matching the four cases in onFieldChange.
    super(bindingComponent, root, 4
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.Spinner) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.Spinner) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    // The binding tags have served mapBindings, so they are cleared from the bound views and the
    // root.
    this.spinner.setTag(null);
    this.secondSpinner.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills both spinners and installs their
    // selection listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a full invalidation refreshes all
            // views and reinstalls the listeners; assigning instead of OR-ing loses nothing
            // because 0x20 already covers every other bit.
            mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial 0x20, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable belongs to this layout; any other id returns false so the caller
    // knows it was not taken, and a value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((jp.dalsarex.android.app.ui.report.log.StudyLogListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(jp.dalsarex.android.app.ui.report.log.StudyLogListViewModel viewModel) {

    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 is in every mask, so the next pass re-reads all four LiveData from the new model and
      // moves the observers onto them; with a null model the spinners get null entries and
      // position 0.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot under which executeBindings registered the LiveData: 0 category
    // index, 1 material index, 2 material options, 3 category options.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFirstIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelSecondIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelSecondItems((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
      case 3 :
        return onChangeViewModelFirstItems((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
    }
    // An unknown slot requests no rebind.
    return false;
  }
  /**
   * A registered LiveData reports a change with fieldId BR._all; returning true makes the base
   * class schedule a rebind for the bit just set.
   */
  private boolean onChangeViewModelFirstIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFirstIndex, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSecondIndex, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Only masks 0x32 and 0x3f contain 0x2, so a material index change rebinds just the second
        // spinner's position.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondItems(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelSecondItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstItems(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelFirstItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are taken and cleared under the lock, so a change arriving during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelFirstItems = null;
    java.lang.Integer viewModelSecondIndexGet = null;
    int viewModelFirstIndexJavaLangObjectNullSpinnerAndroidSelectedItemPosition = 0;
    int viewModelSecondIndexJavaLangObjectNullSecondSpinnerAndroidSelectedItemPosition = 0;
    java.util.List<java.lang.String> viewModelFirstItemsGet = null;
    java.lang.Integer viewModelFirstIndexGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSecondIndex = null;
    java.util.List<java.lang.String> viewModelSecondItemsGet = null;
    jp.dalsarex.android.app.ui.report.log.StudyLogListViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelSecondItems = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFirstIndex = null;

    // 0x3f is the union of all six bits; with none set, nothing is read.
    if ((dirtyFlags & 0x3fL) != 0) {



        // 0x31 covers a category index change (0x1), a new model (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSelectedCategoryIndex()
                    viewModelFirstIndex = viewModel.getSelectedCategoryIndex();
                }
                // Moves slot 0's observer onto the current LiveData; when that is null, the old
                // registration is simply dropped.
                updateLiveDataRegistration(0, viewModelFirstIndex);


                // A missing LiveData or an unset value leaves the boxed index null, and safeUnbox
                // turns that into 0, so the spinner then selects its first item.
                if (viewModelFirstIndex != null) {
                    // read viewModel.getSelectedCategoryIndex().getValue()
                    viewModelFirstIndexGet = viewModelFirstIndex.getValue();
                }


                // read safeUnbox(viewModel.getSelectedCategoryIndex().getValue())
                viewModelFirstIndexJavaLangObjectNullSpinnerAndroidSelectedItemPosition = ViewDataBinding.safeUnbox(viewModelFirstIndexGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSelectedMaterialIndex()
                    viewModelSecondIndex = viewModel.getSelectedMaterialIndex();
                }
                updateLiveDataRegistration(1, viewModelSecondIndex);


                if (viewModelSecondIndex != null) {
                    // read viewModel.getSelectedMaterialIndex().getValue()
                    viewModelSecondIndexGet = viewModelSecondIndex.getValue();
                }


                // read safeUnbox(viewModel.getSelectedMaterialIndex().getValue())
                viewModelSecondIndexJavaLangObjectNullSecondSpinnerAndroidSelectedItemPosition = ViewDataBinding.safeUnbox(viewModelSecondIndexGet);
        }
        // Option lists are only read here; their values reach the spinners through setEntries
        // further down.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getMaterialOptions()
                    viewModelSecondItems = viewModel.getMaterialOptions();
                }
                updateLiveDataRegistration(2, viewModelSecondItems);


                if (viewModelSecondItems != null) {
                    // read viewModel.getMaterialOptions().getValue()
                    viewModelSecondItemsGet = viewModelSecondItems.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCategoryOptions()
                    viewModelFirstItems = viewModel.getCategoryOptions();
                }
                updateLiveDataRegistration(3, viewModelFirstItems);


                if (viewModelFirstItems != null) {
                    // read viewModel.getCategoryOptions().getValue()
                    viewModelFirstItemsGet = viewModelFirstItems.getValue();
                }
        }
    }
    // Entries are applied before the selected position, so the position is set on the new list.
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner, viewModelFirstItemsGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, viewModelFirstIndexJavaLangObjectNullSpinnerAndroidSelectedItemPosition);
    }
    // Listeners are installed only when 0x20 is set, at construction and on invalidateAll;
    // setViewModel alone does not reinstall them, which works because they read the viewModel
    // field each time they fire.
    if ((dirtyFlags & 0x20L) != 0) {

        // The two nulls are the item-selected and nothing-selected callbacks, so only the inverse
        // listener reacts to selection changes.
        androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, spinnerandroidSelectedItemPositionAttrChanged);
        androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.secondSpinner, null, null, secondSpinnerandroidSelectedItemPositionAttrChanged);
    }
    // The second spinner follows the same order, entries first and then position.
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.secondSpinner, viewModelSecondItemsGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.secondSpinner, viewModelSecondIndexJavaLangObjectNullSecondSpinnerAndroidSelectedItemPosition);
    }
  }
}
