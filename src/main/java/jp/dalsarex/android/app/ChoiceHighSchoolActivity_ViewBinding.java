/*
 * Connects ChoiceHighSchoolActivity's annotated fields and handlers to its views. The constructor
 * looks up each required view by id and assigns toolbar, editText and listView. It then forwards
 * text changes, list item clicks and submit clicks to the activity's handler methods. The views
 * and listener objects are kept so that unbind can detach them and null the activity's fields, and
 * unbind can run only once.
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

public class ChoiceHighSchoolActivity_ViewBinding implements Unbinder {
  private ChoiceHighSchoolActivity target;

  private View editTextView;
  private TextWatcher editTextWatcher;
  private View listViewView;
  private View submitButtonView;

  @UiThread
  public ChoiceHighSchoolActivity_ViewBinding(ChoiceHighSchoolActivity target) {
    // The window's decor view serves as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceHighSchoolActivity_ViewBinding(final ChoiceHighSchoolActivity target, View source) {
    this.target = target;

    View view;
    // The description strings are only used in the error raised when a required view is missing or
    // has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editText' and method 'editTextTextChangedListener'");
    target.editText = Utils.castView(view, R.id.edit_text, "field 'editText'", AppCompatEditText.class);
    editTextView = view;
    // Only onTextChanged is forwarded, with all four arguments passed through unchanged; the
    // before and after callbacks do nothing.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editTextTextChangedListener(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent view, row view and row id are dropped.
        target.listViewItemClickListener(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitButtonClickListener'");
    submitButtonView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap calls
    // submitButtonClickListener once.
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
    ChoiceHighSchoolActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editText = null;
    target.listView = null;

    ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editTextView = null;
    ((AdapterView<?>) listViewView).setOnItemClickListener(null);
    listViewView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
