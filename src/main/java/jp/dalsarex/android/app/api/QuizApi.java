package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.QuizDetail;
import jp.dalsarex.android.app.entity.network.QuizList;
import jp.dalsarex.android.app.entity.network.request.QuizFollowRequest;
import jp.dalsarex.android.app.entity.network.request.QuizPostResultRequest;
import jp.dalsarex.android.app.entity.network.request.QuizUpdateResultRequest;

/**
 * クイズに関するリクエスト定義。
 */
public interface QuizApi {

    /**
     * クイズ主催者をフォローする。
     *
     * @param request リクエストボディ
     */
    @l.a0.o("quizzes/organizers/follow")
    Object followOrganizer(
            @l.a0.a QuizFollowRequest request,
            h.b0.d_2<? super h.x> continuation
    );

    /**
     * クイズの結果を編集する。
     *
     * @param timelineEventId タイムラインイベントID
     * @param request         リクエストボディ
     */
    @l.a0.p("quizzes/result/{timeline_event_id}")
    Object updateQuizResult(
            @l.a0.s("timeline_event_id") int timelineEventId,
            @l.a0.a QuizUpdateResultRequest request,
            h.b0.d_2<? super h.x> continuation
    );

    /**
     * クイズの詳細を取得する。
     *
     * @param quizId クイズの公開ID
     * @return クイズ詳細
     */
    @l.a0.f_2("quizzes/{quiz_public_id}")
    Object fetchQuizDetail(
            @l.a0.s("quiz_public_id") String quizId,
            h.b0.d_2<? super QuizDetail> continuation
    );

    /**
     * クイズの一覧を取得する。
     */
    @l.a0.f_2("quizzes")
    Object fetchQuizList(
            h.b0.d_2<? super QuizList> continuation
    );

    /**
     * クイズの結果を投稿する。
     */
    @l.a0.o("quizzes/result")
    Object postQuizResult(
            @l.a0.a QuizPostResultRequest request,
            h.b0.d_2<? super h.x> continuation
    );
}
