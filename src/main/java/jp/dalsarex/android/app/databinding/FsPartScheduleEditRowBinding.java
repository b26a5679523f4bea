/*
 * Abstract data-binding base for a row that shows a label string and a value string;
 * FsPartScheduleEditRowBindingImpl stores them and pushes them into its two text views.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FsPartScheduleEditRowBinding extends ViewDataBinding {
  @Bindable
  protected String mValue;

  @Bindable
  protected String mLabel;

  protected FsPartScheduleEditRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setLabel(@Nullable String label);
}
