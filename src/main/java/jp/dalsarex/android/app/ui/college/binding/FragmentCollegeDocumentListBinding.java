/*
 * Gives the document list fragment typed access to its views and lets it attach to a view inflated
 * elsewhere. Both bind overloads end in ViewDataBinding.bind with the layout id, and the cast
 * narrows its result to this abstract type. The concrete subclass supplies the views and
 * implements setViewModel.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentViewModel;

public abstract class FragmentCollegeDocumentListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button retryButton;

  public final TextView messageText;

  public final Button secondaryButton;

  public final TextView countText;

  public final Button clearButton;

  public final TextView emptyText;

  public final TextView dateText;

  public final EmptyRecyclerView recyclerView;

  public final Button backButton;

  public final MaterialCardView cardView;

  public final TextView subtitleText;

  protected CollegeDocumentViewModel mViewModel;

  /**
   * Called by the concrete subclass with views it found in the inflated layout; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentCollegeDocumentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView headerText, Button retryButton,
      TextView messageText, Button secondaryButton, TextView countText, Button clearButton,
      TextView emptyText, TextView dateText, EmptyRecyclerView recyclerView, Button backButton,
      MaterialCardView cardView, TextView noteText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.secondaryButton = secondaryButton;
    this.countText = countText;
    this.clearButton = clearButton;
    this.emptyText = emptyText;
    this.dateText = dateText;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(CollegeDocumentViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil, so callers who never set one need not
   * pass anything.
   */
  public static FragmentCollegeDocumentListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the document list layout, because
   * ViewDataBinding.bind chooses the returned binding by that layout id.
   */
  @Deprecated
  public static FragmentCollegeDocumentListBinding bind(View view,
      Object component) {
    return (FragmentCollegeDocumentListBinding) ViewDataBinding.bind(component, view, CollegeLayoutIds.FRAGMENT_COLLEGE_DOCUMENT_LIST);
  }
}
