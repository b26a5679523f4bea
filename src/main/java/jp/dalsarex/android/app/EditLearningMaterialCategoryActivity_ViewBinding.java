/*
 * Connects EditLearningMaterialCategoryActivity's annotated fields and handlers to its layout. The
 * constructor looks up each required view in source, assigns it to the matching field on target,
 * and routes grid item clicks and delete-button clicks to the activity's handler methods. It keeps
 * the two views that carry listeners so that unbind can detach those listeners. unbind nulls every
 * field and listener and may be called only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditLearningMaterialCategoryActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private EditLearningMaterialCategoryActivity target;

    /**
     * Held separately from target's fields so unbind can still reach the view to remove its
     * listener after those fields are cleared.
     */
    private View colorGridViewView;
    private View deleteButtonView;

    @UiThread
    public EditLearningMaterialCategoryActivity_ViewBinding(EditLearningMaterialCategoryActivity target) {
        // The default source is the window's decor view, so lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditLearningMaterialCategoryActivity_ViewBinding(final EditLearningMaterialCategoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
        // A single lookup serves both the colorGridView field and the item-click handler, so the
        // description names both.
        view = Utils.findRequiredView(source, R.id.color_grid_view, "field 'colorGridView' and method 'colorGridViewItemClickListener'");
        target.colorGridView = Utils.castView(view, R.id.color_grid_view, "field 'colorGridView'", GridView.class);
        colorGridViewView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position p2 is forwarded. The parent, the clicked row view and the row
                // id are dropped.
                target.colorGridViewItemClickListener(p2);
            }
        });
        target.selectedColorImageView = Utils.findRequiredViewAsType(source, R.id.selected_color_image_view, "field 'selectedColorImageView'", AppCompatImageView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.delete_button, "method 'deleteButtonClickListener'");
        deleteButtonView = view;
        // The debouncing listener swallows rapid repeat clicks, so a quick double tap does not
        // open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteButtonClickListener();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EditLearningMaterialCategoryActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to the views.
        target.toolbar = null;
        target.loadingMask = null;
        target.colorGridView = null;
        target.selectedColorImageView = null;
        target.editText = null;

        ((AdapterView<?>) colorGridViewView).setOnItemClickListener(null);
        colorGridViewView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
    }
}
