/*
 * Shows a UserRecordSummary's four duration figures, plus the selected tab and period, as
 * formatted text inside a LinearLayout. Each setter stores its value and sets its own dirty bit
 * (0x1 period, 0x2 tab, 0x4 summary) before requesting a rebind, and invalidateAll sets 0x8.
 * executeBindings snapshots and clears the flags and updates only the text views whose inputs
 * changed, formatting them through TextViewExtensionsKt and taking labels from string resources.
 * The chart, card and id-only text views are exposed through the constructor but not written in
 * this class.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.BR;

public class RecordSummaryChartBinding extends UserRecordSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five views without binding expressions get slots 7 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.summaryCard, 7);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.headerText, 8);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.footerText, 9);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.captionText, 10);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.barChart, 11);
    }
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public RecordSummaryChartBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0, six tagged text views at 1 to 6, and the five id-only views at
        // 7 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecordSummaryChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Tags used by mapBindings to find these views are reset to null once they are mapped.
        this.dateDiffText.setTag(null);
        this.todayText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabText.setTag(null);
        this.periodText.setTag(null);
        this.weekDiffText.setTag(null);
        this.thisWeekText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.selectedPeriod == variableId) {
            // The (int) cast unboxes an Integer: a null variable throws NullPointerException and
            // any other type throws ClassCastException.
            setSelectedPeriod((int) variable);
        }
        else if (BR.selectedTab == variableId) {
            setSelectedTab((int) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((jp.dalsarex.android.app.entity.network.UserRecordSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPeriod(int SelectedPeriod) {
        this.selectedPeriod = SelectedPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPeriod);
        super.requestRebind();
    }

    @Override
    public void setSelectedTab(int SelectedTab) {
        this.selectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedTab);
        super.requestRebind();
    }

    @Override
    public void setSummary(jp.dalsarex.android.app.entity.network.UserRecordSummary Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the setters' lock, so a setter called during the
        // pass schedules a new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedPeriod = this.selectedPeriod;
        int selectedTab = this.selectedTab;
        jp.dalsarex.android.app.entity.network.UserRecordSummary summary = this.summary;
        int summaryRecordDurationDateDiff = 0;
        int summaryRecordDurationWeekDiff = 0;
        int summaryRecordDurationToday = 0;
        int summaryRecordDurationThisWeek = 0;

        // 0xc means the summary changed or a full refresh is due. A null summary leaves all four
        // durations at 0, and those zeros are what gets formatted.
        if ((dirtyFlags & 0xcL) != 0) {
            if(summary != null) {
                // read summary.recordDurationDateDiff
                summaryRecordDurationDateDiff = summary.getRecordDurationDateDiff();
                // read summary.recordDurationWeekDiff
                summaryRecordDurationWeekDiff = summary.getRecordDurationWeekDiff();
                // read summary.recordDurationThisWeek
                summaryRecordDurationThisWeek = summary.getRecordDurationThisWeek();
                // read summary.recordDurationToday
                summaryRecordDurationToday = summary.getRecordDurationToday();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The two difference values use the signed formatter with a label read from resources
            // on each pass; today and this week use the plain duration formatter.
            jp.dalsarex.android.app.ui.common.extensions.TextViewExtensionsKt.setSignedDurationText(this.dateDiffText, summaryRecordDurationDateDiff, this.dateDiffText.getResources().getString(jp.dalsarex.android.app.ui.common.ResourceIds.dateDiffLabel));
            jp.dalsarex.android.app.ui.common.extensions.TextViewExtensionsKt.setDurationText(this.todayText, summaryRecordDurationToday);
            jp.dalsarex.android.app.ui.common.extensions.TextViewExtensionsKt.setSignedDurationText(this.weekDiffText, summaryRecordDurationWeekDiff, this.weekDiffText.getResources().getString(jp.dalsarex.android.app.ui.common.ResourceIds.weekDiffLabel));
            jp.dalsarex.android.app.ui.common.extensions.TextViewExtensionsKt.setDurationText(this.thisWeekText, summaryRecordDurationThisWeek);
        }
        // 0xa means the tab changed or a full refresh is due. Example: setSelectedTab(2) alone
        // gives flags 0x2, which passes only this test, so the summary and period texts are left
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            jp.dalsarex.android.app.ui.common.extensions.TextViewExtensionsKt.setSignedDurationText(this.tabText, selectedTab, this.tabText.getResources().getString(jp.dalsarex.android.app.ui.common.ResourceIds.selectedTabLabel));
        }
        // 0x9 means the period changed or a full refresh is due.
        if ((dirtyFlags & 0x9L) != 0) {
            jp.dalsarex.android.app.ui.common.extensions.TextViewExtensionsKt.setDurationText(this.periodText, selectedPeriod);
        }
    }
}
