/*
 * Body for the PUT that sets a material's title by id.
 */
package jp.dalsarex.android.app.network.apis;

public class LearningMaterialsUpdateRequest {

    public String materialTitle;

}
