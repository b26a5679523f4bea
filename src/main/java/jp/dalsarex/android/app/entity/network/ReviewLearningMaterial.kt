/*
 * Holds one learning material as carried in review data. Only materialCode is required; every
 * other property has a default that applies when its JSON key is absent. equals and hashCode use
 * the same eleven properties, so instances compare by value in sets, maps and list comparisons.
 * toString prints the snake_case JSON keys rather than the property names.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

/**
 * Adding or reordering a property here needs matching changes in equals, hashCode and toString,
 * and in the options, mask bits and constructor parameter list of
 * ReviewLearningMaterialJsonAdapter.
 */
@JsonClass(generateAdapter = true)
class ReviewLearningMaterial(
    val materialCode: String,
    val materialImageUrl: String? = null,
    val materialTitle: String? = null,
    val materialType: String? = null,
    val shelvedUserCount: Int = 0,
    val studying: Boolean = false,
    val storeUrl: String? = null,
    val materialDescription: String? = null,
    val authorShelvedStatus: String? = null,
    val learningMaterialReviewCount: Int = 0,
    val learningMaterialReviewTotalLikeCount: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewLearningMaterial) return false

        if (materialCode != other.materialCode) return false
        if (materialImageUrl != other.materialImageUrl) return false
        if (materialTitle != other.materialTitle) return false
        if (materialType != other.materialType) return false
        if (shelvedUserCount != other.shelvedUserCount) return false
        if (studying != other.studying) return false
        if (storeUrl != other.storeUrl) return false
        if (materialDescription != other.materialDescription) return false
        if (authorShelvedStatus != other.authorShelvedStatus) return false
        if (learningMaterialReviewCount != other.learningMaterialReviewCount) return false
        if (learningMaterialReviewTotalLikeCount != other.learningMaterialReviewTotalLikeCount) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash; null strings count as 0 and
     * studying counts as 1 or 0. Int overflow wraps, which does no harm to a hash.
     */
    override fun hashCode(): Int {
        var result = materialCode.hashCode()
        result = 31 * result + (materialImageUrl?.hashCode() ?: 0)
        result = 31 * result + (materialTitle?.hashCode() ?: 0)
        result = 31 * result + (materialType?.hashCode() ?: 0)
        result = 31 * result + shelvedUserCount
        result = 31 * result + (if (studying) 1 else 0)
        result = 31 * result + (storeUrl?.hashCode() ?: 0)
        result = 31 * result + (materialDescription?.hashCode() ?: 0)
        result = 31 * result + (authorShelvedStatus?.hashCode() ?: 0)
        result = 31 * result + learningMaterialReviewCount
        result = 31 * result + learningMaterialReviewTotalLikeCount
        return result
    }

    override fun toString(): String {
        return "ReviewLearningMaterial(" +
                "material_code=$materialCode, " +
                "material_image_url=$materialImageUrl, " +
                "material_title=$materialTitle, " +
                "material_type=$materialType, " +
                "shelved_user_count=$shelvedUserCount, " +
                "studying=$studying, " +
                "store_url=$storeUrl, " +
                "material_description=$materialDescription, " +
                "author_shelved_status=$authorShelvedStatus, " +
                "learning_material_review_count=$learningMaterialReviewCount, " +
                "learning_material_review_total_like_count=$learningMaterialReviewTotalLikeCount)"
    }
}
