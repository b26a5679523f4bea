/*
 * Implements the status screen binding, turning six LiveData values of PremiumStatusViewModel into
 * text and visibility on eight views. Each LiveData has an observer slot from 0 to 5 and a dirty
 * bit from 0x1 to 0x20; a new view model sets 0x40 and invalidateAll sets 0x80. onFieldChange
 * marks a slot's bit and setViewModel marks 0x40, and both paths end in a scheduled
 * executeBindings. That method reads only the LiveData whose own bit, 0x40 or 0x80 is set,
 * registers again each one it reads, and updates only the views those values feed.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.billing.entity.Platform;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.premium.R;
import jp.dalsarex.android.app.ui.premium.ViewIdConstants;
import jp.dalsarex.android.app.ui.premium.status.PremiumStatusViewModel;

public class PremiumStatusBindingImpl extends PremiumStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 to 7 hold the root, the progress bar and six views found by layout tags. The fifteen
    // views found only by id take slots 8 to 22, so mapBindings needs 23 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.header_layout, 10);
    sViewsWithIds.put(R.id.feature_items, 11);
    sViewsWithIds.put(R.id.feature_item_1, 12);
    sViewsWithIds.put(R.id.feature_item_2, 13);
    sViewsWithIds.put(R.id.feature_item_3, 14);
    sViewsWithIds.put(R.id.feature_item_4, 15);
    sViewsWithIds.put(R.id.feature_item_body, 16);
    sViewsWithIds.put(R.id.plan_layout, 17);
    sViewsWithIds.put(R.id.plan_title, 18);
    sViewsWithIds.put(R.id.purchase_layout, 19);
    sViewsWithIds.put(R.id.restore_layout, 20);
    sViewsWithIds.put(R.id.separator, 21);
    sViewsWithIds.put(R.id.coming_soon_title, 22);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Kept privately because the base type has no progress bar field. It sits in slot 1 and was
   * found through its layout tag.
   */
  @NonNull
  private final ContentLoadingProgressBar progressBar;

  /**
   * The constructor's invalidateAll replaces the -1 start value with 0x80. Bits above 0x80 are
   * only ever added to the local copy inside executeBindings.
   */
  private long dirtyFlags = -1L;

  public PremiumStatusBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
  }

  private PremiumStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 reserves the observer slots 0 to 5 used by updateLiveDataRegistration.
    super(bindingComponent, root, 6
        , (TextView) bindings[21]
        , (AppBarLayout) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[22]
        , (TextView) bindings[18]
        , (ImageView) bindings[14]
        , (ImageView) bindings[12]
        , (Button) bindings[6]
        , (TextView) bindings[15]
        , (TextView) bindings[4]
        , (MaterialCardView) bindings[7]
        , (ConstraintLayout) bindings[13]
        , (MaterialCardView) bindings[2]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[20]
        , (Button) bindings[16]
        , (TextView) bindings[10]
        , (TextView) bindings[19]
        , (Toolbar) bindings[9]
        , (Space) bindings[17]
    );
    // Each view fed by a binding expression was found through a layout tag, and that tag is
    // cleared here once the view is held.
    this.expiryText.setTag(null);
    this.actionButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.descriptionText.setTag(null);
    this.freeCard.setTag(null);
    this.premiumCard.setTag(null);
    this.priceLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 is premium, 1 billingStatus, 2
    // nextExpiredMessage, 3 planName, 4 loading and 5 nextExpiredDate.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelPremium((LiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelStore((LiveData<Platform>) object, fieldId);
      case 2:
        return onChangeViewModelTitle((LiveData<String>) object, fieldId);
      case 3:
        return onChangeViewModelDescription((LiveData<String>) object, fieldId);
      case 4:
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 5:
        return onChangeViewModelFooter((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPremium(LiveData<Boolean> ViewModelPremium, int fieldId) {
    // Like the other five handlers, only ID_ALL marks the bit. Returning true tells the base class
    // to schedule a rebind.
    if (fieldId == ViewIdConstants.ID_ALL) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStore(LiveData<Platform> ViewModelStore, int fieldId) {
    if (fieldId == ViewIdConstants.ID_ALL) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == ViewIdConstants.ID_ALL) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDescription(LiveData<String> ViewModelDescription,
      int fieldId) {
    if (fieldId == ViewIdConstants.ID_ALL) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == ViewIdConstants.ID_ALL) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFooter(MutableLiveData<String> ViewModelFooter, int fieldId) {
    if (fieldId == ViewIdConstants.ID_ALL) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller learns that this layout does not hold that
    // variable.
    if (ViewIdConstants.ID_FEATURE == variableId) {
      setViewModel((PremiumStatusViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PremiumStatusViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(ViewIdConstants.ID_FEATURE);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags under the lock lets changes during the pass set new bits for a
    // later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PremiumStatusViewModel viewModel = this.viewModel;
    // field value declarations
    String descriptionText = null;
    LiveData<Boolean> viewModelPremium = null;
    Boolean isPremium = null;
    boolean viewModelIsPremiumGetValue = false;
    boolean viewModelIsPremiumGetValue_1 = false;
    String title = null;
    boolean viewModelStoreEqualsAndroid = false;
    String expireDate = null;
    Boolean isLoading = null;
    boolean shouldShowStatus = false;
    boolean shouldShowFreeCard = false;
    boolean shouldShowPremiumCard = false;

    // update value
    if ((dirtyFlags & 0xffL) != 0) {
      // 0xc1 is the premium bit plus the 0x40 and 0x80 bits. Each block below follows the same
      // pattern with its own LiveData bit.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.premium
          viewModelPremium = viewModel.getPremium();
        }
        // Registration runs even with a null view model, which removes any old observer in slot 0.
        updateLiveDataRegistration(0, viewModelPremium);

        if (viewModelPremium != null) {
          // read viewModel.premium.getValue()
          isPremium = viewModelPremium.getValue();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        LiveData<Platform> viewModelStore = null;
        Platform storeGetValue = null;

        if (viewModel != null) {
          // read viewModel.billingStatus
          viewModelStore = viewModel.getBillingStatus();
        }
        updateLiveDataRegistration(1, viewModelStore);

        // A null LiveData or value leaves storeGetValue null. The check against Platform.ANDROID
        // then comes out false, and both store-dependent views get false.
        if (viewModelStore != null) {
          // read viewModel.billingStatus.getValue()
          storeGetValue = viewModelStore.getValue();
        }

        // read viewModel.billingStatus.getValue() == Platform.ANDROID
        viewModelStoreEqualsAndroid = (storeGetValue) == (Platform.ANDROID);
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        LiveData<String> viewModelTitle = null;

        if (viewModel != null) {
          // read viewModel.nextExpiredMessage
          viewModelTitle = viewModel.getNextExpiredMessage();
        }
        updateLiveDataRegistration(2, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.nextExpiredMessage.getValue()
          title = viewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        LiveData<String> viewModelDescription = null;

        if (viewModel != null) {
          // read viewModel.planName
          viewModelDescription = viewModel.getPlanName();
        }
        updateLiveDataRegistration(3, viewModelDescription);

        if (viewModelDescription != null) {
          // read viewModel.planName.getValue()
          descriptionText = viewModelDescription.getValue();
        }
      }
      // 0xd1 includes the premium bit 0x1 as well as loading 0x10, because the card visibility
      // worked out from loading also depends on premium.
      if ((dirtyFlags & 0xd1L) != 0) {
        LiveData<Boolean> viewModelLoading = null;

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(4, viewModelLoading);

        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          isLoading = viewModelLoading.getValue();
        }

        // read !safeUnbox(viewModel.loading.getValue())
        shouldShowStatus = !ViewDataBinding.safeUnbox(isLoading);
        // safeUnbox turns a null loading value into false, so status is shown until loading holds
        // true. Not loading adds 0x200 and 0x800 to the local flags, which opens the premium read
        // below. Loading adds 0x100 and 0x400 instead.
        if ((dirtyFlags & 0xd1L) != 0) {
          if (shouldShowStatus) {
            dirtyFlags = dirtyFlags | 0x200L | 0x800L;
          } else {
            dirtyFlags = dirtyFlags | 0x100L | 0x400L;
          }
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        MutableLiveData<String> viewModelFooter = null;

        if (viewModel != null) {
          // read viewModel.nextExpiredDate
          viewModelFooter = viewModel.getNextExpiredDate();
        }
        updateLiveDataRegistration(5, viewModelFooter);

        if (viewModelFooter != null) {
          // read viewModel.nextExpiredDate.getValue()
          expireDate = viewModelFooter.getValue();
        }
      }
    }
    // the premium value is read again only when nothing is loading
    if ((dirtyFlags & 0xa00L) != 0) {

      if (viewModel != null) {
        viewModelPremium = viewModel.getPremium();
      }
      updateLiveDataRegistration(0, viewModelPremium);

      // Example: when nothing is loading and premium is true, the plain flag is true and its
      // negation false. A null premium unboxes to false, so the negation is true.
      if (viewModelPremium != null) {
        isPremium = viewModelPremium.getValue();
      }

      // read safeUnbox(viewModel.premium.getValue())
      viewModelIsPremiumGetValue = ViewDataBinding.safeUnbox(isPremium);
      // read !safeUnbox(viewModel.premium.getValue())
      viewModelIsPremiumGetValue_1 =
          (dirtyFlags & 0x800L) != 0 ? !viewModelIsPremiumGetValue : false;
    }
    // With loading true, shouldShowStatus is false and both cards get false. With loading false,
    // premium true gives premiumCard true and freeCard false, and premium false or null gives the
    // reverse.
    if ((dirtyFlags & 0xd1L) != 0) {
      shouldShowFreeCard = shouldShowStatus ? viewModelIsPremiumGetValue_1 : false;
      shouldShowPremiumCard = shouldShowStatus ? viewModelIsPremiumGetValue : false;
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      // expiryText shows the nextExpiredMessage text, and just below its visibility follows
      // premium. A null premium is passed to setVisibleIf as null.
      TextViewBindingAdapter.setText(this.expiryText, title);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      ViewVisibilityKt.setVisibleIf(this.expiryText, isPremium);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // Both views get the same flag, which is true only when billingStatus holds
      // Platform.ANDROID.
      ViewVisibilityKt.setVisibleIf(this.actionButton, viewModelStoreEqualsAndroid);
      ViewVisibilityKt.setVisibleIf(this.priceLabel, viewModelStoreEqualsAndroid);
    }
    // 0xd0 leaves out the premium bit, so a change to premium alone does not touch the progress
    // bar.
    if ((dirtyFlags & 0xd0L) != 0) {
      ProgressBarUtils.setProgressShown(this.progressBar, isLoading);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
    }
    if ((dirtyFlags & 0xd1L) != 0) {
      ViewVisibilityKt.setVisibleIf(this.freeCard, shouldShowFreeCard);
      ViewVisibilityKt.setVisibleIf(this.premiumCard, shouldShowPremiumCard);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // priceLabel already got its visibility from the billingStatus block above. Here only its
      // text is set, from nextExpiredDate.
      TextViewBindingAdapter.setText(this.priceLabel, expireDate);
    }
  }
}
