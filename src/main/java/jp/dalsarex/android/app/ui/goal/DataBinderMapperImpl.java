/*
 * Maps the layout resource ids and view tags of the study goal screens to their binding classes.
 * The static idMap turns a layout resource id into a local constant from 1 to 11. getDataBinder
 * switches on that constant, checks that the root view's tag is the expected layout/..._0 string,
 * and constructs the matching binding. getLayoutId goes the other way, from tag to layout resource
 * id, through a table that is built lazily. collectDependencies names two further mappers, from
 * the base adapters library and the common UI package, which the framework also consults for
 * layouts this class does not know.
 */
package jp.dalsarex.android.app.ui.goal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.goal.databinding.ActivityStudyGoalChildBinding;
import jp.dalsarex.android.app.ui.goal.databinding.ActivityStudyGoalCollegeBinding;
import jp.dalsarex.android.app.ui.goal.databinding.ActivityStudyGoalHighSchoolBinding;
import jp.dalsarex.android.app.ui.goal.databinding.ActivityStudyGoalHighSchoolPrefectureBinding;
import jp.dalsarex.android.app.ui.goal.databinding.ActivityStudyGoalRootBinding;
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalBinding;
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalCollegeInitialBinding;
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalCollegePopularBinding;
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalHighSchoolBinding;
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalPrefectureBinding;
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalRootBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These local constants run from 1 to 11 and serve only as switch keys. 0 stays free because
     * SparseIntArray.get returns 0 for an absent key.
     */
    private static final int LAYOUT_ACTIVITYSTUDYGOALCHILD = 1;

    private static final int LAYOUT_ACTIVITYSTUDYGOALCOLLEGE = 2;

    private static final int LAYOUT_ACTIVITYSTUDYGOALHIGHSCHOOL = 3;

    private static final int LAYOUT_ACTIVITYSTUDYGOALHIGHSCHOOLPREFECTURE = 4;

    private static final int LAYOUT_ACTIVITYSTUDYGOALROOT = 5;

    private static final int LAYOUT_LISTITEMSTUDYGOAL = 6;

    private static final int LAYOUT_LISTITEMSTUDYGOALCOLLEGEINITIAL = 7;

    private static final int LAYOUT_LISTITEMSTUDYGOALCOLLEGEPOPULAR = 8;

    private static final int LAYOUT_LISTITEMSTUDYGOALHIGHSCHOOL = 9;

    private static final int LAYOUT_LISTITEMSTUDYGOALPREFECTURE = 10;

    private static final int LAYOUT_LISTITEMSTUDYGOALROOT = 11;

    /**
     * The capacity of 11 matches the eleven layouts put in below.
     */
    private static final SparseIntArray idMap = new SparseIntArray(11);

    static {
        // Keys are resource ids from LayoutResources and values are the local constants above.
        // Adding a layout requires an entry here, a switch case, and a tag entry in
        // InnerLayoutIdLookup.
        idMap.put(LayoutResources.activityStudyGoalChild, LAYOUT_ACTIVITYSTUDYGOALCHILD);
        idMap.put(LayoutResources.activityStudyGoalCollege, LAYOUT_ACTIVITYSTUDYGOALCOLLEGE);
        idMap.put(LayoutResources.activityStudyGoalHighSchool, LAYOUT_ACTIVITYSTUDYGOALHIGHSCHOOL);
        idMap.put(LayoutResources.activityStudyGoalHighSchoolPrefecture, LAYOUT_ACTIVITYSTUDYGOALHIGHSCHOOLPREFECTURE);
        idMap.put(LayoutResources.activityStudyGoalRoot, LAYOUT_ACTIVITYSTUDYGOALROOT);
        idMap.put(LayoutResources.listItemStudyGoal, LAYOUT_LISTITEMSTUDYGOAL);
        idMap.put(LayoutResources.listItemStudyGoalCollegeInitial, LAYOUT_LISTITEMSTUDYGOALCOLLEGEINITIAL);
        idMap.put(LayoutResources.listItemStudyGoalCollegePopular, LAYOUT_LISTITEMSTUDYGOALCOLLEGEPOPULAR);
        idMap.put(LayoutResources.listItemStudyGoalHighSchool, LAYOUT_LISTITEMSTUDYGOALHIGHSCHOOL);
        idMap.put(LayoutResources.listItemStudyGoalPrefecture, LAYOUT_LISTITEMSTUDYGOALPREFECTURE);
        idMap.put(LayoutResources.listItemStudyGoalRoot, LAYOUT_LISTITEMSTUDYGOALROOT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a fresh list of two mappers on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The data binding library's base adapters mapper comes first, then the mapper from the
        // common UI package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // A layout id that is not in idMap yields 0, which skips the switch and ends in the null
        // return.
        int localizedLayoutId = idMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag must hold the layout marker. A missing tag fails fast with a
            // RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the _0 tag for its own layout. Any other tag, including one
            // belonging to a different layout, throws an IllegalArgumentException that names the
            // layout and the tag received.
            switch (localizedLayoutId) {

                case LAYOUT_ACTIVITYSTUDYGOALCHILD: {
                    // For example, the layout id activityStudyGoalChild maps to 1, and a root
                    // tagged layout/activity_study_goal_child_0 yields an
                    // ActivityStudyGoalChildBinding.
                    if ("layout/activity_study_goal_child_0".equals(tag)) {
                        return new ActivityStudyGoalChildBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_goal_child is invalid. Received: " + tag);
                }

                case LAYOUT_ACTIVITYSTUDYGOALCOLLEGE: {
                    if ("layout/activity_study_goal_college_0".equals(tag)) {
                        return new ActivityStudyGoalCollegeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_goal_college is invalid. Received: " + tag);
                }

                case LAYOUT_ACTIVITYSTUDYGOALHIGHSCHOOL: {
                    // The high school screen and its prefecture variant have separate tags and
                    // cases. Each checks for an exact string match, so one cannot be bound as the
                    // other.
                    if ("layout/activity_study_goal_high_school_0".equals(tag)) {
                        return new ActivityStudyGoalHighSchoolBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_goal_high_school is invalid. Received: " + tag);
                }

                case LAYOUT_ACTIVITYSTUDYGOALHIGHSCHOOLPREFECTURE: {
                    if ("layout/activity_study_goal_high_school_prefecture_0".equals(tag)) {
                        return new ActivityStudyGoalHighSchoolPrefectureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_goal_high_school_prefecture is invalid. Received: " + tag);
                }

                case LAYOUT_ACTIVITYSTUDYGOALROOT: {
                    if ("layout/activity_study_goal_root_0".equals(tag)) {
                        return new ActivityStudyGoalRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_study_goal_root is invalid. Received: " + tag);
                }

                case LAYOUT_LISTITEMSTUDYGOAL: {
                    // List item layouts follow the same rule as the activity layouts: one tag per
                    // layout, with an exact equals check.
                    if ("layout/list_item_study_goal_0".equals(tag)) {
                        return new ListItemStudyGoalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_study_goal is invalid. Received: " + tag);
                }

                case LAYOUT_LISTITEMSTUDYGOALCOLLEGEINITIAL: {
                    if ("layout/list_item_study_goal_college_initial_0".equals(tag)) {
                        return new ListItemStudyGoalCollegeInitialBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_study_goal_college_initial is invalid. Received: " + tag);
                }

                case LAYOUT_LISTITEMSTUDYGOALCOLLEGEPOPULAR: {
                    if ("layout/list_item_study_goal_college_popular_0".equals(tag)) {
                        return new ListItemStudyGoalCollegePopularBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_study_goal_college_popular is invalid. Received: " + tag);
                }

                case LAYOUT_LISTITEMSTUDYGOALHIGHSCHOOL: {
                    if ("layout/list_item_study_goal_high_school_0".equals(tag)) {
                        return new ListItemStudyGoalHighSchoolBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_study_goal_high_school is invalid. Received: " + tag);
                }

                case LAYOUT_LISTITEMSTUDYGOALPREFECTURE: {
                    if ("layout/list_item_study_goal_prefecture_0".equals(tag)) {
                        return new ListItemStudyGoalPrefectureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_study_goal_prefecture is invalid. Received: " + tag);
                }

                case LAYOUT_LISTITEMSTUDYGOALROOT: {
                    if ("layout/list_item_study_goal_root_0".equals(tag)) {
                        return new ListItemStudyGoalRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_study_goal_root is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids this mapper does not know.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                                 int layoutId) {
        // This is the variant for bindings built from several root views. Null or empty input
        // returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = idMap.get(layoutId);
        // For a known layout the first view must still carry a tag, but no case here builds a
        // binding from several views. A known layout whose first view is tagged therefore also
        // returns null.
        if (localizedLayoutId > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the value that means no layout.
        if (tag == null) {
            return 0;
        }
        // An unknown tag also yields 0, through the null check on the boxed value.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This holder class means the tag table is built the first time getLayoutId touches it, not
     * when the mapper class loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds eleven entries covering the same layouts as idMap, keyed by the tag strings that
         * getDataBinder compares against.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(11);

        static {
            // Each tag here must equal the string checked in the matching switch case; otherwise
            // getLayoutId and getDataBinder would disagree about a layout.
            layoutIdsByTag.put("layout/activity_study_goal_child_0", LayoutResources.activityStudyGoalChild);
            layoutIdsByTag.put("layout/activity_study_goal_college_0", LayoutResources.activityStudyGoalCollege);
            layoutIdsByTag.put("layout/activity_study_goal_high_school_0", LayoutResources.activityStudyGoalHighSchool);
            layoutIdsByTag.put("layout/activity_study_goal_high_school_prefecture_0", LayoutResources.activityStudyGoalHighSchoolPrefecture);
            layoutIdsByTag.put("layout/activity_study_goal_root_0", LayoutResources.activityStudyGoalRoot);
            layoutIdsByTag.put("layout/list_item_study_goal_0", LayoutResources.listItemStudyGoal);
            layoutIdsByTag.put("layout/list_item_study_goal_college_initial_0", LayoutResources.listItemStudyGoalCollegeInitial);
            layoutIdsByTag.put("layout/list_item_study_goal_college_popular_0", LayoutResources.listItemStudyGoalCollegePopular);
            layoutIdsByTag.put("layout/list_item_study_goal_high_school_0", LayoutResources.listItemStudyGoalHighSchool);
            layoutIdsByTag.put("layout/list_item_study_goal_prefecture_0", LayoutResources.listItemStudyGoalPrefecture);
            layoutIdsByTag.put("layout/list_item_study_goal_root_0", LayoutResources.listItemStudyGoalRoot);
        }
    }
}
