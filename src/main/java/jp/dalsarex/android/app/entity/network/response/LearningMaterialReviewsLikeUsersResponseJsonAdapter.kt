/*
 * Converts LearningMaterialReviewsLikeUsersResponse to and from JSON with Moshi, mapping
 * snake_case keys to its four constructor parameters. fromJson reads each key into a nullable
 * local and tracks in a bit mask whether like_users appeared. It then builds the object through
 * the plain constructor, or through Kotlin's reflective defaults constructor (cached in
 * constructorRef) when like_users is absent. toJson writes the same four keys back in a fixed
 * order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.LikeUser

class LearningMaterialReviewsLikeUsersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LearningMaterialReviewsLikeUsersResponse>() {
    /**
     * Key order must match the when branches in fromJson: selectName returns 0 for total_item
     * through 3 for like_users, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total_item", "total_page", "page", "like_users")

    /**
     * One Int adapter serves all three integer fields; it yields null for a JSON null, which
     * fromJson rejects at once.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total_item")

    private val likeUsersAdapter: JsonAdapter<List<LikeUser>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LikeUser::class.java
            ), emptySet(), "likeUsers"
        )

    /**
     * Set on the first fromJson call that lacks like_users and reused afterwards; concurrent first
     * calls may each do the lookup, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<LearningMaterialReviewsLikeUsersResponse>? = null

    override fun fromJson(reader: JsonReader): LearningMaterialReviewsLikeUsersResponse {
        reader.beginObject()
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var likeUsers: List<LikeUser>? = null
        // Starts with every bit set; bit 3 (value 8) stands for the fourth constructor parameter,
        // likeUsers, and stays set while that value is missing.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the payload don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalItem = intAdapter.fromJson(reader)
                    // An explicit null fails here, while an absent key only fails after the loop
                    // via missingProperty; a repeated key overwrites the earlier value.
                    if (totalItem == null) {
                        throw Util.unexpectedNull("total_item", "total_item", reader)
                    }
                }
                1 -> {
                    totalPage = intAdapter.fromJson(reader)
                    if (totalPage == null) {
                        throw Util.unexpectedNull("total_page", "total_page", reader)
                    }
                }
                2 -> {
                    page = intAdapter.fromJson(reader)
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                }
                3 -> {
                    likeUsers = likeUsersAdapter.fromJson(reader)
                    if (likeUsers == null) {
                        throw Util.unexpectedNull("likeUsers", "like_users", reader)
                    }
                    // -1 and 0xfffffff7 gives 0xfffffff7, clearing bit 3 to mark likeUsers as
                    // supplied; this runs only after the null check, so the cast below can't fail.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Matches only when like_users was read; if it never appeared the mask stays -1 and the
        // defaults path runs.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val localTotalItem = totalItem ?: throw Util.missingProperty(
                "total_item", "total_item", reader
            )
            val localTotalPage = totalPage ?: throw Util.missingProperty(
                "total_page", "total_page", reader
            )
            val localPage = page ?: throw Util.missingProperty("page", "page", reader)
            return LearningMaterialReviewsLikeUsersResponse(
                totalItem = localTotalItem,
                totalPage = localTotalPage,
                page = localPage,
                likeUsers = likeUsers as List<LikeUser>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            LearningMaterialReviewsLikeUsersResponse::class.java.getDeclaredConstructor(
                Integer.TYPE,
        Integer.TYPE,
        Integer.TYPE,
        List::class.java,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the types looked up above: three ints, likeUsers as null, mask0 so
            // the constructor substitutes the default for each set bit, and null for the marker;
            // missing integers still throw first.
            return localConstructor.newInstance(
            totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
            totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
            page ?: throw Util.missingProperty("page", "page", reader),
            likeUsers,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: LearningMaterialReviewsLikeUsersResponse?) {
        // A null response is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe covers that case.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, response.totalItem)

        writer.name("total_page")
        intAdapter.toJson(writer, response.totalPage)

        writer.name("page")
        intAdapter.toJson(writer, response.page)

        writer.name("like_users")
        likeUsersAdapter.toJson(writer, response.likeUsers)

        writer.endObject()
    }

    /**
     * Initial capacity 62 equals the result's length: 21 characters of prefix, 40 of class name
     * and the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(62)
            .append("GeneratedJsonAdapter(").append("LearningMaterialReviewsLikeUsersResponse")
            .append(')')
            .toString()
}
