/*
 * Abstract data-binding base for the choice editing screen. It keeps the input field, list, button
 * and toolbar handed over by a subclass constructor, and holds the bound view model in mChoice. A
 * subclass implements setChoice, and getChoice reads the stored model back.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolViewModel;

public abstract class ChoiceEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final Button button;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a setChoice implementation assigns it.
   */
  protected ChoiceHighSchoolViewModel mChoice;

  protected ChoiceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextInputEditText inputText, TextInputLayout inputLayout,
      MaterialCardView card, EmptyRecyclerView emptyRecyclerView, Button button, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.emptyRecyclerView = emptyRecyclerView;
    this.button = button;
    this.toolbar = toolbar;
  }

  public abstract void setChoice(@Nullable ChoiceHighSchoolViewModel choice);

    /**
     * Returns whatever was last stored, so callers must allow for null before a model is set or
     * after setChoice(null).
     */
    public ChoiceHighSchoolViewModel getChoice() {
        return mChoice;
    }
}
