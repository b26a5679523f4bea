/*
 * Gives each study-goal layout resource id a second, camel-case name that holds the same int as
 * the R.layout field it copies.
 */
package jp.dalsarex.android.app.ui.goal;

/**
 * Layout resources of the study-goal module under the names its mapper and items use.
 */
public final class LayoutResources {
    /**
     * ActivityStudyGoalChildBinding.bind passes this id to ViewDataBinding.bind, so a view bound
     * there must have been inflated from activity_study_goal_child.
     */
    public static final int activityStudyGoalChild = R.layout.activity_study_goal_child;
    public static final int activityStudyGoalCollege = R.layout.activity_study_goal_college;
    public static final int activityStudyGoalHighSchool = R.layout.activity_study_goal_high_school;
    public static final int activityStudyGoalHighSchoolPrefecture = R.layout.activity_study_goal_high_school_prefecture;
    public static final int activityStudyGoalRoot = R.layout.activity_study_goal_root;
    /**
     * Unlike its neighbours this name keeps the resource's snake_case spelling, so callers must
     * write it as college_header.
     */
    public static final int college_header = R.layout.college_header;
    public static final int listItemStudyGoal = R.layout.list_item_study_goal;
    public static final int listItemStudyGoalCollegeInitial = R.layout.list_item_study_goal_college_initial;
    public static final int listItemStudyGoalCollegePopular = R.layout.list_item_study_goal_college_popular;
    public static final int listItemStudyGoalHighSchool = R.layout.list_item_study_goal_high_school;
    public static final int listItemStudyGoalPrefecture = R.layout.list_item_study_goal_prefecture;
    public static final int listItemStudyGoalRoot = R.layout.list_item_study_goal_root;
}
