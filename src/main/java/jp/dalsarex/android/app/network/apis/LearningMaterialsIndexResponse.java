/*
 * Receives one page of materials; the paging fields lack @SerializedName, so their JSON keys
 * follow the naming policy of the Gson converter in use.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.LearningMaterial;

public class LearningMaterialsIndexResponse {
    public List<LearningMaterial> learningMaterials;

    public int page;

    public int totalItem;

    public int totalPage;
}
