/*
 * Abstract data binding base that holds a tint color and twelve view references for report
 * layouts. The constructor stores each view argument as given and passes bindingComponent, root
 * and localFieldCount on to ViewDataBinding. Subclasses such as ReportDetailBinding resolve the
 * views, pass them in this parameter order and implement setTintColor.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReportBindingBase extends ViewDataBinding {

    /**
     * Written by ReportDetailBinding.setTintColor and read by its executeBindings. As an int
     * field, it is 0 until it is first set.
     */
    protected int tintColor;

    public final FrameLayout frameLayout;

    public final TextView titleView;

    public final ImageView iconView;

    public final ImageView tintIconView;

    public final TextView valueText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView stateText;

    public final TextView dateText;

    public final TextView countText;

    public final TextView badgeText;

    public final TextView captionText;

    /**
     * No argument is null-checked. A localFieldCount of 0, as ReportDetailBinding passes, means
     * that no observable fields are tracked.
     */
    protected ReportBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, TextView titleView, ImageView iconView, ImageView tintIconView, TextView valueText, TextView subtitleText, TextView footerText, TextView stateText, TextView dateText, TextView countText, TextView badgeText, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.tintIconView = tintIconView;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.stateText = stateText;
        this.dateText = dateText;
        this.countText = countText;
        this.badgeText = badgeText;
        this.captionText = captionText;
    }

    public abstract void setTintColor(int tintColor);
    
}
