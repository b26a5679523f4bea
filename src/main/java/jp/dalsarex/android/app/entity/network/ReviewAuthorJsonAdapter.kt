/*
 * Converts between JSON objects and ReviewAuthor using Moshi, and maps nine snake_case keys to the
 * class's properties. fromJson reads keys in any order and records in a bitmask which ones
 * appeared. If all nine appeared it calls the normal constructor; otherwise it calls a reflective
 * constructor that lets ReviewAuthor supply its own values for the absent ones. toJson writes all
 * nine keys back in a fixed order. The child adapters and the cached constructor are created once
 * per adapter instance and reused by every call.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewAuthor>() {

    /**
     * The index order here is the contract with fromJson: selectName returns 0 for "user_id"
     * through 8 for "learning_material_review_like_count", and index n owns mask bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username", "user_image_url", "nickname", "goal", "biography", "study_goals", "learning_material_review_count", "learning_material_review_like_count")
    /**
     * Shared by user_id and both count properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "user_id")
    /**
     * Shared by all five string properties, which are read into nullable locals.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")
    private val studyGoalsAdapter: JsonAdapter<List<StudyGoal>> = moshi.adapter(Types.newParameterizedType(List::class.java, StudyGoal::class.java), emptySet(), "study_goals")

    // Synthetic constructor that fills in default values for the properties marked in the mask.
    @Volatile
    private var constructorRef: Constructor<ReviewAuthor>? = null

    /**
     * mask0 starts at -1 with every bit set, and each recognised key clears its own bit. A
     * repeated key overwrites the earlier value and leaves the bit cleared. The 0 and null
     * starting values reach ReviewAuthor for absent keys only through the mask-driven constructor,
     * which decides for each set bit whether the class's default applies.
     */
    override fun fromJson(reader: JsonReader): ReviewAuthor {
        var userId: Int = 0
        reader.beginObject()
        var username: String? = null
        var userImageUrl: String? = null
        var nickname: String? = null
        var goal: String? = null
        var biography: String? = null
        var studyGoals: List<StudyGoal>? = null
        var learningMaterialReviewCount: Int = 0
        var learningMaterialReviewLikeCount: Int = 0
        // A cleared bit means the property was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for an Int key throws through Util.unexpectedNull instead of
                    // keeping 0, so a null user_id fails the whole read.
                    userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit JSON null still clears bit 1, so null is passed through rather
                    // than the property's default.
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    userImageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    nickname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    goal = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    biography = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    studyGoals = studyGoalsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    learningMaterialReviewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learning_material_review_count", "learning_material_review_count", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    learningMaterialReviewLikeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learning_material_review_like_count", "learning_material_review_like_count", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName returns -1 without consuming an
                    // unmatched name; skipValue then discards the value, however deeply it is
                    // nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no default values are needed.
        if (mask0 == -512) {
            // -512 is ~0x1FF, meaning bits 0 to 8 are all cleared and all nine keys were seen, so
            // this path needs no reflection.
            return ReviewAuthor(        userId = userId,
                    username = username,
                    userImageUrl = userImageUrl,
                    nickname = nickname,
                    goal = goal,
                    biography = biography,
                    studyGoals = studyGoals,
                    learningMaterialReviewCount = learningMaterialReviewCount,
                    learningMaterialReviewLikeCount = learningMaterialReviewLikeCount
            )
        }
        // Example: a body with only user_id and username gives mask0 = -1 and ~0x1 and ~0x2 = -4,
        // so bits 2 to 8 stay set and those seven properties use the class defaults. The parameter
        // list is the nine property types, one Int mask and the marker. The constructor is looked
        // up once and cached; threads racing on the first call may each look it up, and any of the
        // results serves later calls.
        val localConstructor: Constructor<ReviewAuthor> = this.constructorRef
                ?: ReviewAuthor::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The argument order must match the parameter list above; the trailing null fills the
        // marker slot.
        return localConstructor.newInstance(
                userId,
                username,
                userImageUrl,
                nickname,
                goal,
                biography,
                studyGoals,
                learningMaterialReviewCount,
                learningMaterialReviewLikeCount,
                mask0,
                null
        )
    }

    /**
     * A null value is rejected rather than written as JSON null, and keys go out in the same order
     * as options.
     */
    override fun toJson(writer: JsonWriter, value: ReviewAuthor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("user_image_url")
        stringAdapter.toJson(writer, value.userImageUrl)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("goal")
        stringAdapter.toJson(writer, value.goal)
        writer.name("biography")
        stringAdapter.toJson(writer, value.biography)
        writer.name("study_goals")
        studyGoalsAdapter.toJson(writer, value.studyGoals)
        writer.name("learning_material_review_count")
        intAdapter.toJson(writer, value.learningMaterialReviewCount)
        writer.name("learning_material_review_like_count")
        intAdapter.toJson(writer, value.learningMaterialReviewLikeCount)
        writer.endObject()
    }

    /**
     * Identifies this adapter when Moshi or a caller prints it.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewAuthor)"
    }
}
