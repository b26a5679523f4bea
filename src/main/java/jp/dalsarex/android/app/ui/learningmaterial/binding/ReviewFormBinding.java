/*
 * Concrete binding for the review-creation form. It maps the inflated layout into the base-class
 * fields and observes six LiveData values on the view model: tags text, share flag, submit flag,
 * material, title and body. It copies their values into the views, while two inverse listeners
 * push typed title and body text back into the model. A change only sets a bit in dirtyFlags and
 * requests a rebind; executeBindings later reads and clears those bits and refreshes only the
 * views tied to them. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the thumbnail include, which is driven as a child binding.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import jp.dalsarex.android.app.entity.network.LearningMaterial;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.common.view.SwitchTwitterShare;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateViewModel;

public class ReviewFormBinding extends ReviewFormBaseBinding {

  private static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(15);

  static {
    // Slot 1, the root ConstraintLayout, contains one learning_material_thumbnail include, and
    // that include's binding is stored in slot 9 of the 15-entry array built by mapBindings.
    includes.setIncludes(1, new String[] {"learning_material_thumbnail"},
        new int[] {9}, new int[] {LayoutIds.learning_material_thumbnail});
  }

  private static final SparseIntArray viewsWithIds;

  static {
    // Views located only by id are stored in slots 10 to 14, after the tagged views in slots 0 to
    // 8 and the include in slot 9.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(LearningMaterialIds.app_bar, 10);
    viewsWithIds.put(LearningMaterialIds.toolbar, 11);
    viewsWithIds.put(LearningMaterialIds.scroll_view, 12);
    viewsWithIds.put(LearningMaterialIds.material_card, 13);
    viewsWithIds.put(LearningMaterialIds.body_label, 14);
  }

  // Writes the edited body text back into the view model (two-way binding).
  private InverseBindingListener bodyTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The listener reads reviewViewModel when it is called, so after the model is swapped it
      // writes to the new model without being reinstalled. If the model or its editBody LiveData
      // is null, the typed text is dropped.
      String text = TextViewBindingAdapter.getTextString(bodyEdit);
      LearningMaterialReviewCreateViewModel viewModel = reviewViewModel;
      if (viewModel != null) {
        MutableLiveData<String> editBody = viewModel.getEditBody();
        if (editBody != null) {
          editBody.setValue(text);
        }
      }
    }
  };

  // Writes the edited title text back into the view model (two-way binding).
  private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Follows the same path as the body listener but writes into editTitle; a null model or
      // LiveData drops the text.
      String text = TextViewBindingAdapter.getTextString(titleEdit);
      LearningMaterialReviewCreateViewModel viewModel = reviewViewModel;
      if (viewModel != null) {
        MutableLiveData<String> editTitle = viewModel.getEditTitle();
        if (editTitle != null) {
          editTitle.setValue(text);
        }
      }
    }
  };

  /**
   * The bits record pending work: 0x1 tags text, 0x2 share flag, 0x4 submit flag, 0x8 material,
   * 0x10 thumbnail include, 0x20 title, 0x40 body, 0x80 view model and 0x100 full rebind. The bits
   * 0x200 and 0x400 are set only on the local copy inside executeBindings. The initial -1 is
   * replaced by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public ReviewFormBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns the 15 slots that the private constructor
    // casts to their view types.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }

  private ReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares seven local field ids, 0 to 6, which match the cases in onFieldChange.
    super(bindingComponent, root, 7,
        (AppBarLayout) bindings[10],
        (TextView) bindings[14],
        (EditText) bindings[6],
        (MaterialCardView) bindings[13],
        (TextView) bindings[3],
        (LearningMaterialThumbnailBinding) bindings[9],
        (TextView) bindings[4],
        (TextView) bindings[2],
        (LinearLayout) bindings[0],
        (Button) bindings[8],
        (ScrollView) bindings[12],
        (TextInputEditText) bindings[5],
        (Toolbar) bindings[11],
        (SwitchTwitterShare) bindings[7]);
    // Clears the tags that mapBindings used to find these views. The include is registered with
    // setContainedBinding so it is treated as a child of this binding.
    this.bodyEdit.setTag(null);
    this.counterText.setTag(null);
    this.setContainedBinding(this.thumbnailInclude);
    this.subtitleText.setTag(null);
    this.wordCountText.setTag(null);
    this.container.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.saveButton.setTag(null);
    this.titleEdit.setTag(null);
    this.twitterShare.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns the value rather than OR-ing it. 0x100 is part of every mask tested in
      // executeBindings, so one pass refreshes every view and also installs the text watchers.
      dirtyFlags = 0x100L;
    }
    thumbnailInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (thumbnailInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the LiveData observers in this binding and in the include follow
    // the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    thumbnailInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the reviewViewModel id is accepted; any other id returns false, which tells the caller
    // the variable was not taken.
    if (BR.reviewViewModel == variableId) {
      setReviewViewModel((LearningMaterialReviewCreateViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReviewViewModel(LearningMaterialReviewCreateViewModel ReviewViewModel) {
    this.reviewViewModel = ReviewViewModel;
    synchronized (this) {
      // 0x80 appears in every per-field mask, so a new model makes each LiveData be fetched and
      // registered again. The text watchers are guarded by 0x100 alone and are not reinstalled.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.reviewViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a registered observable changes; the local field id selects which dirty bit to
    // set. An unknown id returns false and causes no rebind.
    switch (localFieldId) {
      case 0:
        return onChangeCounter((LiveData<String>) object, fieldId);
      case 1:
        return onChangeCheckedTwitter((MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onChangeCanSubmit((MediatorLiveData<Boolean>) object, fieldId);
      case 3:
        return onChangeMaterial((MutableLiveData<LearningMaterial>) object, fieldId);
      case 4:
        return onChangeThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
      case 5:
        return onChangeTitle((MutableLiveData<String>) object, fieldId);
      case 6:
        return onChangeBody((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCounter(LiveData<String> counter, int fieldId) {
    // LiveData observers report BR._all, so only that id marks the field dirty; any other id
    // returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCheckedTwitter(MutableLiveData<Boolean> CheckedTwitter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCanSubmit(MediatorLiveData<Boolean> CanSubmit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMaterial(MutableLiveData<LearningMaterial> Material, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeThumbnail(LearningMaterialThumbnailBinding Thumbnail, int fieldId) {
    // The thumbnail bit 0x10 is not part of the 0x1ef mask, so on its own it leads only to the
    // include's execution at the end of executeBindings.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBody(MutableLiveData<String> Body, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the bits under the lock, so a change that arrives while binding sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LearningMaterialReviewCreateViewModel reviewViewModel = this.reviewViewModel;
    String tagsText;
    Boolean checkedTwitter;
    boolean canSubmit;
    String materialImageUrl;
    String materialTitle;
    boolean hasPublisher;
    boolean hasAuthors;
    String editTitle;
    String editBody;
    String materialPublisher;
    // 0x80: view model changed, 0x100: full rebind, lower bits: single LiveData changed
    if ((dirtyFlags & 0x1efL) != 0) {
      // Each block ORs its own bit with 0x180, so a new model or a full rebind also reads that
      // value. For example, after setReviewViewModel the flags are 0x80, 0x80 & 0x181 is non-zero,
      // and the tags LiveData is fetched and registered under id 0.
      if ((dirtyFlags & 0x181L) != 0) {
        LiveData<String> tagsTextData;
        if (reviewViewModel != null) {
          tagsTextData = reviewViewModel.getTagsText();
        } else {
          tagsTextData = null;
        }
        // Moves the observer for local id 0 onto this LiveData and drops the one from any previous
        // model; passing null only removes it.
        updateLiveDataRegistration(0, tagsTextData);
        if (tagsTextData != null) {
          tagsText = tagsTextData.getValue();
        } else {
          tagsText = null;
        }
      } else {
        tagsText = null;
      }
      if ((dirtyFlags & 0x182L) != 0) {
        MutableLiveData<Boolean> checkedTwitterData;
        if (reviewViewModel != null) {
          checkedTwitterData = reviewViewModel.isCheckedTwitter();
        } else {
          checkedTwitterData = null;
        }
        updateLiveDataRegistration(1, checkedTwitterData);
        if (checkedTwitterData != null) {
          checkedTwitter = checkedTwitterData.getValue();
        } else {
          checkedTwitter = null;
        }
      } else {
        checkedTwitter = null;
      }
      if ((dirtyFlags & 0x184L) != 0) {
        MediatorLiveData<Boolean> canSubmitData;
        if (reviewViewModel != null) {
          canSubmitData = reviewViewModel.getCanSubmit();
        } else {
          canSubmitData = null;
        }
        updateLiveDataRegistration(2, canSubmitData);
        // safeUnbox turns a null or missing value into false, so the save button stays disabled
        // until canSubmit holds true.
        canSubmit = ViewDataBinding.safeUnbox(
            canSubmitData != null ? canSubmitData.getValue() : null);
      } else {
        canSubmit = false;
      }
      long materialDirtyFlags = dirtyFlags & 0x188L;
      if (materialDirtyFlags != 0) {
        MutableLiveData<LearningMaterial> materialData;
        if (reviewViewModel != null) {
          materialData = reviewViewModel.getMaterial();
        } else {
          materialData = null;
        }
        updateLiveDataRegistration(3, materialData);
        LearningMaterial material;
        if (materialData != null) {
          material = materialData.getValue();
        } else {
          material = null;
        }
        List<String> authors;
        if (material != null) {
          materialImageUrl = material.getMaterialImageUrl();
          authors = material.getAuthors();
          materialPublisher = material.getPublisher();
          materialTitle = material.getMaterialTitle();
        } else {
          materialTitle = null;
          materialImageUrl = null;
          authors = null;
          materialPublisher = null;
        }
        // A null authors list counts as not empty, which makes hasAuthors true. Only an empty list
        // hides the counter; for example, [] gives authorsEmpty true and hasAuthors false.
        boolean authorsEmpty = authors != null ? authors.isEmpty() : false;
        hasPublisher = materialPublisher != null;
        // Records on the local copy which publisher branch applies: 0x400 when a publisher exists,
        // 0x200 when it is null. Only 0x400 lets publisherNotEmpty be evaluated below.
        if (materialDirtyFlags != 0) {
          if (hasPublisher) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
        hasAuthors = !authorsEmpty;
      } else {
        materialTitle = null;
        materialImageUrl = null;
        materialPublisher = null;
        hasAuthors = false;
        hasPublisher = false;
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        MutableLiveData<String> editTitleData;
        if (reviewViewModel != null) {
          editTitleData = reviewViewModel.getEditTitle();
        } else {
          editTitleData = null;
        }
        updateLiveDataRegistration(5, editTitleData);
        if (editTitleData != null) {
          editTitle = editTitleData.getValue();
        } else {
          editTitle = null;
        }
      } else {
        editTitle = null;
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        MutableLiveData<String> editBodyData;
        if (reviewViewModel != null) {
          editBodyData = reviewViewModel.getEditBody();
        } else {
          editBodyData = null;
        }
        updateLiveDataRegistration(6, editBodyData);
        if (editBodyData != null) {
          editBody = editBodyData.getValue();
        } else {
          editBody = null;
        }
      } else {
        editBody = null;
      }
    } else {
      editBody = null;
      tagsText = null;
      editTitle = null;
      materialPublisher = null;
      materialTitle = null;
      materialImageUrl = null;
      checkedTwitter = null;
      canSubmit = false;
      hasAuthors = false;
      hasPublisher = false;
    }
    // Example: a publisher of "" sets 0x400 and isEmpty is true, so publisherNotEmpty is false and
    // the subtitle is hidden. A null publisher sets 0x200 and yields false without calling
    // isEmpty.
    boolean publisherNotEmpty = (dirtyFlags & 0x400L) != 0
        ? !(materialPublisher != null ? materialPublisher.isEmpty() : false)
        : false;
    long materialBindFlags = dirtyFlags & 0x188L;
    boolean showPublisher = materialBindFlags != 0 ? hasPublisher ? publisherNotEmpty : false : false;
    if ((dirtyFlags & 0x1c0L) != 0) {
      // The adapter's setText leaves the view alone when the text already matches, so echoing the
      // user's own edit back from the LiveData does not reset the cursor.
      TextViewBindingAdapter.setText(this.bodyEdit, editBody);
    }
    if ((dirtyFlags & 0x100L) != 0) {
      // The watchers are attached only on a full rebind, which is also the only pass that gives
      // the include its count of 5.
      TextViewBindingAdapter.setTextWatcher(this.bodyEdit, null, null, null, bodyTextWatcher);
      this.thumbnailInclude.setCount(5);
      TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleTextWatcher);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      TextViewBindingAdapter.setText(this.counterText, tagsText);
    }
    if (materialBindFlags != 0) {
      // counterText shows the tags text, but its visibility follows whether the material has
      // authors.
      ViewVisibilityKt.setVisibleIf(this.counterText, hasAuthors);
      // The include receives the material image URL through setTitle and the material title
      // through setSubtitle; the same title also fills wordCountText.
      this.thumbnailInclude.setTitle(materialImageUrl);
      this.thumbnailInclude.setSubtitle(materialTitle);
      TextViewBindingAdapter.setText(this.subtitleText, materialPublisher);
      ViewVisibilityKt.setVisibleIf(this.subtitleText, showPublisher);
      TextViewBindingAdapter.setText(this.wordCountText, materialTitle);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      this.saveButton.setEnabled(canSubmit);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      TextViewBindingAdapter.setText(this.titleEdit, editTitle);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      this.twitterShare.setChecked(checkedTwitter);
    }
    // Runs the include's pending bindings after its title and subtitle have been set, so it shows
    // them in the same pass.
    ViewDataBinding.executeBindingsOn(thumbnailInclude);
  }
}
