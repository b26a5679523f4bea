/*
 * Gson-mapped review of a learning material, with the reviewer's profile, like and comment counts,
 * and a compact copy of the reviewed material. Snake_case JSON keys are bound by @SerializedName,
 * so changing an annotation value breaks parsing of that field. The nested material keeps
 * materialType as a raw String and adds authorShelvedStatus, unlike the top-level LearningMaterial
 * model.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.enums.Frequency;
import jp.dalsarex.android.app.enums.FriendPolicy;
import jp.dalsarex.android.app.enums.FriendshipStatus;

public class LearningMaterialReview {

    @SerializedName("review_id")
    public int reviewId;

    public Author author;

    public String title;

    public String body;

    @SerializedName("like_count")
    public int likeCount;

    @SerializedName("if_you_like")
    public boolean ifYouLike;

    @SerializedName("comment_count")
    public int commentCount;

    /**
     * Kept as the raw JSON string, with no date parsing here.
     */
    public String timestamp;

    @SerializedName("learning_material")
    public LearningMaterial learningMaterial;

    /**
     * Reviewer profile embedded in each review, with the reviewer's review totals and study goals
     * alongside the friendship and policy fields.
     */
    public static class Author {
        @SerializedName("user_image_url")
        public String userImageUrl;

        @SerializedName("user_id")
        public int userId;

        public String biography;

        @SerializedName("learning_material_review_count")
        public int learningMaterialReviewCount;

        @SerializedName("learning_material_review_like_count")
        public int learningMaterialReviewLikeCount;

        public String goal;

        @SerializedName("user_page_url")
        public String userPageUrl;

        public String username;

        public String nickname;

        public Frequency frequency;

        @SerializedName("friend_policy")
        public FriendPolicy friendPolicy;

        @SerializedName("friendship_status")
        public FriendshipStatus friendshipStatus;

        @SerializedName("study_goals")
        public List<StudyGoal> studyGoals;
    }

    /**
     * Inside this file the name LearningMaterial resolves to this nested class, so the
     * learningMaterial field parses into it and not into the full model in the same package.
     */
    public static class LearningMaterial {
        @SerializedName("material_code")
        public String materialCode;

        @SerializedName("material_type")
        public String materialType;

        @SerializedName("material_image_url")
        public String materialImageUrl;

        @SerializedName("store_url")
        public String storeUrl;

        @SerializedName("material_title")
        public String materialTitle;

        @SerializedName("material_description")
        public String materialDescription;

        @SerializedName("material_page_url")
        public String materialPageUrl;

        @SerializedName("shelved_user_count")
        public int shelvedUserCount;

        @SerializedName("learning_material_review_count")
        public int learningMaterialReviewCount;

        @SerializedName("learning_material_review_total_like_count")
        public int learningMaterialReviewTotalLikeCount;

        public boolean studying;

        @SerializedName("author_shelved_status")
        public BookshelfStatus authorShelvedStatus;
    }
}
