/*
 * Binds the five view fields of StudyChallengeCommentEditActivity from a root view and routes
 * toolbar button clicks to toolbarButtonClickListener, which starts the save. unbind() nulls those
 * fields and detaches the click listener, and may run only once.
 */
package jp.dalsarex.android.app;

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

public class StudyChallengeCommentEditActivity_ViewBinding implements Unbinder {

    private StudyChallengeCommentEditActivity target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View toolbarButtonView;

    @UiThread
    public StudyChallengeCommentEditActivity_ViewBinding(StudyChallengeCommentEditActivity target) {
        // The decor view is the root, so the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyChallengeCommentEditActivity_ViewBinding(final StudyChallengeCommentEditActivity target, View source) {
        this.target = target;


        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
        // Fetched as a plain View so it can both be cast into the field and get the listener; a
        // missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
        target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
        toolbarButtonView = view;
        // The debouncing listener drops extra clicks in a quick burst, so one tap sends only one
        // save request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toolbarButtonClickListener();
            }
        });
        target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
        target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyChallengeCommentEditActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTextView = null;
        target.toolbarButton = null;
        target.loadingMask = null;
        target.commentEditText = null;

        // The listener holds the activity, so it is removed to keep the view from keeping the
        // activity reachable.
        toolbarButtonView.setOnClickListener(null);
        toolbarButtonView = null;
    }
}
