package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.StudyGoalsChildrenResponse;
import jp.dalsarex.android.app.entity.network.response.StudyGoalsIndexResponse;

public interface StudyGoalsApi {

    @l.a0.f_2("study_goals")
    Object listStudyGoals(h.b0.d_2<? super StudyGoalsIndexResponse> cont);

    /**
     * perPage is an int and can never be null, while page is an Integer and may be.
     */
    @l.a0.f_2("study_goals/{parent_goal_key}")
    Object listChildGoals(@l.a0.s("parent_goal_key") String parentGoalKey, @l.a0.t("per_page") int perPage,
                          @l.a0.t("page") Integer page, h.b0.d_2<? super StudyGoalsChildrenResponse> cont);

    // Fills in default argument values for parameters whose bit is set in the mask.
    final class DefaultArguments {
        /**
         * Only bit 2 is checked, and it sets perPage to 20; page is always passed as given.
         * Example: mask 2 gives perPage 20, and mask 0 keeps the caller's value. A non-null
         * handler throws.
         */
        public static Object listChildGoals(StudyGoalsApi instance, String parentGoalKey, int perPage, Integer page, h.b0.d_2 cont, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: children");
            }
            return instance.listChildGoals(parentGoalKey, (mask & 2) != 0 ? 20 : perPage, page, cont);
        }
    }
}
