/*
 * Has the same shape as the index response (materials plus paging counters) and is decoded by the
 * reviews and popular-reviews calls.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.LearningMaterial;

public class LearningMaterialsReviewsResponse {
    public List<LearningMaterial> learningMaterials;

    public int page;

    public int totalItem;

    public int totalPage;
}
