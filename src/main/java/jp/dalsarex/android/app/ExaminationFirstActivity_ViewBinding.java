/*
 * Connects the views of ExaminationFirstActivity to its fields and click handlers. The constructor
 * finds each required view by id inside source and stores the toolbar in the activity's field. It
 * gives each button a debounced click listener that calls the matching handler method. It keeps
 * each clicked view so that unbind can later detach the listener. unbind works once; the target
 * field going null marks that the bindings are cleared.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExaminationFirstActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its being null is the signal that a second
   * unbind must fail.
   */
  private ExaminationFirstActivity target;

  /**
   * Each view field is kept only so unbind can remove the listener that was attached to it.
   */
  private View moreButton1View;

  private View moreButton2View;

  private View moreButton3View;

  private View addFabView;

  @UiThread
  public ExaminationFirstActivity_ViewBinding(ExaminationFirstActivity target) {
    // With no explicit source, all lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationFirstActivity_ViewBinding(final ExaminationFirstActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from source. The quoted text names the field
    // or method in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.more_button_1, "method 'moreButton1ClickListener'");
    moreButton1View = view;
    // The debouncing listener drops a repeated tap that comes right after a handled one, so a
    // quick double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreButton1ClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_button_2, "method 'moreButton2ClickListener'");
    moreButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreButton2ClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_button_3, "method 'moreButton3ClickListener'");
    moreButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreButton3ClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_fab, "method 'addFabClickListener'");
    addFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFabClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationFirstActivity target = this.target;
    // The field is read into a local and then nulled before any cleanup. A second call hits this
    // check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removing the listeners means the views no longer keep anonymous listeners that reference the
    // activity. The stored views are dropped after that.
    moreButton1View.setOnClickListener(null);
    moreButton1View = null;
    moreButton2View.setOnClickListener(null);
    moreButton2View = null;
    moreButton3View.setOnClickListener(null);
    moreButton3View = null;
    addFabView.setOnClickListener(null);
    addFabView = null;
  }
}
