/*
 * Resolves the report module's layouts to their binding classes. sIdToLayoutId turns a layout
 * resource id into a local number from 1 to 8, and getDataBinder checks that the root view's tag
 * names the same layout before constructing the matching binding. getLayoutId goes the other way,
 * from a tag string to the resource id, through the LayoutIdLookup table. collectDependencies
 * names two more mappers, from the base adapters library and the common module, for layouts this
 * one does not know.
 */
package jp.dalsarex.android.app.ui.report;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.report.binding.ReportBarChartCardBinding;
import jp.dalsarex.android.app.ui.report.binding.ReportDetailBinding;
import jp.dalsarex.android.app.ui.report.binding.ReportFilterBinding;
import jp.dalsarex.android.app.ui.report.binding.PartStudyLogAllocationTableRowBindingImpl;
import jp.dalsarex.android.app.ui.report.binding.ReportListBindingImpl;
import jp.dalsarex.android.app.ui.report.binding.ReportPieChartCardBinding;
import jp.dalsarex.android.app.ui.report.binding.ReportTabsBindingImpl;
import jp.dalsarex.android.app.ui.report.binding.ReportUserInfoBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Keys are ReportBindingLayoutIds resource ids and values are the case numbers of
     * getDataBinder; SparseIntArray.get returns 0 for a missing key, so 0 is never used as a
     * value.
     */
    private static final SparseIntArray sIdToLayoutId;

    static {
        sIdToLayoutId = new SparseIntArray(8);
        sIdToLayoutId.put(jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.activityStudyLogAllocation, 1);
        sIdToLayoutId.put(jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.activityStudyLogList, 2);
        sIdToLayoutId.put(jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.activityStudyLogTime, 3);
        sIdToLayoutId.put(jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.fragmentStudyLogAllocation, 4);
        sIdToLayoutId.put(jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.fragmentStudyLogTime, 5);
        sIdToLayoutId.put(jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.listItemStudyLog, 6);
        sIdToLayoutId.put(jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.partStudyLogAllocationTableRow, 7);
        sIdToLayoutId.put(jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.partStudyLogTimeTableRow, 8);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // A new list with new mapper instances is built on every call; the capacity 2 is the
        // number of entries added.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId yields 0, and the method returns null to show this mapper has no
        // binding for it.
        int localizedLayoutId = sIdToLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A bound layout is recognised only by its root tag, so a view without one is a hard
            // failure rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag of its own layout; e.g. layoutId
            // activityStudyLogList maps to 2, and a root tagged "layout/activity_study_log_list_0"
            // yields a ReportListBindingImpl, while any other tag throws IllegalArgumentException
            // naming the received value.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_study_log_allocation_0".equals(tag)) {
                        return new ReportTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_log_allocation is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_study_log_list_0".equals(tag)) {
                        return new ReportListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_log_list is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_study_log_time_0".equals(tag)) {
                        return new ReportFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_log_time is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_study_log_allocation_0".equals(tag)) {
                        return new ReportPieChartCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_study_log_allocation is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_study_log_time_0".equals(tag)) {
                        return new ReportBarChartCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_study_log_time is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/list_item_study_log_0".equals(tag)) {
                        return new ReportUserInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_study_log is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/part_study_log_allocation_table_row_0".equals(tag)) {
                        return new PartStudyLogAllocationTableRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for part_study_log_allocation_table_row is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/part_study_log_time_table_row_0".equals(tag)) {
                        return new ReportDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for part_study_log_time_table_row is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sIdToLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; a missing tag throws, and every other path
            // returns null, so this mapper never builds a binding from several root views.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits before LayoutIdLookup is touched, so its table is built only
        // on the first lookup with a real tag; unknown tags and null both give 0.
        Integer tmpVal = tag == null ? null : LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class whose static table the JVM initialises once, on first access, mapping each of
     * the eight tag strings back to its ReportBindingLayoutIds value.
     */
    private static class LayoutIdLookup {

        static final HashMap<String,Integer> layoutIds = new HashMap<String,Integer>(8);

        static {
            layoutIds.put("layout/activity_study_log_allocation_0", jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.activityStudyLogAllocation);
            layoutIds.put("layout/activity_study_log_list_0", jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.activityStudyLogList);
            layoutIds.put("layout/activity_study_log_time_0", jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.activityStudyLogTime);
            layoutIds.put("layout/fragment_study_log_allocation_0", jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.fragmentStudyLogAllocation);
            layoutIds.put("layout/fragment_study_log_time_0", jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.fragmentStudyLogTime);
            layoutIds.put("layout/list_item_study_log_0", jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.listItemStudyLog);
            layoutIds.put("layout/part_study_log_allocation_table_row_0", jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.partStudyLogAllocationTableRow);
            layoutIds.put("layout/part_study_log_time_table_row_0", jp.dalsarex.android.app.ui.report.ReportBindingLayoutIds.partStudyLogTimeTableRow);
        }
    }
}
