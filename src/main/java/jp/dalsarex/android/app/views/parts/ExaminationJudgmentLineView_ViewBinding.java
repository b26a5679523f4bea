/*
 * Fills the row view's three text-view fields by looking up ids under a source view, and clears
 * them again on unbind. Each binding instance can be unbound only once.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class ExaminationJudgmentLineView_ViewBinding implements Unbinder {
  private ExaminationJudgmentLineView target;

  @UiThread
  public ExaminationJudgmentLineView_ViewBinding(ExaminationJudgmentLineView target) {
    // The view itself serves as the source for its own id lookups.
    this(target, target);
  }

  @UiThread
  public ExaminationJudgmentLineView_ViewBinding(ExaminationJudgmentLineView target, View source) {
    this.target = target;

    // A lookup fails with an error that names the quoted field if the id is missing or the view
    // found is not an AppCompatTextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.college_name_text_view, "field 'nameTextView'", AppCompatTextView.class);
    target.judgmentTextView = Utils.findRequiredViewAsType(source, R.id.college_judgment_text_view, "field 'judgmentTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationJudgmentLineView target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.nameTextView = null;
    target.judgmentTextView = null;
  }
}
