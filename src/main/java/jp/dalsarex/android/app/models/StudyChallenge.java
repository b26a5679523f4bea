/*
 * Holds one study challenge: current and previous duration and amount, ratios, target, period and
 * user. Boxed fields may be null, while int fields default to zero.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class StudyChallenge implements Serializable {
    public int challengeRewardId;
    public int userId;
    public String username;
    public String unit;
    public Long duration;
    public Long amount;
    public String nickname;

    public Long prevDuration;
    public Long prevAmount;
    public int ratio;
    public String comment;
    public String userImageUrl;
    public Integer challengeDuration;
    public Integer challengeAmount;
    public Period challengePeriod;
    public Integer prevRatio;
    public Integer rewardRatio;
    public Integer elapsedTimeRatio;
    public User user;
}
