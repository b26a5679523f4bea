/*
 * Plain fields for one ranked user; rank and duration are longs, and the job values are ints.
 */
package jp.dalsarex.android.app.models;

public class RankingUser {
    public String username;
    public long rank;
    public String nickname;
    public String userImageUrl;
    public int jobCode;
    public int jobGrade;
    public String goal;
    public long duration;
}
