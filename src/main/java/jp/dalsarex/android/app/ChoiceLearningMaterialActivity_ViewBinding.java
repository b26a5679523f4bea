/*
 * Looks up the activity's annotated views under a root view, assigns them to its fields, and
 * routes the without-material button's click to withoutLearningMaterialButtonClickListener; unbind
 * reverses all of this. Each lookup is required, so a layout without one of these ids makes
 * construction throw, naming the quoted field in the message. Clicks pass through
 * DebouncingOnClickListener, which ignores a quick repeat tap, so the activity is not asked to
 * finish twice from one double tap.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.MyBookshelfView;

public class ChoiceLearningMaterialActivity_ViewBinding implements Unbinder {
  private ChoiceLearningMaterialActivity target;

  private View withoutLearningMaterialButtonView;

  @UiThread
  public ChoiceLearningMaterialActivity_ViewBinding(ChoiceLearningMaterialActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. onCreate sets it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceLearningMaterialActivity_ViewBinding(final ChoiceLearningMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.statusSpinner = Utils.findRequiredViewAsType(source, R.id.status_spinner, "field 'statusSpinner'", Spinner.class);
    target.spinnerShadow = Utils.findRequiredView(source, R.id.spinner_shadow, "field 'spinnerShadow'");
    // This view is both a field and a click target, so it is looked up once and kept in
    // withoutLearningMaterialButtonView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.without_learning_material_button, "field 'withoutLearningMaterialButton' and method 'withoutLearningMaterialButtonClickListener'");
    target.withoutLearningMaterialButton = Utils.castView(view, R.id.without_learning_material_button, "field 'withoutLearningMaterialButton'", AppCompatButton.class);
    withoutLearningMaterialButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withoutLearningMaterialButtonClickListener();
      }
    });
    target.myBookshelfView = Utils.findRequiredViewAsType(source, R.id.my_bookshelf_view, "field 'myBookshelfView'", MyBookshelfView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceLearningMaterialActivity target = this.target;
    // Clearing target first makes a second unbind call detectable, and that second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.statusSpinner = null;
    target.spinnerShadow = null;
    target.withoutLearningMaterialButton = null;
    target.myBookshelfView = null;

    // Detaching the listener stops the button from holding the activity through the anonymous
    // click listener.
    withoutLearningMaterialButtonView.setOnClickListener(null);
    withoutLearningMaterialButtonView = null;
  }
}
