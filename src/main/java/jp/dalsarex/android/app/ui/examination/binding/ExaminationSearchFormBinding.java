/*
 * Base data-binding class for an examination search form: it holds the form's text inputs, the
 * name layout, the submit button and the toolbar as public final fields, plus a view model slot
 * filled through the abstract setViewModel.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackViewModel;

public abstract class ExaminationSearchFormBinding extends ViewDataBinding {
  public final TextInputEditText nameInput;

  public final TextInputEditText codeInput;

  public final TextInputEditText scoreInput;

  public final TextInputLayout nameLayout;

  public final TextInputEditText memoInput;

  public final TextInputEditText dateInput;

  public final Button submitButton;

  public final TextInputEditText noteInput;

  public final Toolbar toolbar;

  /**
   * Starts null because no constructor assigns it; being protected, it is left to the subclass,
   * whose setViewModel can store the value here.
   */
  protected ExaminationFeedbackViewModel viewModel;

  protected ExaminationSearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextInputEditText nameInput, TextInputLayout nameInputLayout,
      TextInputEditText codeInput, TextInputLayout codeLayout, TextInputEditText scoreInput,
      TextInputLayout nameLayout, TextInputEditText memoInput, TextInputLayout memoLayout,
      TextInputEditText dateInput, TextInputLayout dateLayout, Button submitButton,
      TextInputEditText noteInput, TextInputLayout noteLayout, Toolbar toolbar) {
    // Java requires this call first, so ViewDataBinding is set up with the binding component, root
    // view and local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.scoreInput = scoreInput;
    this.nameLayout = nameLayout;
    this.memoInput = memoInput;
    this.dateInput = dateInput;
    this.submitButton = submitButton;
    this.noteInput = noteInput;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ExaminationFeedbackViewModel viewModel);
}
