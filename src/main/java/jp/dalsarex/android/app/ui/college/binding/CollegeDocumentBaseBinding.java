/*
 * Holds typed references to the views of a college document row: image, name, price, retailer,
 * service fee, shipping method, note, a selection checkbox and their labels, plus three bound
 * variables. It offers no bind or inflate factory, so a concrete subclass must be created
 * directly. The abstract setters for the document and its favorite and enabled flags are left to
 * that subclass.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.CollegeDocument;

public abstract class CollegeDocumentBaseBinding extends ViewDataBinding {
  public final LinearLayout retailerLayout;

  public final ConstraintLayout container;

  public final ImageView documentImage;

  public final CheckBox selectedCheckBox;

  public final TextView retailerLabel;

  public final TextView nameText;

  public final TextView retailerText;

  public final TextView serviceFeeText;

  public final TextView selectedLabel;

  public final TextView shippingMethodLabel;

  public final TextView shippingMethodText;

  public final TextView priceLabel;

  public final TextView noteText;

  public final TextView priceText;

  /**
   * Boxed Booleans, so a flag may be null as well as true or false.
   */
  protected Boolean mIsFavorite;

  protected CollegeDocument mDocument;

  protected Boolean mIsEnabled;

  /**
   * Only the views assigned below become public fields; the other arguments are taken to match the
   * full view list.
   */
  protected CollegeDocumentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView documentImage, TextView nameText, Space space, TextView priceText,
      LinearLayout retailerLayout, TextView retailerText, TextView serviceFeeText,
      TextView shippingMethodText, TextView noteText, ConstraintLayout container,
      CheckBox selectedCheckBox, TextView retailerLabel, TextView shippingMethodLabel,
      TextView priceLabel, TextView selectedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImage = documentImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.retailerLayout = retailerLayout;
    this.retailerText = retailerText;
    this.serviceFeeText = serviceFeeText;
    this.shippingMethodText = shippingMethodText;
    this.noteText = noteText;
    this.container = container;
    this.selectedCheckBox = selectedCheckBox;
    this.retailerLabel = retailerLabel;
    this.shippingMethodLabel = shippingMethodLabel;
    this.priceLabel = priceLabel;
    this.selectedLabel = selectedLabel;
  }

  /**
   * Setters for the three bound variables; each subclass decides how a change is stored and
   * rebound.
   */
  public abstract void setDocument(CollegeDocument document);

  public abstract void setIsFavorite(Boolean isFavorite);

  public abstract void setIsEnabled(Boolean isEnabled);
}
