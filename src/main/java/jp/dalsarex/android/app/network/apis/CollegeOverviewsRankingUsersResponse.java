/*
 * Ranking of users, plus a MyRank entry holding a duration and a rank.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.RankingUser;

public class CollegeOverviewsRankingUsersResponse {
  public List<RankingUser> rankings;

  public MyRank myRank;

  public static class MyRank {
    public long duration;
    public long rank;
  }
}
