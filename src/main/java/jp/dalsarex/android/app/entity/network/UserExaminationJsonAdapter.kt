/*
 * Converts UserExamination to and from JSON objects with snake_case keys, handing each field value
 * to a child adapter taken from the Moshi instance at construction. fromJson reads the keys in any
 * order into local nullable holders and records in a bitmask which defaulted fields appeared. It
 * then builds the object with the primary constructor, or, when some of those fields are absent,
 * with a default-argument constructor found by reflection and cached in constructorRef. key_name
 * and organizer are required; the other nine keys take the class's declared defaults when absent.
 * toJson writes all eleven keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserExaminationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserExamination>() {
    /**
     * The index of each name is the branch number selectName returns in fromJson, so reordering
     * these strings would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key_name", "name",
        "examined_on", "point", "allocation_of_marks", "deviation", "note", "organizer",
        "subjects", "college_judgments", "jobs")
    /**
     * Shared by every String field (key_name, name, examined_on, note); callers turn its null
     * result into unexpectedNull.
     */
    private val keyNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "keyName")
    /**
     * A boxed Int adapter, so a JSON null is accepted; it is reused for both point and
     * allocation_of_marks.
     */
    private val pointAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "point")
    private val deviationAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "deviation")
    private val organizerAdapter: JsonAdapter<ExaminationOrganizer> =
        moshi.adapter(ExaminationOrganizer::class.java, emptySet(), "organizer")
    private val subjectsAdapter: JsonAdapter<List<UserExamination.Subject>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserExamination.Subject::class.java),
        emptySet(), "subjects")
    private val collegeJudgmentsAdapter: JsonAdapter<List<UserExamination.CollegeJudgment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        UserExamination.CollegeJudgment::class.java), emptySet(), "collegeJudgments")
    private val jobsAdapter: JsonAdapter<List<Job>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Job::class.java), emptySet(),
        "jobs")

    @Volatile
    private var constructorRef: Constructor<UserExamination>? = null

    override fun fromJson(reader: JsonReader): UserExamination? {
        var keyName: String? = null
        var name: String? = null
        var examinedOn: String? = null
        var point: Int? = null
        var allocationOfMarks: Int? = null
        var deviation: Double? = null
        var note: String? = null
        var organizer: ExaminationOrganizer? = null
        var subjects: List<UserExamination.Subject>? = null
        var collegeJudgments: List<UserExamination.CollegeJudgment>? = null
        var jobs: List<Job>? = null
        // Each bit cleared marks a defaulted parameter that was present in the JSON
        var mask: Int = -1
        // A duplicate key overwrites the earlier value and its mask bit stays cleared, so the last
        // occurrence wins.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                // key_name has no mask bit: an explicit null throws here, and a missing key throws
                // missingProperty after the loop.
                0 -> {
                    keyName = keyNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyName",
                        "key_name", reader)
                }
                1 -> {
                    name = keyNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    // Bit 1 matches name's position as the second constructor parameter, and each
                    // later field clears the bit for its own position; for example, note at
                    // position 6 clears 0x40.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    examinedOn = keyNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examinedOn",
                        "examined_on", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // A JSON null still clears the bit, so null is passed explicitly instead of
                    // the constructor's default.
                    point = pointAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    allocationOfMarks = pointAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    deviation = deviationAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    note = keyNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note",
                        "note", reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                // organizer, at position 7, also has no mask bit, so bit 7 stays set like bit 0.
                7 -> organizer = organizerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizer",
                    "organizer", reader)
                8 -> {
                    subjects = subjectsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subjects",
                        "subjects", reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    collegeJudgments = collegeJudgmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collegeJudgments",
                        "college_judgments", reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    jobs = jobsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobs", "jobs",
                        reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used
        if (mask == 0xFFFFF881.toInt()) {
            // Reached only when bits 1–6 and 8–10 are all cleared (mask 0xFFFFF881, with bits 0, 7
            // and 11 upward still set); the as-casts hold because each of those bits is cleared
            // only after a non-null assignment.
            return UserExamination(
                    keyName = keyName ?: throw Util.missingProperty("keyName", "key_name", reader),
                    name = name as String,
                    examinedOn = examinedOn as String,
                    point = point,
                    allocationOfMarks = allocationOfMarks,
                    deviation = deviation,
                    note = note as String,
                    organizer = organizer ?: throw Util.missingProperty("organizer", "organizer",
                        reader),
                    subjects = subjects as List<UserExamination.Subject>,
                    collegeJudgments = collegeJudgments as List<UserExamination.CollegeJudgment>,
                    jobs = jobs as List<Job>)

        } else {
            // The fallback when at least one defaulted key was absent; for example, JSON without
            // jobs leaves bit 10 set, giving mask 0xFFFFFC81.
            var constructor = constructorRef
            if (constructor == null) {
                // The parameters mirror the eleven properties, followed by the int bitmask and the
                // DefaultConstructorMarker that Kotlin appends to constructors with default
                // arguments.
                constructor =
                        UserExamination::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                        ExaminationOrganizer::class.java, List::class.java, List::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // Absent fields go in as null with their mask bit set, and the constructor substitutes
            // the declared default for each set bit; the trailing null fills the marker slot.
            return constructor.newInstance(
                    keyName ?: throw Util.missingProperty("keyName", "key_name", reader),
                    name, examinedOn, point, allocationOfMarks, deviation, note,
                    organizer ?: throw Util.missingProperty("organizer", "organizer", reader),
                    subjects, collegeJudgments, jobs, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserExamination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes the keys in the same order as the options list, through the same child
            // adapters that fromJson reads with.
            writer.beginObject()
            writer.name("key_name")
            this.keyNameAdapter.toJson(writer, value.keyName)
            writer.name("name")
            this.keyNameAdapter.toJson(writer, value.name)
            writer.name("examined_on")
            this.keyNameAdapter.toJson(writer, value.examinedOn)
            writer.name("point")
            this.pointAdapter.toJson(writer, value.point)
            writer.name("allocation_of_marks")
            this.pointAdapter.toJson(writer, value.allocationOfMarks)
            writer.name("deviation")
            this.deviationAdapter.toJson(writer, value.deviation)
            writer.name("note")
            this.keyNameAdapter.toJson(writer, value.note)
            writer.name("organizer")
            this.organizerAdapter.toJson(writer, value.organizer)
            writer.name("subjects")
            this.subjectsAdapter.toJson(writer, value.subjects)
            writer.name("college_judgments")
            this.collegeJudgmentsAdapter.toJson(writer, value.collegeJudgments)
            writer.name("jobs")
            this.jobsAdapter.toJson(writer, value.jobs)
            writer.endObject()
            return
        }
    }

    override fun toString() = "GeneratedJsonAdapter(UserExamination)"
}
