/*
 * One page of college overview history. Within this file, the nested College, which pairs an id
 * with its overview, shadows the model class of that name.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.CollegeOverview;

public class CollegeOverviewsHistoryResponse {
  public List<College> colleges;

  public int totalItem;

  public int totalPage;

  public int page;

  public static class College {
    public long id;

    public CollegeOverview collegeOverview;
  }
}
