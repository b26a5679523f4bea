/*
 * Connects a group row's title, select-all button and chip container to GroupViewHolder's fields,
 * and routes debounced button clicks to allSelectButtonClickListener. unbind reverses this: it
 * clears the holder reference, nulls the three fields and detaches the button's click listener.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.utils.FlowLayout;

public class GroupedItemListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private GroupedItemListAdapter.GroupViewHolder target;

  private View allSelectButtonView;

  @UiThread
  public GroupedItemListAdapter$GroupViewHolder_ViewBinding(
      final GroupedItemListAdapter.GroupViewHolder target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    // The button lookup serves both the field and the click handler, so the view is kept in
    // allSelectButtonView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.all_select_button, "field 'allSelectButton' and method 'allSelectButtonClickListener'");
    target.allSelectButton = Utils.castView(view, R.id.all_select_button, "field 'allSelectButton'", AppCompatButton.class);
    allSelectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSelectButtonClickListener();
      }
    });
    // The chip container is looked up with a type check against FlowLayout, so a view of another
    // type under that id fails here rather than at first use.
    target.chipContainerLayout = Utils.findRequiredViewAsType(source, R.id.chip_container_layout, "field 'chipContainerLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupedItemListAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above instead of
    // clearing twice.
    this.target = null;

    target.titleTextView = null;
    target.allSelectButton = null;
    target.chipContainerLayout = null;

    // The saved button view is needed here because the holder's field was just nulled.
    allSelectButtonView.setOnClickListener(null);
    allSelectButtonView = null;
  }
}
