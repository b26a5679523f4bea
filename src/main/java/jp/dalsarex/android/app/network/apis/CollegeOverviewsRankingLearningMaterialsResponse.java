/*
 * Response holding a ranking list of learning materials.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.RankingLearningMaterial;

public class CollegeOverviewsRankingLearningMaterialsResponse {
  public List<RankingLearningMaterial> rankings;
}
