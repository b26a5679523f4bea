package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.StudyChallengesHistoriesResponse;
import jp.dalsarex.android.app.entity.network.response.UserStudyChallengesIndexResponse;

public interface UserStudyChallengesApi {

    // Fills in per_page (20) when it is flagged in mask.
    final class DefaultImpls {
        /**
         * Mask bits: username 1, page 2, perPage 4. Only perPage has a default; page stays as
         * passed, even null. Mask 4 gives perPage 20.
         */
        public static Object histories$default(UserStudyChallengesApi userStudyChallengesApi, String username, Integer page, Integer perPage, h.b0.d_2 continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 4) != 0) {
                    perPage = 20;
                }
                return userStudyChallengesApi.getStudyChallengesHistories(username, page, perPage, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: histories");
        }
    }

    /**
     * page and perPage are boxed Integers, so either may reach this call as null.
     */
    @l.a0.f_2("users/{username}/study_challenges/histories")
    Object getStudyChallengesHistories(@l.a0.s("username") String username, @l.a0.t("page") Integer page, @l.a0.t("per_page") Integer perPage, h.b0.d_2<? super StudyChallengesHistoriesResponse> continuation);

    @l.a0.f_2("users/{username}/study_challenges")
    Object getUserStudyChallenges(@l.a0.s("username") String username, h.b0.d_2<? super UserStudyChallengesIndexResponse> continuation);
}
