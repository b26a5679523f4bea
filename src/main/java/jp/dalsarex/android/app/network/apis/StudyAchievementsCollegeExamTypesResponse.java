/*
 * Response wrapping the list of CollegeExamType models returned by the college exam types call.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.CollegeExamType;

/**
 * StudyAchievementsCollegeExamTypesResponse.
 */
public class StudyAchievementsCollegeExamTypesResponse {

    public List<CollegeExamType> collegeExamTypes;

}
