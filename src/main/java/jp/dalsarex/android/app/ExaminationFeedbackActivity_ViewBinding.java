/*
 * Connects ExaminationFeedbackActivity's annotated fields, click handlers and a string resource to
 * its layout. The constructor looks up each required view in source, assigns the toolbar, mask,
 * date view and five edit texts to target, and hooks the date view and send button to their
 * handler methods. It also reads the date format string from the source view's context resources.
 * It keeps the two clickable views so unbind can detach their listeners; unbind nulls every view
 * field and may be called only once.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExaminationFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind nulls it, which marks the binding as cleared.
     */
    private ExaminationFeedbackActivity target;

    /**
     * Kept so unbind can remove listeners independently of target's fields.
     */
    private View dateTextViewView;
    private View sendButtonView;

    @UiThread
    public ExaminationFeedbackActivity_ViewBinding(ExaminationFeedbackActivity target) {
        // By default, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExaminationFeedbackActivity_ViewBinding(final ExaminationFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws, naming the field, if the id is missing or the
        // view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
        // The date view is both a bound field and a click target, so it is found once, cast for
        // the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.date_text_view, "field 'dateTextView' and method 'dateTextViewClickListener'");
        target.dateTextView = Utils.castView(view, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
        dateTextViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dateTextViewClickListener();
            }
        });
        target.organizerNameEditText = Utils.findRequiredViewAsType(source, R.id.organizer_name_edit_text, "field 'organizerNameEditText'", AppCompatEditText.class);
        target.gradeEditText = Utils.findRequiredViewAsType(source, R.id.grade_edit_text, "field 'gradeEditText'", AppCompatEditText.class);
        target.examinationNameEditText = Utils.findRequiredViewAsType(source, R.id.examination_name_edit_text, "field 'examinationNameEditText'", AppCompatEditText.class);
        target.subjectNameEditText = Utils.findRequiredViewAsType(source, R.id.subject_name_edit_text, "field 'subjectNameEditText'", AppCompatEditText.class);
        target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.send_button, "method 'sendButtonClickListener'");
        sendButtonView = view;
        // The debouncing listener drops rapid repeat taps, which helps keep a double tap from
        // sending the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendButtonClickListener();
            }
        });

        // The resource is read from the source view's context, so resources resolve the same way
        // as they do for the bound layout.
        Context context = source.getContext();
        target.stringFormatDisplayDate = context.getResources().getString(R.string.format_display_date);
    }

    @CallSuper
    @Override
    public void unbind() {
        ExaminationFeedbackActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.loadingMask = null;
        target.dateTextView = null;
        target.organizerNameEditText = null;
        target.gradeEditText = null;
        target.examinationNameEditText = null;
        target.subjectNameEditText = null;
        target.commentEditText = null;

        // Listeners are removed from the saved views so the views no longer reach the activity
        // through the click handlers.
        dateTextViewView.setOnClickListener(null);
        dateTextViewView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
    }
}
