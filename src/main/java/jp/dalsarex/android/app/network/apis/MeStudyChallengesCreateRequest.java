/*
 * Request body for MeStudyChallengesService.create; all four fields are nullable references, so
 * any left unset are dropped from the JSON under Gson's default null handling.
 */
package jp.dalsarex.android.app.network.apis;

public class MeStudyChallengesCreateRequest {

    /**
     * 達成単位
     */
    public String unit;

    /**
     * コメント
     */
    public String comment;

    /**
     * 期間（日）
     */
    public Integer challengeDuration;

    /**
     * 達成量
     */
    public Integer challengeAmount;
}
