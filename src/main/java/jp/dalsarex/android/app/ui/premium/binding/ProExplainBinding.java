/*
 * Base binding for one pro-feature explanation row. It holds the row's divider, title, icon and
 * description views and the ProExplain entry that the subclass renders into them.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.billing.entity.ProExplain;

public abstract class ProExplainBinding extends ViewDataBinding {
  public final View dividerView;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView descriptionText;

  /**
   * Stored by setExplain. When it is null, the subclass passes null to both text views and a null
   * URL to the image loader.
   */
  protected ProExplain explain;

  protected ProExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, Space spacer, TextView titleText, ImageView iconImage,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
  }

  public abstract void setExplain(ProExplain explain);
}
