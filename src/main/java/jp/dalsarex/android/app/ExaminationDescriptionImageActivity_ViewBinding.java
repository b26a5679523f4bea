/*
 * Connects ExaminationDescriptionImageActivity's image view field and close handler to its views.
 * The constructor looks up the required views in source (the decor view by default), assigns
 * imageView, and hooks the close button to closeButtonClickListener. The button view is kept so
 * unbind can detach its listener. unbind clears the field and the listener and may run only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExaminationDescriptionImageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private ExaminationDescriptionImageActivity target;

    /**
     * Kept so unbind can remove the click listener without going through the activity.
     */
    private View closeButtonView;

    @UiThread
    public ExaminationDescriptionImageActivity_ViewBinding(ExaminationDescriptionImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExaminationDescriptionImageActivity_ViewBinding(final ExaminationDescriptionImageActivity target, View source) {
        this.target = target;

        View view;
        // Throws if image_view is missing or is not an AppCompatImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.close_button, "method 'closeButtonClickListener'");
        closeButtonView = view;
        // The debouncing listener ignores rapid repeat taps on the close button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeButtonClickListener();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ExaminationDescriptionImageActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
