/*
 * Binds the views of the ForceUpdateProfileActivity layout to that activity's fields and routes
 * the intro image's close button to imageCloseButtonClickListener; unbind clears all of it again.
 * Every view is looked up as required, so a layout missing any id fails when binding rather than
 * later with a null field. The close button is kept in its own field because the activity has no
 * field for it, and unbind still needs it to remove the listener.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.IgnoreSwipeViewPager;
import jp.dalsarex.android.app.views.ViewPagerIndicatorView;

public class ForceUpdateProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a second call.
   */
  private ForceUpdateProfileActivity target;

  private View imageCloseButtonView;

  @UiThread
  public ForceUpdateProfileActivity_ViewBinding(ForceUpdateProfileActivity target) {
    // Binding against the window's decor view lets every lookup search the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceUpdateProfileActivity_ViewBinding(final ForceUpdateProfileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", IgnoreSwipeViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", ViewPagerIndicatorView.class);
    target.initialImageLayout = Utils.findRequiredViewAsType(source, R.id.initial_image_layout, "field 'initialImageLayout'", RelativeLayout.class);
    target.initialImageView = Utils.findRequiredViewAsType(source, R.id.initial_image_view, "field 'initialImageView'", AppCompatImageView.class);
    // The button is found only to attach a debounced click listener, which ignores a click that
    // follows the previous one too quickly.
    view = Utils.findRequiredView(source, R.id.image_close_button, "method 'imageCloseButtonClickListener'");
    imageCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageCloseButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceUpdateProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.viewPager = null;
    target.indicatorView = null;
    target.initialImageLayout = null;
    target.initialImageView = null;

    // Detaching the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    imageCloseButtonView.setOnClickListener(null);
    imageCloseButtonView = null;
  }
}
