/*
 * One page of college overviews with total item and page counts.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.CollegeOverview;

public class CollegeOverviewsResponse {
  public List<CollegeOverview> colleges;

  public int totalItem;

  public int totalPage;

  public int page;
}
