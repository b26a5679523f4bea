/*
 * Abstract binding for a user record summary card: a bar chart, today and yesterday totals,
 * this-week and last-week totals, difference texts, and period and tab labels inside a
 * MaterialCardView. Three variables drive it: a nullable UserRecordSummary and two ints for the
 * selected period and tab, each set through an abstract setter the subclass implements. bind
 * attaches to an inflated userRecordSummary layout.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class UserRecordSummaryBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected jp.dalsarex.android.app.entity.network.UserRecordSummary summary;
    /**
     * Plain ints with no null state; before a setter runs, they hold Java's default 0.
     */
    protected int selectedPeriod;
    protected int selectedTab;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart chart;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView todayText;
    @NonNull
    public final android.widget.TextView yesterdayText;

    /**
     * Views arrive as chart, card, today, yesterday, then dayDiff, thisWeek, lastWeek, weekDiff,
     * dateDiff, period and tab. Every TextView shares a type, so the order must match the
     * subclass's mapping exactly or the wrong views are bound without any compile error.
     */
    protected UserRecordSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , com.github.mikephil.charting.charts.BarChart chart, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView todayText
                                       , android.widget.TextView yesterdayText
                                       ,
                                       android.widget.TextView dayDiffText
            , android.widget.TextView thisWeekText
            , android.widget.TextView lastWeekText
            ,
            android.widget.TextView weekDiffText
            , android.widget.TextView dateDiffText
            , android.widget.TextView periodText
            , android.widget.TextView tabText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.cardView = cardView;
        this.todayText = todayText;
        this.yesterdayText = yesterdayText;
        this.thisWeekText = thisWeekText;
        this.lastWeekText = lastWeekText;
        this.dateDiffText = dateDiffText;
        this.periodText = periodText;
        this.weekDiffText = weekDiffText;
        this.tabText = tabText;
    }

    @NonNull
    @Deprecated
    public static UserRecordSummaryBinding bind(@NonNull
                                                android.view.View root, @Nullable
                                                Object bindingComponent) {
        // Casts the binding found for the userRecordSummary layout id; bindingComponent may be
        // null.
        return (UserRecordSummaryBinding) bind(bindingComponent, root, LayoutIds.userRecordSummary);
    }

    @NonNull
    public static UserRecordSummaryBinding bind(@NonNull
                                                android.view.View root) {
        // Falls back to DataBindingUtil's default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSummary(@Nullable jp.dalsarex.android.app.entity.network.UserRecordSummary summary);

    public abstract void setSelectedPeriod(int selectedPeriod);

    public abstract void setSelectedTab(int selectedTab);

    /**
     * These final fields are declared after the setters but assigned in the constructor above.
     */
    @NonNull
    public final android.widget.TextView thisWeekText;
    @NonNull
    public final android.widget.TextView lastWeekText;
    @NonNull
    public final android.widget.TextView dateDiffText;
    @NonNull
    public final android.widget.TextView periodText;
    @NonNull
    public final android.widget.TextView weekDiffText;
    @NonNull
    public final android.widget.TextView tabText;
}
