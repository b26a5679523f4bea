/*
 * Converts between JSON objects and StudyGoal using Moshi. The constructor builds one delegate
 * adapter per value shape, and properties of the same shape share it. fromJson matches each name
 * against options, and a name's index picks both its case and the mask bit it clears. After
 * reading, the mask decides between the plain constructor and a reflective constructor that fills
 * in defaults for absent fields. That constructor is looked up once and cached. toJson writes
 * every property back under its snake_case name, in options order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyGoalJsonAdapter(moshi: Moshi) : JsonAdapter<StudyGoal>() {

    /**
     * The index of each name here is its case number in fromJson and the mask bit it clears, so
     * reordering this list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "label",
        "image_url",
        "has_child",
        "users_count",
        "has_achievable",
        "is_achievable",
        "college_id",
        "achievements_count",
        "college_detail_id",
        "is_already_set",
        "ref_key"
    )
    /**
     * Shared by key and label, and both reject a JSON null through unexpectedNull.
     */
    private val keyAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "key")
    /**
     * Shared by image_url and ref_key, and both accept a JSON null.
     */
    private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "imageUrl")
    /**
     * Primitive adapter shared by has_child, has_achievable, is_achievable and is_already_set, so
     * a JSON null for any of them throws unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "hasChild")
    /**
     * Boxed Int, so users_count may be null.
     */
    private val usersCountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "usersCount")
    /**
     * Primitive Long, so a JSON null for college_id throws.
     */
    private val collegeIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "collegeId")
    /**
     * Primitive Int, so a JSON null for achievements_count throws.
     */
    private val achievementsCountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "achievementsCount")
    /**
     * Boxed Long, so college_detail_id may be null.
     */
    private val collegeDetailIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "collegeDetailId")

    /**
     * Caches the defaults constructor after its first reflective lookup, and volatile makes a
     * value stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<StudyGoal>? = null

    /**
     * Absent fields keep the initial values below only until the defaults constructor replaces
     * them with the class's own defaults.
     */
    override fun fromJson(reader: JsonReader): StudyGoal {
        reader.beginObject()
        var key: String? = null
        var label: String? = null
        var imageUrl: String? = null
        var hasChild: Boolean = false
        var usersCount: Int? = null
        var hasAchievable: Boolean = false
        var isAchievable: Boolean = false
        var collegeId: Long = 0L
        var achievementsCount: Int = 0
        var collegeDetailId: Long? = null
        var isAlreadySet: Boolean = false
        var refKey: String? = null
        // A bit is cleared for each property with a default value that was read
        var mask0 = -1

        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values, and a repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // key never clears a mask bit, so it has no default and must be present; its
                // absence is reported only when the object is built.
                0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> {
                    label = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    imageUrl = imageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    hasChild = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasChild", "has_child", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    usersCount = usersCountAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    hasAchievable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAchievable", "has_achievable", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    isAchievable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAchievable", "is_achievable", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    collegeId = collegeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collegeId", "college_id", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    achievementsCount = achievementsCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achievementsCount", "achievements_count", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    collegeDetailId = collegeDetailIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    isAlreadySet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAlreadySet", "is_already_set", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    refKey = imageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present
        if (mask0 == -4095) {
            // -4095 is -1 with bits 1 through 11 cleared (mask 0xFFE = 4094), which means every
            // defaulted field was read while key's bit 0 stays set. label as String holds because
            // case 1 rejects null.
            return StudyGoal(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                label = label as String,
                imageUrl = imageUrl,
                hasChild = hasChild,
                usersCount = usersCount,
                hasAchievable = hasAchievable,
                isAchievable = isAchievable,
                collegeId = collegeId,
                achievementsCount = achievementsCount,
                collegeDetailId = collegeDetailId,
                isAlreadySet = isAlreadySet,
                refKey = refKey
            )
        }
        // Otherwise the synthetic defaults constructor fills in the absent properties
        val localConstructor: Constructor<StudyGoal> = this.constructorRef
            ?: StudyGoal::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Long::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each bit still set in mask0 makes the constructor ignore the passed value and use that
        // parameter's default. For example, JSON with only key and label leaves bits 2–11 set, so
        // all other fields take their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            key ?: throw Util.missingProperty("key", "key", reader),
            label,
            imageUrl,
            hasChild,
            usersCount,
            hasAchievable,
            isAchievable,
            collegeId,
            achievementsCount,
            collegeDetailId,
            isAlreadySet,
            refKey,
            mask0,
            null
        )
    }

    /**
     * Writes all twelve properties in options order, whether or not they hold default values, and
     * a null StudyGoal throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: StudyGoal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value.key)
        writer.name("label")
        keyAdapter.toJson(writer, value.label)
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("has_child")
        booleanAdapter.toJson(writer, value.hasChild)
        writer.name("users_count")
        usersCountAdapter.toJson(writer, value.usersCount)
        writer.name("has_achievable")
        booleanAdapter.toJson(writer, value.hasAchievable)
        writer.name("is_achievable")
        booleanAdapter.toJson(writer, value.isAchievable)
        writer.name("college_id")
        collegeIdAdapter.toJson(writer, value.collegeId)
        writer.name("achievements_count")
        achievementsCountAdapter.toJson(writer, value.achievementsCount)
        writer.name("college_detail_id")
        collegeDetailIdAdapter.toJson(writer, value.collegeDetailId)
        writer.name("is_already_set")
        booleanAdapter.toJson(writer, value.isAlreadySet)
        writer.name("ref_key")
        imageUrlAdapter.toJson(writer, value.refKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StudyGoal)"
}
