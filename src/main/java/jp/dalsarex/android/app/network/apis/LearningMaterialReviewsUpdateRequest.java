/*
 * Body for the PUT that changes a review's title and body by review id.
 */
package jp.dalsarex.android.app.network.apis;

public class LearningMaterialReviewsUpdateRequest {

    public String title;

    public String body;

}
