/*
 * Paged response for the children of one goal: the item and page totals, the current page, the
 * StudyGoal list and a StudyGoal.QuestionPart.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.StudyGoal;

public class StudyGoalsChildrenResponse {

    public int totalItem;
    public int totalPage;
    public int page;
    public List<StudyGoal> studyGoalList;
    public StudyGoal.QuestionPart questionPart;

}
