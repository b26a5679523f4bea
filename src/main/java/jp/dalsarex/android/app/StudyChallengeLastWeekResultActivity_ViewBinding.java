/*
 * Connects the result activity's view fields and its create-button click handler to the views
 * under a root view, and releases them again in unbind. The one-argument constructor uses the
 * window's decor view as that root. Every lookup is required, so a missing view or a view of the
 * wrong type fails during construction. The button is kept so that unbind can remove its listener,
 * and a null target marks the bindings as already cleared.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.StudyChallengeSimpleGaugeView;

public class StudyChallengeLastWeekResultActivity_ViewBinding implements Unbinder {
  private StudyChallengeLastWeekResultActivity target;

  private View createFloatingActionButton;

  @UiThread
  public StudyChallengeLastWeekResultActivity_ViewBinding(
      StudyChallengeLastWeekResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyChallengeLastWeekResultActivity_ViewBinding(
      final StudyChallengeLastWeekResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.simpleGaugeView = Utils.findRequiredViewAsType(source, R.id.simple_gauge_view, "field 'simpleGaugeView'", StudyChallengeSimpleGaugeView.class);
    target.challengeTextView = Utils.findRequiredViewAsType(source, R.id.challenge_text_view, "field 'challengeTextView'", AppCompatTextView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", AppCompatTextView.class);
    // The button is held only as a plain View here because the activity has no field for it. The
    // debouncing listener drops clicks that follow too closely after a previous one and forwards
    // the rest to the activity's handler.
    view = Utils.findRequiredView(source, R.id.create_floating_action_button, "method 'createFloatingActionButtonClickListener'");
    createFloatingActionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createFloatingActionButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyChallengeLastWeekResultActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so that they no longer refer to the old view
    // hierarchy.
    target.toolbar = null;
    target.simpleGaugeView = null;
    target.challengeTextView = null;
    target.resultTextView = null;

    // The listener is removed because it captures the activity through target.
    createFloatingActionButton.setOnClickListener(null);
    createFloatingActionButton = null;
  }
}
