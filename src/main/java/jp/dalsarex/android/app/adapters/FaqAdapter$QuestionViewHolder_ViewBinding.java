/*
 * Binds a question row's text view to its holder and sends debounced clicks on it to the holder's
 * textViewClickListener; unbind clears the holder reference, the field and the click listener.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class FaqAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.QuestionViewHolder target;

  private View textViewView;

  @UiThread
  public FaqAdapter$QuestionViewHolder_ViewBinding(final FaqAdapter.QuestionViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is kept in
    // textViewView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.text_view, "field 'textView' and method 'textViewClickListener'");
    target.textView = Utils.castView(view, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    textViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textViewClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqAdapter.QuestionViewHolder target = this.target;
    // Nulling target right after this check means a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    // Detaching the listener matters because it captured the holder, so a click on a
    // still-attached view would otherwise reach an unbound holder.
    textViewView.setOnClickListener(null);
    textViewView = null;
  }
}
