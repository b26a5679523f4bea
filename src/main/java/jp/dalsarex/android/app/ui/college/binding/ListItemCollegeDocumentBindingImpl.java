/*
 * Binds a document list row from three inputs: an enabled flag, a favorite flag and a
 * CollegeDocument. Each setter stores its value, marks bit 0x1, 0x2 or 0x4 and requests a rebind.
 * executeBindings works out whether the document was already requested and which document type it
 * is. It then updates three view groups chosen by mask: document content for 0xc, clickability and
 * checkbox visibility for 0xd, and the checkbox's checked state for 0xa. A row is selectable only
 * when it is enabled and its document has not been requested.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.CollegeDetail;
import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeColorIds;
import jp.dalsarex.android.app.ui.college.CollegeDrawableIds;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.DocumentType;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentBindingsKt;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class ListItemCollegeDocumentBindingImpl extends CollegeDocumentBaseBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only itemSpace is found by id, into slot 14 of the fifteen-slot array; mapBindings fills the
    // other slots.
    sViewsWithIds.put(CollegeViewIds.itemSpace, 14);
  }

  // Dirty flag bits: 0x1 isEnabled, 0x2 isFavorite, 0x4 document, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public ListItemCollegeDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ListItemCollegeDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Space) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.retailerLayout.setTag(null);
    this.selectedLabel.setTag(null);
    this.nameText.setTag(null);
    this.serviceFeeText.setTag(null);
    this.retailerLayout.setTag(null);
    this.shippingMethodText.setTag(null);
    this.documentImage.setTag(null);
    this.retailerText.setTag(null);
    this.retailerLabel.setTag(null);
    this.shippingMethodLabel.setTag(null);
    this.priceLabel.setTag(null);
    this.container.setTag(null);
    this.selectedCheckBox.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of every mask used below (0xd, 0xc and 0xa), so this bit alone refreshes
        // all views.
        mDirtyFlags = 0x8L;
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
    if (CollegeBindingConstants.isEnabled == variableId) {
      setIsEnabled((java.lang.Boolean) variable);
    }
    else if (CollegeBindingConstants.isFavorite == variableId) {
      setIsFavorite((java.lang.Boolean) variable);
    }
    else if (CollegeBindingConstants.document == variableId) {
      setDocument((jp.dalsarex.android.app.entity.network.CollegeDocument) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
    this.mIsEnabled = IsEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(CollegeBindingConstants.isEnabled);
    super.requestRebind();
  }
  @Override
  public void setIsFavorite(@Nullable java.lang.Boolean IsFavorite) {
    this.mIsFavorite = IsFavorite;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(CollegeBindingConstants.isFavorite);
    super.requestRebind();
  }
  @Override
  public void setDocument(@Nullable jp.dalsarex.android.app.entity.network.CollegeDocument Document) {
    this.mDocument = Document;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(CollegeBindingConstants.document);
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
    java.lang.Boolean isEnabled = mIsEnabled;
    java.lang.Boolean isFavorite = mIsFavorite;
    jp.dalsarex.android.app.entity.network.CollegeDocument document = mDocument;
    // 0xd covers enabled, document and invalidate-all. A change to the favorite flag alone skips
    // this block and uses the defaults in the else branch.
    long enabledOrDocumentDirty = dirtyFlags & 0xdL;
    int foregroundColor;
    boolean mobaccho;
    String collegeName;
    boolean application;
    java.lang.Boolean documentRequested;
    String imageUrl;
    boolean pamphlet;
    boolean notRequested;
    String documentName;
    boolean isEnabledBoolean;
    boolean viewsEnabled;
    if (enabledOrDocumentDirty != 0) {
        // safeUnbox turns a null Boolean into false, so an unset enabled flag makes the row not
        // selectable.
        isEnabledBoolean = ViewDataBinding.safeUnbox(isEnabled);
        if (enabledOrDocumentDirty != 0) {
            dirtyFlags |= isEnabledBoolean ? 0x80L : 0x40L;
        }
        if (document != null) {
            // The requested flag is read even when only the enabled flag changed, because
            // selectability below depends on it; a null document or a null flag counts as not
            // requested.
            documentRequested = document.getRequested();
        } else {
            documentRequested = null;
        }
        boolean requested = ViewDataBinding.safeUnbox(documentRequested);
        if ((dirtyFlags & 0xcL) != 0) {
            dirtyFlags |= requested ? 0x20L : 0x10L;
        }
        // The color is fetched only for document or invalidate-all changes: the requested color
        // when the document was requested, the selectable color otherwise, and 0 when neither bit
        // is set.
        foregroundColor = (dirtyFlags & 0xcL) != 0
                ? getColorFromResource(this.container,
                requested ? CollegeColorIds.requestedForeground : CollegeColorIds.selectableForeground) : 0;
        notRequested = !requested;
        if ((dirtyFlags & 0xdL) != 0) {
            dirtyFlags |= notRequested ? 0x200L : 0x100L;
        }
        long documentDirty = dirtyFlags & 0xcL;
        if (documentDirty != 0) {
            viewsEnabled = ViewDataBinding.safeUnbox(notRequested);
        } else {
            viewsEnabled = false;
        }
        // Document fields are read only for document or invalidate-all changes. The displayed name
        // comes from the nested CollegeDetail, and a null document yields nulls and false flags.
        if (documentDirty != 0) {
            CollegeDetail college;
            String documentType;
            if (document != null) {
                college = document.getCollegeDetail();
                documentType = document.getDocumentType();
                imageUrl = document.getImageUrl();
                mobaccho = document.isMobacchoRetailer();
                documentName = document.getName();
            } else {
                college = null;
                documentType = null;
                imageUrl = null;
                mobaccho = false;
                documentName = null;
            }
            if (college != null) {
                collegeName = college.getName();
            } else {
                collegeName = null;
            }
            // Both type checks take the document type string as it is, which may be null.
            pamphlet = DocumentType.isPamphletType(documentType);
            application = DocumentType.isApplicationType(documentType);
        } else {
            imageUrl = null;
            documentName = null;
            collegeName = null;
            pamphlet = false;
            application = false;
            mobaccho = false;
        }
    } else {
        isEnabledBoolean = false;
        imageUrl = null;
        foregroundColor = 0;
        documentName = null;
        collegeName = null;
        notRequested = false;
        pamphlet = false;
        application = false;
        mobaccho = false;
        documentRequested = null;
        viewsEnabled = false;
    }
    // The favorite flag is unboxed only for favorite or invalidate-all changes; null means
    // unchecked.
    boolean favorite = (dirtyFlags & 0xaL) != 0 ? ViewDataBinding.safeUnbox(isFavorite) : false;
    long selectionDirty = dirtyFlags & 0xdL;
    int selectionVisibility;
    if (selectionDirty != 0) {
        boolean selectable;
        // Example: enabled TRUE and requested false make the row selectable, so the checkbox is
        // VISIBLE and the container is clickable. Enabled TRUE and requested true give INVISIBLE
        // and not clickable. INVISIBLE keeps the checkbox's space in the layout.
        if (isEnabledBoolean) {
            selectable = notRequested;
        } else {
            selectable = false;
        }
        // After this step isEnabledBoolean equals selectable (enabled and not requested), and it
        // drives both clickability and focusability.
        if (!notRequested) {
            isEnabledBoolean = false;
        }
        if (selectionDirty != 0) {
            dirtyFlags |= selectable ? 0x800L : 0x400L;
        }
        selectionVisibility = selectable ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    } else {
        selectionVisibility = 0;
        isEnabledBoolean = false;
    }

    // nameText, retailerText, priceText, priceLabel and retailerLayout are disabled once the
    // document has been requested, because their enabled state follows notRequested.
    if ((dirtyFlags & 0xcL) != 0) {
        if (getBuildSdkInt() >= 4) {
            this.documentImage.setContentDescription(collegeName);
        }
        ImageViewLoadKt.loadRoundedImage(this.documentImage, imageUrl,
                AppCompatResources.getDrawable(this.documentImage.getContext(), CollegeDrawableIds.documentPlaceholder));
        this.nameText.setEnabled(viewsEnabled);
        TextViewBindingAdapter.setText(this.nameText, collegeName);
        this.retailerText.setEnabled(viewsEnabled);
        TextViewBindingAdapter.setText(this.retailerText, documentName);
        this.retailerLayout.setEnabled(viewsEnabled);
        CollegeDocumentBindingsKt.bindCount(this.serviceFeeText, document);
        CollegeDocumentBindingsKt.bindDescription(this.shippingMethodText, document);
        this.retailerLayout.setEnabled(viewsEnabled);
        this.priceLabel.setEnabled(viewsEnabled);
        // priceLabel visibility takes the boxed requested flag directly, which may be null.
        ViewVisibilityKt.setVisibleIf(this.priceLabel, documentRequested);
        this.priceText.setEnabled(viewsEnabled);
        CollegeDocumentBindingsKt.bindStatus(this.priceText, document);
        ViewVisibilityKt.setVisibleIf(this.selectedLabel, application);
        ViewVisibilityKt.setVisibleIf(this.retailerLabel, mobaccho);
        ViewVisibilityKt.setVisibleIf(this.shippingMethodLabel, pamphlet);
        // The foreground is set only when the build SDK is 23 or higher, where View.setForeground
        // exists; below that the row gets no foreground color.
        if (getBuildSdkInt() >= 23) {
            this.container.setForeground(Converters.convertColorToDrawable(foregroundColor));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Runs for enabled, document or invalidate-all changes, since either input to
        // selectability may have changed.
        this.container.setClickable(isEnabledBoolean);
        this.container.setFocusable(isEnabledBoolean);
        this.selectedCheckBox.setVisibility(selectionVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.selectedCheckBox, favorite);
    }
  }
}
