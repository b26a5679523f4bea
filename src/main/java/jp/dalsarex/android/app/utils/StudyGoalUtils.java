/*
 * Builds a study-goal key by prefixing a college number with "college-"; for example, 12 gives
 * "college-12".
 */
package jp.dalsarex.android.app.utils;

public class StudyGoalUtils {
    private StudyGoalUtils() {}

    public static String collegeNumberToStudyGoalKey(int collegeNumber) {
        return "college-"+String.valueOf(collegeNumber);
    }
}
