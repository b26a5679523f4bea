/*
 * Serializes to the body sent by the review service's commentsCreate call.
 */
package jp.dalsarex.android.app.network.apis;

public class LearningMaterialReviewsCommentsCreateRequest {

    public String comment;

}
