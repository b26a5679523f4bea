/*
 * Binds the report tabs layout to a StudyLogAllocationViewModel: the spinner shows the interval
 * names and follows the category tab position, the title shows the date label, and the left and
 * right images step the model backward and forward. The date label and the tab position are
 * LiveData observed in slots 0 and 1. Their changes, like setViewModel and invalidateAll, set bits
 * in mDirtyFlags and request a rebind, and executeBindings then takes and clears those bits and
 * updates only the affected views. Spinner selections go back into the tab position through an
 * inverse listener, and clicks come back through onItemClick.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.report.BR;
import jp.dalsarex.android.app.ui.report.R;
import jp.dalsarex.android.app.ui.report.callback.listener.ReportClickListener;

public class ReportTabsBindingImpl extends ReportTabsBinding implements ReportClickListener.OnItemClickListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 5 to 10; slots 0 to 4 hold the root, leftButton, titleView,
    // rightButton and spinner, which are found by their binding tags.
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.collapsingToolbar, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.tabLayout, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
    sViewsWithIds.put(R.id.container, 10);
  }
  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Both listeners are built in the constructor with this binding as their OnItemClickListener and
   * with ids 1 and 2, the ids onItemClick switches on.
   */
  private final android.view.View.OnClickListener mCallback2;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener spinnerListener = new androidx.databinding.InverseBindingListener() {
    // Copies the spinner's new position into getCategoryTabPosition(); nothing is written when the
    // view model or that LiveData is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.getCategoryTabPosition()
      //         is viewModel.getCategoryTabPosition().setValue(Integer)
      int callbackArg_0 = spinner.getSelectedItemPosition();
      // localize variables for thread safety
      // viewModel.getCategoryTabPosition()
      androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCategoryTabPosition = null;
      // viewModel
      jp.dalsarex.android.app.ui.report.log.StudyLogAllocationViewModel viewModel = ReportTabsBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getCategoryTabPosition() != null
      boolean viewModelCategoryTabPositionJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelCategoryTabPosition = viewModel.getCategoryTabPosition();

        viewModelCategoryTabPositionJavaLangObjectNull = (viewModelCategoryTabPosition) != (null);
        if (viewModelCategoryTabPositionJavaLangObjectNull) {




          // Slot 1 observes this LiveData, so the write sets bit 0x2 and the next pass reselects
          // the same position in the spinner.
          viewModelCategoryTabPosition.setValue(((int) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Pending-work bits: 0x1 date label, 0x2 tab position, 0x4 new view model, 0x8 full rebind.
   */
  private long mDirtyFlags = -1L;

  public ReportTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an 11-slot array, which the private constructor casts into the view
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ReportTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData observer slots, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.Spinner) bindings[4]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    // The binding tags have served mapBindings, so they are cleared from each bound view.
    this.spinner.setTag(null);
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.titleView.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ReportClickListener(this, 1);
    // The callbacks are assigned before invalidateAll, so they exist when the full rebind attaches
    // them to the arrow images.
    mCallback2 = new ReportClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is part of every mask, so a full invalidation rebinds all views and reattaches
            // the spinner and click listeners.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial 0x8, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable belongs here; any other id returns false, and a value of the
    // wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((jp.dalsarex.android.app.ui.report.log.StudyLogAllocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(jp.dalsarex.android.app.ui.report.log.StudyLogAllocationViewModel viewModel) {

    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in masks 0xc, 0xd and 0xe, so a new model re-reads the interval names, the date
      // label and the tab position, and moves both observers onto the new LiveData.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the date label and slot 1 the category tab position, as registered in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * A registered LiveData reports a change with fieldId BR._all; returning true makes the base
   * class schedule a rebind.
   */
  private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPosition, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are taken and cleared under the lock, so changes arriving during this pass set fresh
    // bits and cause another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDateLabelGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPosition = null;
    jp.dalsarex.android.app.ui.report.log.StudyLogAllocationViewModel viewModel = this.viewModel;
    java.lang.Integer viewModelPositionGet = null;
    int viewModelPositionJavaLangObjectNullSpinnerAndroidSelectedItemPosition = 0;
    java.util.List<java.lang.String> viewModelIntervalNamesGet = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDateLabel = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xc means a new model or a full rebind; getIntervalNames is a plain getter that is not
        // observed, so changed names show only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getIntervalNames()
                    viewModelIntervalNamesGet = viewModel.getIntervalNames();
                }
        }
        // 0xd covers a date label change (0x1), a new model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getDateLabel()
                    viewModelDateLabel = viewModel.getDateLabel();
                }
                updateLiveDataRegistration(0, viewModelDateLabel);


                if (viewModelDateLabel != null) {
                    // read viewModel.getDateLabel().getValue()
                    viewModelDateLabelGet = viewModelDateLabel.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCategoryTabPosition()
                    viewModelPosition = viewModel.getCategoryTabPosition();
                }
                // Moves slot 1's observer onto the current LiveData, or drops it when the view
                // model is null.
                updateLiveDataRegistration(1, viewModelPosition);


                // A null LiveData or value becomes 0 after safeUnbox, so the spinner then selects
                // its first item.
                if (viewModelPosition != null) {
                    // read viewModel.getCategoryTabPosition().getValue()
                    viewModelPositionGet = viewModelPosition.getValue();
                }


                // read safeUnbox(viewModel.getCategoryTabPosition().getValue())
                viewModelPositionJavaLangObjectNullSpinnerAndroidSelectedItemPosition = ViewDataBinding.safeUnbox(viewModelPositionGet);
        }
    }
    // Entries are applied before the selected position, so the position is set on the new list.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner, viewModelIntervalNamesGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, viewModelPositionJavaLangObjectNullSpinnerAndroidSelectedItemPosition);
    }
    // Listeners are attached only when 0x8 is set; they read the viewModel field each time they
    // fire, so setViewModel does not need to reattach them.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(
            this.spinner
            , null
            , null
            , spinnerListener);
            this.leftButton.setOnClickListener(mCallback1);
            this.rightButton.setOnClickListener(mCallback2);
    }
    // A null label, as with no view model, is passed to the TextView as it is.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDateLabelGet);
    }
  }
  // callbacks
  @Override
  public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
    // localize variables for thread safety
    // viewModel
    jp.dalsarex.android.app.ui.report.log.StudyLogAllocationViewModel viewModel = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Id 1 comes from mCallback1 on the left image and id 2 from mCallback2 on the right; any
    // other id does nothing, and a null view model turns the click into a no-op.
    switch(callbackArg_0) {
      case 1: {
        viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.moveBackward();
        }
        break;
      }
      case 2: {
        viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.moveForward();
        }
        break;
      }
    }
  }
}
