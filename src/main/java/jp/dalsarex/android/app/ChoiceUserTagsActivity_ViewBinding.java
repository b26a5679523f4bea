/*
 * Connects the user-tag activity's toolbar, input card, edit text, divider and list view to its
 * fields. It forwards list item taps by position and submit-button taps to the activity, and
 * unbind undoes all of it. Only the list view and the submit button are stored here, because they
 * are the views whose listeners must be detached later.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChoiceUserTagsActivity_ViewBinding implements Unbinder {
  private ChoiceUserTagsActivity target;

  private View listViewClickView;
  private View submitButtonView;

  @UiThread
  public ChoiceUserTagsActivity_ViewBinding(ChoiceUserTagsActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceUserTagsActivity_ViewBinding(final ChoiceUserTagsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.inputCardView = Utils.findRequiredViewAsType(source, R.id.input_card_view, "field 'inputCardView'", CardView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", AppCompatEditText.class);
    // divider needs only View methods, so it is looked up without a type check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only position p2 reaches the activity, which resolves it through its own adapter.
        target.listViewItemClickListener(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitButtonClick'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceUserTagsActivity target = this.target;
    // A second unbind throws here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.inputCardView = null;
    target.editText = null;
    target.divider = null;
    // Clearing the activity's view fields drops its references to the views of the bound layout.
    target.listView = null;

    ((AdapterView<?>) listViewClickView).setOnItemClickListener(null);
    listViewClickView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
