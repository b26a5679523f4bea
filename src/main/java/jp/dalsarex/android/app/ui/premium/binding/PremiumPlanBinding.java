/*
 * Binding type for the plan screen, exposing its progress bar and toolbar and holding the
 * PremiumPlanViewModel that drives them. The view model is set only through the abstract setter,
 * which the implementation uses to mark state dirty and schedule a rebind.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanViewModel;

public abstract class PremiumPlanBinding extends ViewDataBinding {

  public final ContentLoadingProgressBar progressBar;

  public final Toolbar toolbar;

  /**
   * Protected so the implementation can read it while binding; it is null until setPlanViewModel
   * is called.
   */
  protected PremiumPlanViewModel planViewModel;

  protected PremiumPlanBinding(Object bindingComponent, View view, int localFieldCount,
      AppBarLayout appBar, FragmentContainerView fragmentContainer,
      ContentLoadingProgressBar progressBar, Toolbar toolbar) {
    super(bindingComponent, view, localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setPlanViewModel(PremiumPlanViewModel planViewModel);
}
