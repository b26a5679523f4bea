/*
 * Looks up the activity's toolbar, loading mask, list, divider and pending text from a root view
 * and stores them in the activity's fields. It also routes list item clicks and pending-text
 * clicks to the activity's handler methods. The two clickable views are kept so that unbind can
 * detach their listeners. Unbind clears the activity's view fields and may run only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StudyGoalHighSchoolPrefectureActivity_ViewBinding implements Unbinder {
  private StudyGoalHighSchoolPrefectureActivity target;

  private View listViewSource;

  private View pendingTextViewSource;

  @UiThread
  public StudyGoalHighSchoolPrefectureActivity_ViewBinding(
      StudyGoalHighSchoolPrefectureActivity target) {
    // With no explicit root, views are searched in the window's decor view, so setContentView must
    // have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyGoalHighSchoolPrefectureActivity_ViewBinding(
      final StudyGoalHighSchoolPrefectureActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    // Looked up once for both the field and the item listener; a required lookup that finds no
    // view throws rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'listViewItemClickListener'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    listViewSource = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is forwarded; the adapter view, row view and row id are dropped.
        target.listViewItemClickListener(p2);
      }
    });
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    view = Utils.findRequiredView(source, R.id.pending_text_view, "field 'pendingTextView' and method 'pendingTextViewClickListener'");
    target.pendingTextView = Utils.castView(view, R.id.pending_text_view, "field 'pendingTextView'", AppCompatTextView.class);
    pendingTextViewSource = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, which limits double submits of the pending action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pendingTextViewClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyGoalHighSchoolPrefectureActivity target = this.target;
    // A second unbind throws, because the first call clears target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.listView = null;
    target.bottomDivider = null;
    target.pendingTextView = null;

    ((AdapterView<?>) listViewSource).setOnItemClickListener(null);
    listViewSource = null;
    // The listeners are detached before the saved views are dropped, so neither view keeps calling
    // into the activity after unbinding.
    pendingTextViewSource.setOnClickListener(null);
    pendingTextViewSource = null;
  }
}
