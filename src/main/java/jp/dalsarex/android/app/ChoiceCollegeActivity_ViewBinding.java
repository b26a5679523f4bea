/*
 * Connects ChoiceCollegeActivity to its layout. It finds the toolbar, edit text, list view and
 * submit button under a root view, stores the first three in the activity's fields, and routes
 * text changes, row clicks and button clicks to the activity's handler methods. unbind reverses
 * all of this, so the views stop calling into the activity once it is released.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChoiceCollegeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null value also marks the bindings as already cleared.
   */
  private ChoiceCollegeActivity target;

  /**
   * The view and the watcher are both kept because removeTextChangedListener needs the exact
   * watcher instance that was added.
   */
  private View editTextView;
  private TextWatcher editTextWatcher;

  private View listViewItemView;

  private View submitButtonView;

  @UiThread
  public ChoiceCollegeActivity_ViewBinding(ChoiceCollegeActivity target) {
    // Binding from the activity alone searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceCollegeActivity_ViewBinding(final ChoiceCollegeActivity target, View source) {
    this.target = target;

    View view;
    // The find and cast helpers throw if the id is absent or the view has another type, so a
    // layout mismatch fails here rather than later through a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editText' and method 'editTextTextChangedListener'");
    target.editText = Utils.castView(view, R.id.edit_text, "field 'editText'", AppCompatEditText.class);
    editTextView = view;
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editTextTextChangedListener(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position reaches the activity, and the clicked view and row id are dropped.
        target.listViewItemClickListener(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitButtonClickListener'");
    submitButtonView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has moved past the
    // previous one, so rapid taps do not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCollegeActivity target = this.target;
    // A second call to unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editText = null;
    target.listView = null;

    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextView = null;
    ((AdapterView<?>) listViewItemView).setOnItemClickListener(null);
    listViewItemView = null;
    // The toolbar had no listener, so only its field is cleared above. The submit button had no
    // field, so only its listener is removed here.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
