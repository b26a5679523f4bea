/*
 * Maps a CollegeDetail to and from a thirteen-key JSON object, translating snake_case keys such as
 * symbol_image_url to property names and passing each value to an adapter for its field type.
 * fromJson accepts keys in any order, skips unknown ones and tracks in mask0 which defaulted
 * fields appeared. When all of them appeared it builds the object through the primary constructor;
 * otherwise it uses a cached reflected constructor that supplies defaults. toJson writes every key
 * in declaration order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeDetailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CollegeDetail>() {

    /**
     * The index of each key in this list is the branch number selectName yields below; for
     * example, has_documents is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "symbol_image_url", "catch_copy", "category_name", "prefectures", "campuses",
        "departments", "contacts", "appeals", "has_documents", "study_goal", "ref_key")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Shared by the four optional string fields symbol_image_url, catch_copy, category_name and
     * ref_key; unlike with stringAdapter, a null it returns is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "symbolImageUrl")

    private val prefecturesAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "prefectures")

    private val campusesAdapter: JsonAdapter<List<CollegeDetailCampus>> =
            moshi.adapter<List<CollegeDetailCampus>>(Types.newParameterizedType(List::class.java,
            CollegeDetailCampus::class.java), emptySet(), "campuses")

    private val departmentsAdapter: JsonAdapter<List<CollegeDetailDepartment>> =
            moshi.adapter<List<CollegeDetailDepartment>>(Types.newParameterizedType(List::class.java,
            CollegeDetailDepartment::class.java), emptySet(), "departments")

    private val contactsAdapter: JsonAdapter<List<CollegeDetailContact>> =
            moshi.adapter<List<CollegeDetailContact>>(Types.newParameterizedType(List::class.java,
            CollegeDetailContact::class.java), emptySet(), "contacts")

    private val appealsAdapter: JsonAdapter<List<CollegeDetailAppeal>> =
            moshi.adapter<List<CollegeDetailAppeal>>(Types.newParameterizedType(List::class.java,
            CollegeDetailAppeal::class.java), emptySet(), "appeals")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "hasDocuments")

    private val studyGoalAdapter: JsonAdapter<StudyGoal> = moshi.adapter<StudyGoal>(StudyGoal::class.java,
        emptySet(), "studyGoal")

    /**
     * Caches the reflected defaults constructor between parses; it is needed only when some
     * defaulted field is absent.
     */
    @Volatile
    private var constructorRef: Constructor<CollegeDetail>? = null

    override fun fromJson(reader: JsonReader): CollegeDetail {
        // id and hasDocuments start as 0L and false rather than null. If either key is absent, its
        // placeholder is still boxed and handed to the reflected constructor, whose primitive
        // parameters cannot take null; the set mask bit then makes the constructor use the
        // default.
        var id: Long? = 0L
        var name: String? = null
        var symbolImageUrl: String? = null
        var catchCopy: String? = null
        var categoryName: String? = null
        var prefectures: List<String>? = null
        var campuses: List<CollegeDetailCampus>? = null
        var departments: List<CollegeDetailDepartment>? = null
        var contacts: List<CollegeDetailContact>? = null
        var appeals: List<CollegeDetailAppeal>? = null
        var hasDocuments: Boolean? = false
        var studyGoal: StudyGoal? = null
        var refKey: String? = null
        // Bit n stands for constructor parameter n and is cleared when that key is read: bit 0 is
        // id, and bits 2 to 12 are the remaining fields in order. name is parameter 1 and has no
        // bit, since it is required and a missing name throws.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> {
                    // A JSON null here is kept and still clears the bit, so the constructor
                    // receives null instead of applying the property's default.
                    symbolImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    catchCopy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    prefectures = prefecturesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("prefectures", "prefectures", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    campuses = campusesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("campuses", "campuses", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    departments = departmentsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("departments", "departments", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // contacts and appeals, unlike the three lists above, accept JSON null and
                    // store it.
                    contacts = contactsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    appeals = appealsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    hasDocuments = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hasDocuments", "has_documents", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    studyGoal = studyGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    refKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffe002 has bits 0 and 2 through 12 cleared, meaning all twelve defaulted keys were
        // read. Example: an object with only id, name, prefectures, campuses and departments
        // yields 0xffffff1e, so the else branch runs and the other eight fields get defaults.
        return if (mask0 == 0xffffe002.toInt()) {
            // id!! and hasDocuments!! cannot fail: both start non-null, and their adapters throw
            // before returning null.
            CollegeDetail(
                    id = id!!,
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    symbolImageUrl = symbolImageUrl,
                    catchCopy = catchCopy,
                    categoryName = categoryName,
                    prefectures = prefectures as List<String>,
                    campuses = campuses as List<CollegeDetailCampus>,
                    departments = departments as List<CollegeDetailDepartment>,
                    contacts = contacts,
                    appeals = appeals,
                    hasDocuments = hasDocuments!!,
                    studyGoal = studyGoal,
                    refKey = refKey
            )
        } else {
            // The parameter types must match the constructor exactly: the thirteen fields, then
            // the Int mask and the marker type. Long and Boolean here resolve to the primitive
            // classes.
            val localConstructor: Constructor<CollegeDetail> = this.constructorRef ?:
                    CollegeDetail::class.java.getDeclaredConstructor(Long::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, Boolean::class.java, StudyGoal::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 makes the constructor substitute the default for every parameter whose bit is
            // still set, ignoring whatever placeholder is passed in that position.
            localConstructor.newInstance(
                    id,
                    name ?: throw Util.missingProperty("name", "name", reader),
                    symbolImageUrl,
                    catchCopy,
                    categoryName,
                    prefectures,
                    campuses,
                    departments,
                    contacts,
                    appeals,
                    hasDocuments,
                    studyGoal,
                    refKey,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeDetail?) {
        if (value == null) {
            // A null value is rejected here; nullable values are written through nullSafe(), which
            // handles null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("symbol_image_url")
        nullableStringAdapter.toJson(writer, value.symbolImageUrl)
        writer.name("catch_copy")
        nullableStringAdapter.toJson(writer, value.catchCopy)
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("prefectures")
        prefecturesAdapter.toJson(writer, value.prefectures)
        writer.name("campuses")
        campusesAdapter.toJson(writer, value.campuses)
        writer.name("departments")
        departmentsAdapter.toJson(writer, value.departments)
        writer.name("contacts")
        contactsAdapter.toJson(writer, value.contacts)
        writer.name("appeals")
        appealsAdapter.toJson(writer, value.appeals)
        writer.name("has_documents")
        booleanAdapter.toJson(writer, value.hasDocuments)
        writer.name("study_goal")
        studyGoalAdapter.toJson(writer, value.studyGoal)
        writer.name("ref_key")
        nullableStringAdapter.toJson(writer, value.refKey)
        writer.endObject()
    }

    /**
     * The capacity is only an initial size hint; the result is
     * GeneratedJsonAdapter(CollegeDetail).
     */
    override fun toString(): String = StringBuilder(35).apply {
        append("GeneratedJsonAdapter(").append("CollegeDetail").append(')')
    }.toString()
}
