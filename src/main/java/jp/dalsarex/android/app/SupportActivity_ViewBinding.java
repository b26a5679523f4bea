/*
 * Binds a SupportActivity to its layout for Butter Knife. It fills the toolbar and ad view fields
 * and wires five rows to debounced click handlers on the activity. The row views are held here so
 * unbind can detach their listeners, and unbind may be called only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.AdDfpView;

public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  /**
   * Row views kept for unbind; the activity itself has no fields for them.
   */
  private View rowFaqView;
  private View rowAboutDalsarexView;
  private View rowTermsOfServiceView;
  private View rowPrivacyPolicyView;
  private View rowOpenSourceLicenceView;

  @UiThread
  public SupportActivity_ViewBinding(SupportActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportActivity_ViewBinding(final SupportActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    // If a row id is missing, findRequiredView throws IllegalStateException naming the handler
    // method, so all five rows must exist in the layout.
    view = Utils.findRequiredView(source, R.id.row_faq, "method 'rowFaqClickListener'");
    rowFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowFaqClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_about_dalsarex, "method 'rowAboutDalsarexClickListener'");
    rowAboutDalsarexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowAboutDalsarexClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_terms_of_service, "method 'rowTermsOfServiceClickListener'");
    rowTermsOfServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowTermsOfServiceClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_privacy_policy, "method 'rowPrivacyPolicyClickListener'");
    rowPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowPrivacyPolicyClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_open_source_licence, "method 'rowOpenSourceLicenceClickListener'");
    rowOpenSourceLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowOpenSourceLicenceClickListener();
      }
    });
  }

  /**
   * A second call throws because the first set target to null. Each row listener is removed so
   * those views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.adDfpView = null;

    rowFaqView.setOnClickListener(null);
    rowFaqView = null;
    rowAboutDalsarexView.setOnClickListener(null);
    rowAboutDalsarexView = null;
    rowTermsOfServiceView.setOnClickListener(null);
    rowTermsOfServiceView = null;
    rowPrivacyPolicyView.setOnClickListener(null);
    rowPrivacyPolicyView = null;
    rowOpenSourceLicenceView.setOnClickListener(null);
    rowOpenSourceLicenceView = null;
  }
}
