/*
 * Looks up the college recommendation screen's views in a view tree and stores them in the
 * activity's fields. It also routes taps on the toolbar button to the activity's
 * toolbarButtonClickListener. The constructor does all lookups at once and throws if a required id
 * is missing or has the wrong type. unbind undoes the bindings and may be called only once per
 * binding.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollegeRecommendActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and checked there to detect a second unbind call.
     */
    private CollegeRecommendActivity target;

    /**
     * Holds the button view so unbind can detach its click listener after target.toolbarButton has
     * already been cleared.
     */
    private View toolbarButtonView;

    @UiThread
    public CollegeRecommendActivity_ViewBinding(CollegeRecommendActivity target) {
        // Searches the whole window, so the activity must have set its content view before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollegeRecommendActivity_ViewBinding(final CollegeRecommendActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_text_view, "field 'toolbarTextView'", AppCompatTextView.class);
        // One lookup serves both the field and the click handler, so the error message names both.
        view = Utils.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton' and method 'toolbarButtonClickListener'");
        target.toolbarButton = Utils.castView(view, R.id.toolbar_button, "field 'toolbarButton'", AppCompatButton.class);
        toolbarButtonView = view;
        // Butter Knife's debouncing listener drops a click that comes before its reset runs, so a
        // quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toolbarButtonClickListener();
            }
        });
        target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
        target.primaryCollegeTextView = Utils.findRequiredViewAsType(source, R.id.primary_college_text_view, "field 'primaryCollegeTextView'", AppCompatTextView.class);
        // List order fixes the index: element 0 is layout_1 and element 6 is layout_7. The text
        // view and check image lists below use the same order, so index i in all three is the same
        // slot.
        target.recommendCollegeLayouts = Utils.listOf(
          Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_1, "field 'recommendCollegeLayouts'", RelativeLayout.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_2, "field 'recommendCollegeLayouts'", RelativeLayout.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_3, "field 'recommendCollegeLayouts'", RelativeLayout.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_4, "field 'recommendCollegeLayouts'", RelativeLayout.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_5, "field 'recommendCollegeLayouts'", RelativeLayout.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_6, "field 'recommendCollegeLayouts'", RelativeLayout.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_layout_7, "field 'recommendCollegeLayouts'", RelativeLayout.class));
        target.recommendCollegeTextViews = Utils.listOf(
          Utils.findRequiredViewAsType(source, R.id.recommend_college_text_view_1, "field 'recommendCollegeTextViews'", AppCompatTextView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_text_view_2, "field 'recommendCollegeTextViews'", AppCompatTextView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_text_view_3, "field 'recommendCollegeTextViews'", AppCompatTextView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_text_view_4, "field 'recommendCollegeTextViews'", AppCompatTextView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_text_view_5, "field 'recommendCollegeTextViews'", AppCompatTextView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_text_view_6, "field 'recommendCollegeTextViews'", AppCompatTextView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_text_view_7, "field 'recommendCollegeTextViews'", AppCompatTextView.class));
        target.recommendCollegeCheckImageViews = Utils.listOf(
          Utils.findRequiredViewAsType(source, R.id.recommend_college_check_image_view_1, "field 'recommendCollegeCheckImageViews'", ImageView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_check_image_view_2, "field 'recommendCollegeCheckImageViews'", ImageView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_check_image_view_3, "field 'recommendCollegeCheckImageViews'", ImageView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_check_image_view_4, "field 'recommendCollegeCheckImageViews'", ImageView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_check_image_view_5, "field 'recommendCollegeCheckImageViews'", ImageView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_check_image_view_6, "field 'recommendCollegeCheckImageViews'", ImageView.class),
          Utils.findRequiredViewAsType(source, R.id.recommend_college_check_image_view_7, "field 'recommendCollegeCheckImageViews'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        CollegeRecommendActivity target = this.target;
        // A second unbind fails here rather than touching a target that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTextView = null;
        target.toolbarButton = null;
        target.loadingMask = null;
        target.primaryCollegeTextView = null;
        target.recommendCollegeLayouts = null;
        target.recommendCollegeTextViews = null;
        target.recommendCollegeCheckImageViews = null;

        // Clearing the listener drops the anonymous class's reference to the activity held by the
        // view.
        toolbarButtonView.setOnClickListener(null);
        toolbarButtonView = null;
    }
}
