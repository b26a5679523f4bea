/*
 * Connects the create-record layout to StudyRecordCreateViewModel in both directions. The
 * constructor finds the views through mapBindings using the static tables, then marks a full
 * rebind. Later, setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock and updates only the views whose bits
 * are set. The title LiveData is shown in memoEditText and written back by titleTextWatcher as the
 * user types, while shareToTwitter drives the switch one way.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.view.SwitchTwitterShare;
import jp.dalsarex.android.app.ui.record.BR;
import jp.dalsarex.android.app.ui.record.R;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateViewModel;

public class RecordFragmentBindingImpl extends RecordFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The included thumbnail layout sits inside the view at index 1 and lands in slot 4 of the
    // 26-entry bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(1, new String[]{"learning_material_thumbnail"}, new int[]{4},
        new int[]{jp.dalsarex.android.app.ui.common.R.layout.learning_material_thumbnail});
    // Maps view ids to slots 5 to 25. Slots 0 to 3 have no id entry here, and the constructor
    // clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.label_delete, 7);
    sViewsWithIds.put(R.id.delete_button, 8);
    sViewsWithIds.put(R.id.notice_container, 9);
    sViewsWithIds.put(R.id.label_share, 10);
    sViewsWithIds.put(R.id.label_notice, 11);
    sViewsWithIds.put(R.id.counter_frame, 12);
    sViewsWithIds.put(R.id.label_study_time, 13);
    sViewsWithIds.put(R.id.duration_frame, 14);
    sViewsWithIds.put(R.id.label_duration, 15);
    sViewsWithIds.put(R.id.label_date, 16);
    sViewsWithIds.put(R.id.content_layout, 17);
    sViewsWithIds.put(R.id.label_title, 18);
    sViewsWithIds.put(R.id.label_memo, 19);
    sViewsWithIds.put(R.id.material_container, 20);
    sViewsWithIds.put(R.id.icon_second, 21);
    sViewsWithIds.put(R.id.label_subtitle, 22);
    sViewsWithIds.put(R.id.subtitle_container, 23);
    sViewsWithIds.put(R.id.icon_first, 24);
    sViewsWithIds.put(R.id.save_button, 25);
  }

  // listeners
  private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.title.value
      String titleValue = TextViewBindingAdapter.getTextString(memoEditText);
      StudyRecordCreateViewModel viewModel = RecordFragmentBindingImpl.this.viewModel;
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        MutableLiveData<String> viewModelTitle = viewModel.getTitle();

        boolean viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
        if (viewModelTitleJavaLangObjectNull) {
          viewModelTitle.setValue(((String) (titleValue)));
        }
      }
    }
  };

  // bit 0: title, 1: thumbnail, 2: shareToTwitter, 3: viewModel, 4: full rebind
  private long mDirtyFlags = -1L;

  public RecordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private RecordFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the parent's parameter order. For example, bindings[2] becomes
    // memoEditText and bindings[0] becomes rootLayout.
    super(bindingComponent, root, 3,
        (TextView) bindings[18],
        (LinearLayout) bindings[17],
        (TextView) bindings[19],
        (EditText) bindings[2],
        (FrameLayout) bindings[12],
        (TextView) bindings[13],
        (TextView) bindings[15],
        (FrameLayout) bindings[14],
        (TextView) bindings[16],
        (ImageView) bindings[24],
        (ImageView) bindings[21],
        (LinearLayout) bindings[23],
        (TextView) bindings[22],
        (LinearLayout) bindings[20],
        (AppBarLayout) bindings[5],
        (LearningMaterialThumbnailBinding) bindings[4],
        (LinearLayout) bindings[1],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (LinearLayout) bindings[9],
        (RelativeLayout) bindings[0],
        (FloatingActionButton) bindings[25],
        (Toolbar) bindings[6],
        (Button) bindings[8],
        (TextView) bindings[7],
        (SwitchTwitterShare) bindings[3]);
    this.memoEditText.setTag(null);
    // Makes the thumbnail binding a child of this binding. setRootTag below stores this binding on
    // the root view.
    setContainedBinding(this.learningMaterialThumbnail);
    this.shareContainer.setTag(null);
    this.rootLayout.setTag(null);
    this.twitterShareSwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs bit 4, which every mask in executeBindings includes. The next pass
      // therefore re-reads both values and attaches the watcher.
      mDirtyFlags = 0x10L;
    }
    learningMaterialThumbnail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (learningMaterialThumbnail.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than viewModel returns false, telling the caller the variable does not belong
    // here.
    if (BR.viewModel == variableId) {
      setViewModel((StudyRecordCreateViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The id is the slot used at registration: 0 for title, 2 for shareToTwitter. An unknown slot
    // returns false and marks nothing.
    switch (localFieldId) {
      case 0:
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
      case 1:
        return onThumbnailViewModelChanged((LearningMaterialThumbnailBinding) object, fieldId);
      case 2:
        return onCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onTitleChanged(MutableLiveData<String> Title, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onThumbnailViewModelChanged(
      LearningMaterialThumbnailBinding ThumbnailViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onCheckedChanged(MutableLiveData<Boolean> Checked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable StudyRecordCreateViewModel viewModel) {
    // Bit 3 makes the next pass read both LiveData objects from the new model and move the
    // observers onto them.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on, so LiveData in the thumbnail binding follows this screen's
    // lifecycle.
    learningMaterialThumbnail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
    // bits and is handled by the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
    jp.dalsarex.android.app.ui.record.StudyRecordCreateViewModel viewModel = this.viewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
    java.lang.Boolean viewModelCheckedGetValue = null;

    // 0x1d is bits 0, 2, 3 and 4. When only bit 1 (the thumbnail slot) is set, nothing is read
    // here.
    if ((dirtyFlags & 0x1dL) != 0) {


      // 0x19 is bits 0, 3 and 4. For example, after setViewModel the flags are 0x8, and 0x8 & 0x19
      // is nonzero, so the title is read from the new model.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        // Registering in slot 0 routes the title's changes to onTitleChanged. With no model, null
        // is registered instead.
        updateLiveDataRegistration(0, viewModelTitle);


        if (viewModelTitle != null) {
          // read viewModel.title.value
          viewModelTitleGetValue = viewModelTitle.getValue();
        }
      }
      // 0x1c is bits 2, 3 and 4, the same test for the share value.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.shareToTwitter
          viewModelChecked = viewModel.getShareToTwitter();
        }
        updateLiveDataRegistration(2, viewModelChecked);


        if (viewModelChecked != null) {
          // read viewModel.shareToTwitter.value
          viewModelCheckedGetValue = viewModelChecked.getValue();
        }
      }
    }
    // The adapter skips setText when the text already matches, which keeps the watcher's
    // write-back from looping.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.memoEditText, viewModelTitleGetValue);
    }
    // Runs only on a full pass, so setViewModel alone does not reattach the watcher or reset the
    // thumbnail count.
    if ((dirtyFlags & 0x10L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter
          .setTextWatcher(this.memoEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) (null),
              (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) (null),
              (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) (null),
              titleTextWatcher);
      this.learningMaterialThumbnail.setCount(3);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The value is null when there is no model or no value yet.
      this.twitterShareSwitch.setChecked(viewModelCheckedGetValue);
    }
    // Runs the thumbnail binding's pending work after this binding's own views are set.
    executeBindingsOn(learningMaterialThumbnail);
  }
}
