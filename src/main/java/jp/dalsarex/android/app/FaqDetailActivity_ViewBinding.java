/*
 * Connects the FAQ detail screen's fields and click handlers to the views in its layout, and later
 * disconnects them. The constructor looks up each required view under the given root, assigns it
 * to the matching activity field and wires the two reaction buttons to their handler methods.
 * unbind reverses all of this and may be called only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaqDetailActivity_ViewBinding implements Unbinder {
  private FaqDetailActivity target;

  private View positiveButtonView;

  private View negativeButtonView;

  @UiThread
  public FaqDetailActivity_ViewBinding(FaqDetailActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view, which
    // holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaqDetailActivity_ViewBinding(final FaqDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different type,
    // naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question_text_view, "field 'questionTextView'", AppCompatTextView.class);
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answer_text_view, "field 'answerTextView'", AppCompatTextView.class);
    target.reviewTextView = Utils.findRequiredViewAsType(source, R.id.review_text_view, "field 'reviewTextView'", AppCompatTextView.class);
    target.reviewButtonLayout = Utils.findRequiredViewAsType(source, R.id.review_button_layout, "field 'reviewButtonLayout'", LinearLayout.class);
    target.thanksTextView = Utils.findRequiredViewAsType(source, R.id.thanks_text_view, "field 'thanksTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.positive_button, "method 'positiveButtonClickListener'");
    positiveButtonView = view;
    // The debouncing listener drops further clicks that arrive before the current one finishes, so
    // a quick double tap sends one reaction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positiveButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.negative_button, "method 'negativeButtonClickListener'");
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.negativeButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqDetailActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionTextView = null;
    target.answerTextView = null;
    target.reviewTextView = null;
    target.reviewButtonLayout = null;
    target.thanksTextView = null;

    // Clearing the listeners stops the buttons from reaching the activity through them after
    // unbinding.
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
  }
}
