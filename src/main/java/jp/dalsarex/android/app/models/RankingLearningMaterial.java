/*
 * Plain fields for one ranked material; count and rank are longs.
 */
package jp.dalsarex.android.app.models;

public class RankingLearningMaterial {
    public long count;
    public long rank;
    public String materialCode;
    public String materialTitle;
    public String materialImageUrl;
    public String materialPageUrl;
}
