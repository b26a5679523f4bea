/*
 * Binding type for the premium status screen: it exposes fifteen of the layout's views as public
 * fields and holds the PremiumStatusViewModel that the implementation reads. Callers set the model
 * only through setViewModel.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.premium.status.PremiumStatusViewModel;

public abstract class PremiumStatusBinding extends ViewDataBinding {

  public final TextView planNameText;

  public final TextView expiryText;

  public final TextView renewalText;

  public final TextView statusText;

  public final ImageView logoImage;

  public final ImageView arrowImage;

  public final Button actionButton;

  public final TextView descriptionText;

  public final MaterialCardView freeCard;

  public final MaterialCardView premiumCard;

  public final TextView priceLabel;

  public final TextView trialText;

  public final Button restoreButton;

  public final TextView footnoteText;

  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs. The implementation then treats every LiveData as absent.
   */
  protected PremiumStatusViewModel viewModel;

  /**
   * Parameters arrive in the order the implementation passes them, and fields are assigned by
   * position, so a field and its parameter often differ in name, for example planNameText takes
   * warning. appBar, title, footnueLayout, priceLayout, footer and spacer are accepted but not
   * stored.
   */
  protected PremiumStatusBinding(Object bindingComponent, View view, int localFieldCount,
      TextView warning, AppBarLayout appBar, TextView dateExpiration, TextView dateRenewed,
      TextView headerTitle, ImageView headerImage, ImageView backgroundImage, Button actionButton,
      TextView title, TextView body, MaterialCardView free,
      ConstraintLayout footnueLayout, MaterialCardView premium,
      ConstraintLayout priceLayout, TextView price, TextView buttonLabel, Button buttonSubmit,
      TextView footer, TextView footnoteBody, Toolbar toolbar, Space spacer) {
    super(bindingComponent, view, localFieldCount);
    this.planNameText = warning;
    this.expiryText = dateExpiration;
    this.renewalText = dateRenewed;
    this.statusText = headerTitle;
    this.logoImage = headerImage;
    this.arrowImage = backgroundImage;
    this.actionButton = actionButton;
    this.descriptionText = body;
    this.freeCard = free;
    this.premiumCard = premium;
    this.priceLabel = price;
    this.trialText = buttonLabel;
    this.restoreButton = buttonSubmit;
    this.footnoteText = footnoteBody;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(PremiumStatusViewModel viewModel);
}
