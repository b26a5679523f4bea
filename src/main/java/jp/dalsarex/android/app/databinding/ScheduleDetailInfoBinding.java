/*
 * Provides bind entry points that look up the generated binding for an already inflated view of
 * that layout and cast it to this type.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;

/**
 * Same label and value pair as FsPartScheduleEditRowBinding, for fs_dialog_schedule_detail_info, with its
 * own bind entry points.
 */
public abstract class ScheduleDetailInfoBinding extends ViewDataBinding {
  @Bindable
  protected String mValue;

  @Bindable
  protected String mLabel;

  protected ScheduleDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setLabel(@Nullable String label);

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so callers need not pass one.
   */
  public static ScheduleDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleDetailInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind matches the view against R.layout.fs_dialog_schedule_detail_info, and
    // the cast to this type fails if a binding of another type comes back.
    return (ScheduleDetailInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fs_dialog_schedule_detail_info);
  }
}
