/*
 * Connects TagSelectActivity's annotated fields and handlers to views in its layout, and releases
 * them again in unbind. The constructor looks up each required view, casts it into the activity's
 * fields, and attaches click listeners for the toolbar and add buttons plus a text watcher for the
 * autocomplete box. It also reads the page-size integer resource. It keeps its own references to
 * the views that carry listeners, so unbind can detach exactly those listeners after clearing the
 * activity's fields.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.utils.FlowLayout;

public class TagSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private TagSelectActivity target;

  private View toolbarButtonView;
  private TextWatcher tagAutoCompleteTextViewTextWatcher;
  private View tagAutoCompleteTextViewView;
  private View addButtonView;

  @UiThread
  public TagSelectActivity_ViewBinding(TagSelectActivity target) {
    // Without an explicit view, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagSelectActivity_ViewBinding(final TagSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field or method, when the id is missing or the view
    // has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
    target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
    toolbarButtonView = view;
    // The debouncing listener ignores a click that comes right after another, so rapid repeated
    // taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarButtonClickListener();
      }
    });
    target.useTagsLayout = Utils.findRequiredViewAsType(source, R.id.use_tags_layout, "field 'useTagsLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tag_auto_complete_text_view, "field 'tagAutoCompleteTextView' and method 'tagAutoCompleteTextViewTextChangedListener'");
    target.tagAutoCompleteTextView = Utils.castView(view, R.id.tag_auto_complete_text_view, "field 'tagAutoCompleteTextView'", AppCompatAutoCompleteTextView.class);
    tagAutoCompleteTextViewView = view;
    // Only onTextChanged forwards to the activity; the other two callbacks do nothing.
    tagAutoCompleteTextViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.tagAutoCompleteTextViewTextChangedListener(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(tagAutoCompleteTextViewTextWatcher);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The add button has no field in the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.add_button, "method 'addButtonClickListener'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClickListener();
      }
    });

    Context context = source.getContext();
    // Supplies the value the activity marks with BindInt, read from the layout view's context.
    target.perPageCount = context.getResources().getInteger(R.integer.per_page_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind is detected.
    this.target = null;

    target.toolbar = null;
    target.toolbarTextView = null;
    target.toolbarButton = null;
    target.useTagsLayout = null;
    target.tagAutoCompleteTextView = null;
    target.recyclerView = null;

    // Listeners are detached through the saved view references because the activity's fields are
    // already null at this point.
    toolbarButtonView.setOnClickListener(null);
    toolbarButtonView = null;
    ((TextView) tagAutoCompleteTextViewView).removeTextChangedListener(tagAutoCompleteTextViewTextWatcher);
    tagAutoCompleteTextViewTextWatcher = null;
    tagAutoCompleteTextViewView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
