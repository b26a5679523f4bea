/*
 * Response wrapping the list of StudyGoal models from the study_goals index call.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.StudyGoal;

public class StudyGoalsIndexResponse {

    public List<StudyGoal> studyGoalList;

}
