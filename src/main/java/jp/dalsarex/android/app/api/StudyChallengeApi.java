package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.MeStudyChallengeRewardsCreateRequest;
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengeRewardsUpdateRequest;
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengesCreateRequest;
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengesShareRequest;
import jp.dalsarex.android.app.entity.network.response.MeStudyChallengesCreateResponse;
import jp.dalsarex.android.app.entity.network.response.MeStudyChallengesFriendsResponse;
import jp.dalsarex.android.app.entity.network.response.MeStudyChallengesReportResponse;
import jp.dalsarex.android.app.entity.network.response.StudyChallengesHistoriesResponse;
import jp.dalsarex.android.app.entity.network.response.UserStudyChallengesIndexResponse;

public interface StudyChallengeApi {

    @l.a0.f_2("me/study_challenges")
    Object listStudyChallenges(h.b0.d_2<? super UserStudyChallengesIndexResponse> cont);

    /**
     * cweek is a required int, while page and perPage are Integer and may be null. Here page comes
     * before perPage, the reverse of ExaminationApi.
     */
    @l.a0.f_2("me/study_challenges/followees")
    Object listFollowees(@l.a0.t("cweek") int cweek, @l.a0.t("page") Integer page, @l.a0.t("per_page") Integer perPage, h.b0.d_2<? super MeStudyChallengesFriendsResponse> cont);

    @l.a0.f_2("me/study_challenges/report")
    Object getStudyChallengeReport(h.b0.d_2<? super MeStudyChallengesReportResponse> cont);

    @l.a0.f_2("me/study_challenges/histories")
    Object listChallengeHistories(@l.a0.t("page") Integer page, @l.a0.t("per_page") Integer perPage, h.b0.d_2<? super StudyChallengesHistoriesResponse> cont);

    @l.a0.o("me/study_challenge_rewards")
    Object createChallengeReward(@l.a0.a MeStudyChallengeRewardsCreateRequest body, h.b0.d_2<? super h.x> cont);

    /**
     * Shares its path with listStudyChallenges; only the annotation tells the two apart.
     */
    @l.a0.o("me/study_challenges")
    Object createStudyChallenge(@l.a0.a MeStudyChallengesCreateRequest body, h.b0.d_2<? super MeStudyChallengesCreateResponse> cont);

    @l.a0.o("me/study_challenges/share")
    Object shareStudyChallenge(@l.a0.a MeStudyChallengesShareRequest body, h.b0.d_2<? super h.x> cont);

    @l.a0.p("me/study_challenge_rewards/{id}")
    Object updateChallengeReward(@l.a0.s("id") int id, @l.a0.a MeStudyChallengeRewardsUpdateRequest body, h.b0.d_2<? super h.x> cont);

    // Fills in default argument values for parameters whose bit is set in the mask.
    final class DefaultArguments {
        public static Object listFollowees(StudyChallengeApi instance, int cweek, Integer page, Integer perPage, h.b0.d_2 cont, int mask, Object handler) {
            // A non-null handler marks a super call, which throws instead of filling defaults.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: followees");
            }
            // Mask bits follow parameter position: 1 is cweek, 2 is page and 4 is perPage. Only
            // bit 4 is honoured, setting perPage to 20. Mask 6 still passes page unchanged.
            return instance.listFollowees(cweek, page, (mask & 4) != 0 ? Integer.valueOf(20) : perPage, cont);
        }

        public static Object listChallengeHistories(StudyChallengeApi instance, Integer page, Integer perPage, h.b0.d_2 cont, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: histories");
            }
            // Here perPage is second, so bit 2 selects it. Mask 2 gives perPage 20 and leaves page
            // as given.
            return instance.listChallengeHistories(page, (mask & 2) != 0 ? Integer.valueOf(20) : perPage, cont);
        }
    }
}
