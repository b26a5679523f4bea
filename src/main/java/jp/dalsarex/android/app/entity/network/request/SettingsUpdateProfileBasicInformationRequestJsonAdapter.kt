/*
 * Reads and writes SettingsUpdateProfileBasicInformationRequest as JSON, using the snake_case keys
 * listed in options. fromJson walks the object once. For each recognised key it stores the value
 * in a local and clears that field's bit in mask0. It then builds the object with the plain
 * constructor when every key was seen, or with the reflective default-argument constructor when
 * some were left out, so the class's declared defaults fill the gaps. toJson writes all fourteen
 * keys in the same order as options. The per-field adapters come from moshi once, at construction,
 * and the cached constructor is the only mutable state.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsUpdateProfileBasicInformationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsUpdateProfileBasicInformationRequest>() {
    /**
     * selectName returns the position of the matched key in this list. That position picks the
     * when branch in fromJson and the bit the key clears, so this order and those branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname", "sex", "birthday", "location_code", "job_grade", "job_code", "follower_policy", "sex_visibility", "birthyear_visibility", "birthdate_visibility", "location_visibility", "college_visibility", "high_school_visibility", "job_visibility")

    private val nicknameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nickname")
    private val sexAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sex")
    private val birthdayAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "birthday")
    /**
     * javaObjectType asks moshi for the boxed Integer adapter, which turns a JSON null into null,
     * matching the Int? property.
     */
    private val locationCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "locationCode")
    private val jobGradeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "jobGrade")
    private val jobCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "jobCode")
    private val followerPolicyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "followerPolicy")
    private val sexVisibilityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sexVisibility")
    private val birthyearVisibilityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "birthyearVisibility")
    private val birthdateVisibilityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "birthdateVisibility")
    private val locationVisibilityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "locationVisibility")
    private val collegeVisibilityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "collegeVisibility")
    private val highSchoolVisibilityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "highSchoolVisibility")
    private val jobVisibilityAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "jobVisibility")

    @Volatile
    private var constructorRef: Constructor<SettingsUpdateProfileBasicInformationRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SettingsUpdateProfileBasicInformationRequest)"

    override fun fromJson(reader: JsonReader): SettingsUpdateProfileBasicInformationRequest {
        var nickname: String? = null
        var sex: String? = null
        var birthday: String? = null
        var locationCode: Int? = null
        var jobGrade: Int? = null
        var jobCode: Int? = null
        var followerPolicy: String? = null
        var sexVisibility: String? = null
        var birthyearVisibility: String? = null
        var birthdateVisibility: String? = null
        var locationVisibility: String? = null
        var collegeVisibility: String? = null
        var highSchoolVisibility: String? = null
        var jobVisibility: String? = null
        // mask0 starts at -1, with every bit set. Reading the nth key clears bit n, so after the
        // loop a set bit among the low fourteen marks a field the JSON left out.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nickname = nicknameAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present. A repeated key overwrites the earlier value and clears
                    // the same bit again.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    sex = sexAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    birthday = birthdayAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    locationCode = locationCodeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    jobGrade = jobGradeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    jobCode = jobCodeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    followerPolicy = followerPolicyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    sexVisibility = sexVisibilityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    birthyearVisibility = birthyearVisibilityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    birthdateVisibility = birthdateVisibilityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    locationVisibility = locationVisibilityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    collegeVisibility = collegeVisibilityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    highSchoolVisibility = highSchoolVisibilityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    jobVisibility = jobVisibilityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16384 is -1 with bits 0 to 13 cleared, the value when all fourteen keys appeared, so
        // the ordinary constructor is enough. A body with only job_grade and job_code clears bits
        // 4 and 5, leaving mask0 at -49 and sending control to the default-argument path.
        if (mask0 == -16384) {
            return SettingsUpdateProfileBasicInformationRequest(
                nickname = nickname,
                sex = sex,
                birthday = birthday,
                locationCode = locationCode,
                jobGrade = jobGrade,
                jobCode = jobCode,
                followerPolicy = followerPolicy,
                sexVisibility = sexVisibility,
                birthyearVisibility = birthyearVisibility,
                birthdateVisibility = birthdateVisibility,
                locationVisibility = locationVisibility,
                collegeVisibility = collegeVisibility,
                highSchoolVisibility = highSchoolVisibility,
                jobVisibility = jobVisibility
            )
        }
        // A key left out of the JSON takes the default declared in the class.
        val localConstructor: Constructor<SettingsUpdateProfileBasicInformationRequest> = this.constructorRef
            ?: SettingsUpdateProfileBasicInformationRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The default-argument constructor takes the fourteen values, then mask0, whose set bits
        // tell it to use the declared default for that argument, then a null marker. Every default
        // in the class is null, so an absent field ends up null on either path.
        return localConstructor.newInstance(
            nickname,
            sex,
            birthday,
            locationCode,
            jobGrade,
            jobCode,
            followerPolicy,
            sexVisibility,
            birthyearVisibility,
            birthdateVisibility,
            locationVisibility,
            collegeVisibility,
            highSchoolVisibility,
            jobVisibility,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateProfileBasicInformationRequest?) {
        // A null value throws instead of writing JSON null; callers that may pass null need the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether or not its value is null. For a null value the field
        // adapter writes a JSON null, and whether that key then appears in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("nickname")
        nicknameAdapter.toJson(writer, value.nickname)
        writer.name("sex")
        sexAdapter.toJson(writer, value.sex)
        writer.name("birthday")
        birthdayAdapter.toJson(writer, value.birthday)
        writer.name("location_code")
        locationCodeAdapter.toJson(writer, value.locationCode)
        writer.name("job_grade")
        jobGradeAdapter.toJson(writer, value.jobGrade)
        writer.name("job_code")
        jobCodeAdapter.toJson(writer, value.jobCode)
        writer.name("follower_policy")
        followerPolicyAdapter.toJson(writer, value.followerPolicy)
        writer.name("sex_visibility")
        sexVisibilityAdapter.toJson(writer, value.sexVisibility)
        writer.name("birthyear_visibility")
        birthyearVisibilityAdapter.toJson(writer, value.birthyearVisibility)
        writer.name("birthdate_visibility")
        birthdateVisibilityAdapter.toJson(writer, value.birthdateVisibility)
        writer.name("location_visibility")
        locationVisibilityAdapter.toJson(writer, value.locationVisibility)
        writer.name("college_visibility")
        collegeVisibilityAdapter.toJson(writer, value.collegeVisibility)
        writer.name("high_school_visibility")
        highSchoolVisibilityAdapter.toJson(writer, value.highSchoolVisibility)
        writer.name("job_visibility")
        jobVisibilityAdapter.toJson(writer, value.jobVisibility)
        writer.endObject()
    }
}
