/*
 * Connects a ForceUpdateProfileDesiredDepartmentView to its layout. The constructor fills the four
 * bound fields and routes the setting and close buttons to the view's click handlers, and unbind
 * undoes both, only once. Each button is also kept in its own View field because its listener has
 * to be removed from that view after the target's fields have been nulled.
 */
package jp.dalsarex.android.app.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class ForceUpdateProfileDesiredDepartmentView_ViewBinding implements Unbinder {
    private ForceUpdateProfileDesiredDepartmentView target;

    private View settingButtonView;
    private View closeSettingButtonView;

    @UiThread
    public ForceUpdateProfileDesiredDepartmentView_ViewBinding(ForceUpdateProfileDesiredDepartmentView target) {
        this(target, target);
    }

    @UiThread
    public ForceUpdateProfileDesiredDepartmentView_ViewBinding(final ForceUpdateProfileDesiredDepartmentView target, View source) {
        this.target = target;

        target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        View view;
        // The setting button is both a bound field and a click target, so it is found once as a
        // plain View and then cast with castView, which throws and names the field if the view is
        // not an AppCompatButton.
        view = Utils.findRequiredView(source, R.id.setting_button, "field 'settingButton' and method 'settingButtonClickListener'");
        target.settingButton = Utils.castView(view, R.id.setting_button, "field 'settingButton'", AppCompatButton.class);
        settingButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingButtonClickListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_setting_button, "field 'closeSettingButton' and method 'closeSettingButtonClickListener'");
        target.closeSettingButton = Utils.castView(view, R.id.close_setting_button, "field 'closeSettingButton'", AppCompatButton.class);
        closeSettingButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it,
        // which keeps a double tap from starting two submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeSettingButtonClickListener();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ForceUpdateProfileDesiredDepartmentView target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingMask = null;
        target.recyclerView = null;
        target.settingButton = null;
        target.closeSettingButton = null;

        settingButtonView.setOnClickListener(null);
        settingButtonView = null;
        closeSettingButtonView.setOnClickListener(null);
        closeSettingButtonView = null;
    }
}
