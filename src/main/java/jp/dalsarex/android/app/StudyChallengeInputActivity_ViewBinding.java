/*
 * Wires `StudyChallengeInputActivity`'s annotated fields and click handlers to views found under a
 * source view, then fills its two string fields from resources. Binding happens in the constructor
 * and must run on the UI thread. `unbind()` undoes it by nulling the fields and detaching the
 * three click listeners. A second `unbind()` throws.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StudyChallengeInputActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by `unbind()`, and a null value is how a repeated unbind is detected.
     */
    private StudyChallengeInputActivity target;

    /**
     * Kept only so `unbind()` can detach their click listeners afterwards.
     */
    private View toolbarButtonView;
    private View unitLayoutView;
    private View amountLayoutView;

    @UiThread
    public StudyChallengeInputActivity_ViewBinding(StudyChallengeInputActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyChallengeInputActivity_ViewBinding(final StudyChallengeInputActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
        // One lookup feeds both the field and the click handler; the cast is checked separately
        // with its own error description.
        View view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
        target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
        toolbarButtonView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap cannot open two
        // confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toolbarButtonClickListener();
            }
        });
        target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
        target.unitPlaceholderTextView = Utils.findRequiredViewAsType(source, R.id.unit_placeholder_text_view, "field 'unitPlaceholderTextView'", AppCompatTextView.class);
        target.unitTextView = Utils.findRequiredViewAsType(source, R.id.unit_text_view, "field 'unitTextView'", AppCompatTextView.class);
        target.amountPlaceholderTextView = Utils.findRequiredViewAsType(source, R.id.amount_placeholder_text_view, "field 'amountPlaceholderTextView'", AppCompatTextView.class);
        target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountTextView'", AppCompatTextView.class);
        target.amountPerWeekTextView = Utils.findRequiredViewAsType(source, R.id.amount_per_week_text_view, "field 'amountPerWeekTextView'", AppCompatTextView.class);
        target.amountPerDayTextView = Utils.findRequiredViewAsType(source, R.id.amount_per_day_text_view, "field 'amountPerDayTextView'", AppCompatTextView.class);
        target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", AppCompatEditText.class);
        // `unit_layout` and `amount_layout` have no field on the activity; the views are held here
        // only for their listeners.
        view = Utils.findRequiredView(source, R.id.unit_layout, "method 'unitLayoutClickListener'");
        unitLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unitLayoutClickListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.amount_layout, "method 'amountLayoutClickListener'");
        amountLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.amountLayoutClickListener();
            }
        });

        // Strings come from the source view's context, which for an activity is the activity's own
        // resources.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.stringTime = res.getString(R.string.time);
        target.stringFormatStudyChallengeAmountPerDay = res.getString(R.string.format_study_challenge_amount_per_day);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyChallengeInputActivity target = this.target;
        // Fails fast when called twice, before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTextView = null;
        target.toolbarButton = null;
        target.loadingMask = null;
        target.unitPlaceholderTextView = null;
        target.unitTextView = null;
        target.amountPlaceholderTextView = null;
        target.amountTextView = null;
        target.amountPerWeekTextView = null;
        target.amountPerDayTextView = null;
        target.commentEditText = null;

        // Removing the listeners drops their references to the activity held by the views.
        toolbarButtonView.setOnClickListener(null);
        toolbarButtonView = null;
        unitLayoutView.setOnClickListener(null);
        unitLayoutView = null;
        amountLayoutView.setOnClickListener(null);
        amountLayoutView = null;
    }
}
