package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.StudyAchievementsCreateRequest;
import jp.dalsarex.android.app.entity.network.response.StudyAchievementsCollegeDepartmentsResponse;
import jp.dalsarex.android.app.entity.network.response.StudyAchievementsCollegeExamTypesResponse;

/**
 * Create and update send the same StudyAchievementsCreateRequest body type, so a field added for
 * one is sent by both.
 */
public interface StudyAchievementsApi {

    @l.a0.o("study_achievements")
    Object createAchievement(@l.a0.a StudyAchievementsCreateRequest body, h.b0.d_2<? super h.x> cont);

    @l.a0.f_2("study_achievements/college_exam_types")
    Object getCollegeExamTypes(h.b0.d_2<? super StudyAchievementsCollegeExamTypesResponse> cont);

    /**
     * The {study_goal_key} placeholder and the l.a0.s name are the same string. Rename both
     * together.
     */
    @l.a0.f_2("study_achievements/college_departments/{study_goal_key}")
    Object getCollegeDepartments(@l.a0.s("study_goal_key") String key, h.b0.d_2<? super StudyAchievementsCollegeDepartmentsResponse> cont);

    @l.a0.b_2("study_achievements/{id}")
    Object deleteAchievement(@l.a0.s("id") int id, h.b0.d_2<? super h.x> cont);

    @l.a0.p("study_achievements/{id}")
    Object updateAchievement(@l.a0.s("id") int id, @l.a0.a StudyAchievementsCreateRequest body, h.b0.d_2<? super h.x> cont);
}
