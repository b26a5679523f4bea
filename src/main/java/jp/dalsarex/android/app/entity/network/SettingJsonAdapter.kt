/*
 * Reads and writes a Setting as a JSON object with snake_case keys, using one Moshi adapter per
 * value type. fromJson walks the object's keys, stores each known value in a local and clears that
 * key's bit in mask0. It then either calls the Setting constructor directly, when every key was
 * seen, or calls the reflective default-argument constructor with the mask so that Kotlin fills in
 * defaults for keys that were absent. The reflective constructor is looked up once and kept in
 * cachedConstructor. toJson writes all 23 properties back in the same key order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingJsonAdapter(moshi: Moshi) : JsonAdapter<Setting>() {
    /**
     * The position of each name here is the index that selectName returns and the bit that
     * fromJson clears, so index 0 is bit 0x1 and index 22 is bit 0x400000. Reordering this list
     * means changing the when branches and the mask constants with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname", "user_image_url", "sex", "birthday", "location_code", "location", "job_code", "job_grade", "job", "follower_policy", "tags", "goal", "biography", "study_goals", "study_goals_visibility", "educational_background", "desired_departments", "desired_department_visibility", "sex_visibility", "birthyear_visibility", "birthdate_visibility", "location_visibility", "job_visibility")

    /**
     * Reused for every String property, not only nickname, so a JSON null read through it is
     * stored as null without any check.
     */
    private val nicknameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nickname")

    /**
     * Boxed Int adapter shared by locationCode, jobCode and jobGrade, so these three hold null
     * rather than a primitive default.
     */
    private val locationCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "locationCode")

    /**
     * Unlike studyGoals and desiredDepartments, a null tags value is kept rather than rejected.
     */
    private val tagsAdapter: JsonAdapter<List<UserTag>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UserTag::class.java), emptySet(), "tags")

    private val studyGoalsAdapter: JsonAdapter<List<StudyGoal>> = moshi.adapter(Types.newParameterizedType(List::class.java, StudyGoal::class.java), emptySet(), "studyGoals")

    private val educationalBackgroundAdapter: JsonAdapter<EducationalBackground?> = moshi.adapter(EducationalBackground::class.java, emptySet(), "educationalBackground")

    private val desiredDepartmentsAdapter: JsonAdapter<List<DesiredDepartment>> = moshi.adapter(Types.newParameterizedType(List::class.java, DesiredDepartment::class.java), emptySet(), "desiredDepartments")

    /**
     * Set on the first call to fromJson that needs defaults. Two threads may both do the lookup,
     * and then the last write wins; each gets the same constructor.
     */
    @Volatile private var cachedConstructor: Constructor<Setting>? = null

    override fun fromJson(reader: JsonReader): Setting {
        reader.beginObject()
        // All 32 bits start set. A set bit means "not read, use the Kotlin default" when it is
        // passed to the default-argument constructor.
        var mask0 = -1
        var nickname: String? = null
        var userImageUrl: String? = null
        var sex: String? = null
        var birthday: String? = null
        var locationCode: Int? = null
        var location: String? = null
        var jobCode: Int? = null
        var jobGrade: Int? = null
        var job: String? = null
        var followerPolicy: String? = null
        var tags: List<UserTag>? = null
        var goal: String? = null
        var biography: String? = null
        var studyGoals: List<StudyGoal>? = null
        var studyGoalsVisibility: String? = null
        var educationalBackground: EducationalBackground? = null
        var desiredDepartments: List<DesiredDepartment>? = null
        var desiredDepartmentVisibility: String? = null
        var sexVisibility: String? = null
        var birthyearVisibility: String? = null
        var birthdateVisibility: String? = null
        var locationVisibility: String? = null
        var jobVisibility: String? = null
        while (reader.hasNext()) {
            // Any key not in options gives -1. A duplicate key runs its branch again, so the last
            // value wins, and clearing the bit again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra server fields do not cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nickname = nicknameAdapter.fromJson(reader)
                    // Each branch clears exactly the bit matching its options index, whatever
                    // value was read, including null.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    userImageUrl = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sex = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    birthday = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    locationCode = locationCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    location = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    jobCode = locationCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    jobGrade = locationCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    job = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    followerPolicy = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    tags = tagsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    goal = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    biography = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // A JSON null here throws instead of falling back to a default. The same
                    // applies to desired_departments below.
                    studyGoals = studyGoalsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("studyGoals", "study_goals", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    studyGoalsVisibility = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    educationalBackground = educationalBackgroundAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    // Null is rejected here, so bit 0x10000 is cleared only after a non-null list
                    // has been stored.
                    desiredDepartments = desiredDepartmentsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("desiredDepartments", "desired_departments", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    desiredDepartmentVisibility = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    sexVisibility = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    birthyearVisibility = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    birthdateVisibility = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    locationVisibility = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    jobVisibility = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
            }
        }
        reader.endObject()
        // When all 23 keys are present, bits 0 to 22 are cleared and -1 becomes 0xff800000, with
        // only the unused top 9 bits still set. Bits 13 and 16 can only be cleared after non-null
        // assignments, so the two list casts in this branch hold. Example: a body with only
        // nickname and sex leaves mask0 as 0xfffffffa, so it takes the else branch.
        if (mask0 == 0xff800000.toInt()) {
            // Every property was read, so the primary constructor can be called directly
            return Setting(
                    nickname = nickname,
                    userImageUrl = userImageUrl,
                    sex = sex,
                    birthday = birthday,
                    locationCode = locationCode,
                    location = location,
                    jobCode = jobCode,
                    jobGrade = jobGrade,
                    job = job,
                    followerPolicy = followerPolicy,
                    tags = tags,
                    goal = goal,
                    biography = biography,
                    studyGoals = studyGoals as List<StudyGoal>,
                    studyGoalsVisibility = studyGoalsVisibility,
                    educationalBackground = educationalBackground,
                    desiredDepartments = desiredDepartments as List<DesiredDepartment>,
                    desiredDepartmentVisibility = desiredDepartmentVisibility,
                    sexVisibility = sexVisibility,
                    birthyearVisibility = birthyearVisibility,
                    birthdateVisibility = birthdateVisibility,
                    locationVisibility = locationVisibility,
                    jobVisibility = jobVisibility
            )
        } else {
            // The parameter list must match Setting's constructor order and types exactly: 23
            // properties, then the Int mask and the marker type that Kotlin adds for default
            // arguments. If any type or position differs, getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Setting> = cachedConstructor ?:
            Setting::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java, List::class.java, String::class.java,
                    EducationalBackground::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { cachedConstructor = it }
            // Arguments follow the same order as the lookup above. Locals for unread keys are
            // still null, but their bits are set in mask0, so the constructor uses Setting's
            // defaults for them instead. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    nickname,
                    userImageUrl,
                    sex,
                    birthday,
                    locationCode,
                    location,
                    jobCode,
                    jobGrade,
                    job,
                    followerPolicy,
                    tags,
                    goal,
                    biography,
                    studyGoals,
                    studyGoalsVisibility,
                    educationalBackground,
                    desiredDepartments,
                    desiredDepartmentVisibility,
                    sexVisibility,
                    birthyearVisibility,
                    birthdateVisibility,
                    locationVisibility,
                    jobVisibility,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as options. Whether null values
     * and their keys appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, setting: Setting?) {
        if (setting == null) {
            // Only a non-null Setting can be written. A nullable value needs this adapter wrapped
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        nicknameAdapter.toJson(writer, setting.nickname)
        writer.name("user_image_url")
        nicknameAdapter.toJson(writer, setting.userImageUrl)
        writer.name("sex")
        nicknameAdapter.toJson(writer, setting.sex)
        writer.name("birthday")
        nicknameAdapter.toJson(writer, setting.birthday)
        writer.name("location_code")
        locationCodeAdapter.toJson(writer, setting.locationCode)
        writer.name("location")
        nicknameAdapter.toJson(writer, setting.location)
        writer.name("job_code")
        locationCodeAdapter.toJson(writer, setting.jobCode)
        writer.name("job_grade")
        locationCodeAdapter.toJson(writer, setting.jobGrade)
        writer.name("job")
        nicknameAdapter.toJson(writer, setting.job)
        writer.name("follower_policy")
        nicknameAdapter.toJson(writer, setting.followerPolicy)
        writer.name("tags")
        tagsAdapter.toJson(writer, setting.tags)
        writer.name("goal")
        nicknameAdapter.toJson(writer, setting.goal)
        writer.name("biography")
        nicknameAdapter.toJson(writer, setting.biography)
        writer.name("study_goals")
        studyGoalsAdapter.toJson(writer, setting.studyGoals)
        writer.name("study_goals_visibility")
        nicknameAdapter.toJson(writer, setting.studyGoalsVisibility)
        writer.name("educational_background")
        educationalBackgroundAdapter.toJson(writer, setting.educationalBackground)
        writer.name("desired_departments")
        desiredDepartmentsAdapter.toJson(writer, setting.desiredDepartments)
        writer.name("desired_department_visibility")
        nicknameAdapter.toJson(writer, setting.desiredDepartmentVisibility)
        writer.name("sex_visibility")
        nicknameAdapter.toJson(writer, setting.sexVisibility)
        writer.name("birthyear_visibility")
        nicknameAdapter.toJson(writer, setting.birthyearVisibility)
        writer.name("birthdate_visibility")
        nicknameAdapter.toJson(writer, setting.birthdateVisibility)
        writer.name("location_visibility")
        nicknameAdapter.toJson(writer, setting.locationVisibility)
        writer.name("job_visibility")
        nicknameAdapter.toJson(writer, setting.jobVisibility)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(Setting)": 21 characters for the
     * prefix, 7 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(29).apply {
        append("GeneratedJsonAdapter(").append("Setting").append(')')
    }.toString()
}
