/*
 * Keeps the user tags layout's input field, button, list and toolbar as final fields for direct
 * access, plus a view model slot. setChoice is abstract, so subclasses decide how the view model
 * is stored and bound, and getChoice only reads mChoice back.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.settings.choice.UserTagsViewModel;

/**
 * Base binding for the user tags layout. mChoice here holds a UserTagsViewModel, not the
 * ChoiceHighSchoolViewModel that ChoiceEditBinding holds.
 */
public abstract class ActivityChoiceUserTagsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nothing in this class assigns mChoice, so it stays null until a subclass's setChoice writes
   * it.
   */
  protected UserTagsViewModel mChoice;

  /**
   * appBar, inputLayout and tagsLayout are accepted but not kept as fields.
   */
  protected ActivityChoiceUserTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextInputLayout inputLayout, TextInputEditText inputText,
      LinearLayout tagsLayout, Button button, RecyclerView recyclerView, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks and sizes
    // its slots for them.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.button = button;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setChoice(@Nullable UserTagsViewModel choice);

    public UserTagsViewModel getChoice() {
        return mChoice;
    }
}
