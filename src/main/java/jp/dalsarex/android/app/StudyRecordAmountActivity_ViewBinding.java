/*
 * Connects StudyRecordAmountActivity's annotated fields and its range-switch handler to the views
 * of its layout, and undoes both on unbind. The constructor looks each view up by id in the source
 * view, casts it, stores it in the activity field and wires the switch's checked-change callback.
 * unbind clears those fields and the callback, and may run only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StudyRecordAmountActivity_ViewBinding implements Unbinder {
  private StudyRecordAmountActivity target;

  private View rangeSwitchView;

  @UiThread
  public StudyRecordAmountActivity_ViewBinding(StudyRecordAmountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRecordAmountActivity_ViewBinding(final StudyRecordAmountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string only feeds the error ButterKnife raises when the id is absent from
    // the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.range_switch, "field 'rangeSwitch' and method 'rangeSwitchCheckedChangedListener'");
    target.rangeSwitch = Utils.castView(view, R.id.range_switch, "field 'rangeSwitch'", Switch.class);
    // Kept here so unbind can still detach the listener after the activity's rangeSwitch field has
    // been set to null.
    rangeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is passed on; the button argument is dropped.
        target.rangeSwitchCheckedChangedListener(p1);
      }
    });
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'totalLayout'", RelativeLayout.class);
    target.totalEditText = Utils.findRequiredViewAsType(source, R.id.total_edit_text, "field 'totalEditText'", EditText.class);
    target.totalUnitTextView = Utils.findRequiredViewAsType(source, R.id.total_unit_text_view, "field 'totalUnitTextView'", TextView.class);
    target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.range_layout, "field 'rangeLayout'", RelativeLayout.class);
    target.rangeStartEditText = Utils.findRequiredViewAsType(source, R.id.range_start_edit_text, "field 'rangeStartEditText'", EditText.class);
    target.rangeEndEditText = Utils.findRequiredViewAsType(source, R.id.range_end_edit_text, "field 'rangeEndEditText'", EditText.class);
    target.rangeStartUnitTextView = Utils.findRequiredViewAsType(source, R.id.range_start_unit_text_view, "field 'rangeStartUnitTextView'", TextView.class);
    target.rangeEndUnitTextView = Utils.findRequiredViewAsType(source, R.id.range_end_unit_text_view, "field 'rangeEndUnitTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordAmountActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rangeSwitch = null;
    target.totalLayout = null;
    target.totalEditText = null;
    target.totalUnitTextView = null;
    target.rangeLayout = null;
    target.rangeStartEditText = null;
    target.rangeEndEditText = null;
    target.rangeStartUnitTextView = null;
    target.rangeEndUnitTextView = null;

    ((CompoundButton) rangeSwitchView).setOnCheckedChangeListener(null);
    rangeSwitchView = null;
  }
}
