/*
 * Abstract binding for fragment_home_post that exposes an image, a title, an EmptyRecyclerView and
 * a spinner as fields, plus a HomePostViewModel slot that a subclass fills through setViewModel.
 * The bind overloads attach it to a view already inflated from that layout.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.presentation.home.record.HomePostViewModel;

public abstract class FragmentHomePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  /**
   * Holds the value last passed to setViewModel; this class offers no getter for it.
   */
  protected HomePostViewModel mViewModel;

  protected FragmentHomePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, EmptyRecyclerView recyclerView, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
  }

  public abstract void setViewModel(@Nullable HomePostViewModel viewModel);

  public static FragmentHomePostBinding bind(@NonNull View view) {
    // Passes the default binding component, so the result is the same as calling the deprecated
    // overload with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePostBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from fragment_home_post, the layout id
    // passed here.
    return (FragmentHomePostBinding)bind(bindingComponent, view, R.layout.fragment_home_post);
  }
}
