/*
 * Holds the label and value text views of one subject list item (capacity, degree name, initial
 * cost), a remarks view, and the item variable they are bound from. Views arrive already resolved
 * through the constructor. bind attaches to an existing view of the
 * collegeDetailSubjectMiscListItem layout, and setItem is left to the concrete class.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailSubjectMiscItem;

public abstract class CollegeDetailSubjectMiscListItemBaseBinding extends ViewDataBinding {
  public final TextView capacityLabel;

  public final TextView capacityText;

  public final TextView degreeNameLabel;

  public final TextView degreeNameText;

  public final TextView initialCostLabel;

  public final TextView initialCostText;

  public final TextView remarksText;

  /**
   * Item the rows are bound from; null until one is set.
   */
  protected CollegeDetailSubjectMiscItem mItem;

  protected CollegeDetailSubjectMiscListItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView capacityLabel, TextView capacityText,
      TextView degreeNameLabel, TextView degreeNameText, TextView initialCostLabel,
      TextView initialCostText, TextView remarksText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacityLabel = capacityLabel;
    this.capacityText = capacityText;
    this.degreeNameLabel = degreeNameLabel;
    this.degreeNameText = degreeNameText;
    this.initialCostLabel = initialCostLabel;
    this.initialCostText = initialCostText;
    this.remarksText = remarksText;
  }

  public static CollegeDetailSubjectMiscListItemBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollegeDetailSubjectMiscListItemBaseBinding bind(View view, Object component) {
    // Casts to this type, so the view must come from the collegeDetailSubjectMiscListItem layout.
    return (CollegeDetailSubjectMiscListItemBaseBinding) ViewDataBinding.bind(component, view, CollegeLayoutIds.collegeDetailSubjectMiscListItem);
  }

  /**
   * Implemented by CollegeDetailSubjectMiscListItemBinding, which stores the item, marks it dirty
   * and requests a rebind.
   */
  public abstract void setItem(CollegeDetailSubjectMiscItem item);
}
