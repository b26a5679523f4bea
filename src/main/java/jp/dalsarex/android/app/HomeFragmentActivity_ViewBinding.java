/*
 * Connects HomeFragmentActivity's toolbar, tabs, pager, two ad banners and two buttons to views
 * found under the activity's decor view. The two buttons also get click listeners that call the
 * activity's handler methods. unbind clears every field and listener. Each lookup is required, so
 * a missing id or wrong view type throws with a message naming the field or method. Unbinding
 * twice throws.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.AdDfpHomeBannerView;

public class HomeFragmentActivity_ViewBinding implements Unbinder {
  private HomeFragmentActivity target;

  /**
   * Kept, like the field below, so unbind can remove the listener it set.
   */
  private View postFloatingActionButtonView;

  private View bookshelfEditBottomButtonView;

  @UiThread
  public HomeFragmentActivity_ViewBinding(HomeFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeFragmentActivity_ViewBinding(final HomeFragmentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the field and the click handler. castView then checks the type and
    // throws if the view is not a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.post_floating_action_button, "field 'postFloatingActionButton' and method 'postFloatingActionButtonClickListener'");
    target.postFloatingActionButton = Utils.castView(view, R.id.post_floating_action_button, "field 'postFloatingActionButton'", FloatingActionButton.class);
    postFloatingActionButtonView = view;
    // The debouncing listener drops further clicks until the first has been handled, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postFloatingActionButtonClickListener();
      }
    });
    // Both banners must exist in the layout, since these lookups are required.
    target.adDfpConnectingView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_connecting_view, "field 'adDfpConnectingView'", AdDfpHomeBannerView.class);
    target.adDfpStudyLogView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_study_log_view, "field 'adDfpStudyLogView'", AdDfpHomeBannerView.class);
    // This button follows the same pattern as the floating action button: one lookup, a type
    // check, and a debounced click handler.
    view = Utils.findRequiredView(source, R.id.bookshelf_edit_bottom_button, "field 'bookshelfEditBottomButton' and method 'bookshelfEditBottomButtonClickListener'");
    target.bookshelfEditBottomButton = Utils.castView(view, R.id.bookshelf_edit_bottom_button, "field 'bookshelfEditBottomButton'", AppCompatButton.class);
    bookshelfEditBottomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookshelfEditBottomButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.postFloatingActionButton = null;
    target.adDfpConnectingView = null;
    target.adDfpStudyLogView = null;
    target.bookshelfEditBottomButton = null;

    // Removing the listeners drops the buttons' references back to the activity before the stored
    // views are released.
    postFloatingActionButtonView.setOnClickListener(null);
    postFloatingActionButtonView = null;
    bookshelfEditBottomButtonView.setOnClickListener(null);
    bookshelfEditBottomButtonView = null;
  }
}
