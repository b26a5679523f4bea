/*
 * Declares the views of a report list item: title, subtitle, value and footer texts, an icon and a
 * badge image, and a frame container, all as public final fields. The class also keeps a protected
 * int state field and an abstract tint-color setter that a concrete binding implements.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReportItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final FrameLayout container;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView valueText;
    public final ImageView badgeImage;
    public final TextView footerText;
    protected int state;

    /**
     * Arguments are stored in the order given, so a subclass must pass the views in exactly this
     * order.
     */
    protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, FrameLayout container, TextView subtitleText, ImageView iconImage, TextView valueText, ImageView badgeImage, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.badgeImage = badgeImage;
        this.footerText = footerText;
    }

    /**
     * Left to the concrete binding; nothing in this type stores the color.
     */
    public abstract void setTintColor(int tintColor);
}
