/*
 * Converts ConfirmSignupRequest to and from a JSON object whose snake_case keys are listed in
 * options, using Moshi adapters for the String, Int and nullable String values. fromJson reads
 * keys in any order into local variables, skips unknown keys, and records in mask0 which of the
 * six nullable properties appeared. When all six appeared, it calls the ordinary constructor.
 * Otherwise it calls, by reflection, the synthetic constructor cached in constructorRef, so that
 * Kotlin supplies the defaults for the absent ones. toJson writes all eleven keys in a fixed
 * order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ConfirmSignupRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmSignupRequest>() {

    /**
     * The order of this list fixes the indexes that selectName returns, so 0 is "session_id" and
     * 10 is "password_confirm". Reordering it means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "session_id",
            "job",
            "grades",
            "job_visibility",
            "nickname",
            "family_name",
            "given_name",
            "family_name_kana",
            "given_name_kana",
            "password",
            "password_confirm"
        )

    /**
     * Shared by the three non-null String properties session_id, job_visibility and nickname, even
     * though its lookup is labelled "session_id".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "session_id")

    /**
     * Reads both job and grades.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "job")

    /**
     * Reads all six nullable properties, so a JSON null comes back as null rather than raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "family_name")

    // Cached synthetic constructor that applies the Kotlin default values
    @Volatile
    private var constructorRef: Constructor<ConfirmSignupRequest>? = null

    /**
     * A required property fails in one of two ways: an explicit JSON null throws unexpectedNull as
     * soon as it is read, while a key that never appears throws missingProperty only after the
     * object has been closed.
     */
    override fun fromJson(reader: JsonReader): ConfirmSignupRequest {
        // Each local starts as null so that, after the loop, null for a required property means
        // its key was never seen.
        var sessionId: String? = null
        var job: Int? = null
        var grades: Int? = null
        var jobVisibility: String? = null
        var nickname: String? = null
        var familyName: String? = null
        var givenName: String? = null
        var familyNameKana: String? = null
        var givenNameKana: String? = null
        var password: String? = null
        var passwordConfirm: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1

        // Consumes the opening brace; input that is not a JSON object makes the reader throw here.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list.
            when (reader.selectName(options)) {
                // Duplicate keys are not rejected; a later value overwrites an earlier one.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session_id", "session_id", reader)
                1 -> job = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("job", "job", reader)
                2 -> grades = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grades", "grades", reader)
                3 -> jobVisibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("job_visibility", "job_visibility", reader)
                4 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                5 -> {
                    familyName = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 5 marks family_name as present even when its value is null, so
                    // an explicit null is kept instead of being replaced by the default. Bits 6 to
                    // 10 below do the same for the other five nullable properties; bits 0 to 4,
                    // for the required ones, are never cleared.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    givenName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    familyNameKana = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    givenNameKana = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    passwordConfirm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // skipName is needed because selectName leaves an unmatched name unconsumed;
                    // skipValue then discards its value, including any nested array or object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace before the result is built; missing required properties are
        // only checked after this point.
        reader.endObject()

        // All optional properties were present, so no defaults are needed
        if (mask0 == -2017) {
            // Reached only when every bit from 0x20 to 0x400 is cleared: those bits sum to 2016,
            // and -1 - 2016 = -2017.
            return ConfirmSignupRequest(
                sessionId = sessionId ?: throw Util.missingProperty("session_id", "session_id", reader),
                job = job ?: throw Util.missingProperty("job", "job", reader),
                grades = grades ?: throw Util.missingProperty("grades", "grades", reader),
                jobVisibility = jobVisibility ?: throw Util.missingProperty("job_visibility", "job_visibility", reader),
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                familyName = familyName,
                givenName = givenName,
                familyNameKana = familyNameKana,
                givenNameKana = givenNameKana,
                password = password,
                passwordConfirm = passwordConfirm
            )
        }

        // The synthetic constructor takes the eleven properties, an Int mask and a
        // DefaultConstructorMarker. It is looked up once and then stored; threads that race here
        // each store a constructor for the same signature.
        val localConstructor: Constructor<ConfirmSignupRequest> = this.constructorRef
            ?: ConfirmSignupRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Example: JSON with every key except "password" leaves bit 0x200 set, so mask0 is -2017 +
        // 512 = -1505 and the constructor treats only password as omitted. The trailing null fills
        // the marker parameter. Missing required properties still throw before newInstance is
        // called.
        return localConstructor.newInstance(
            sessionId ?: throw Util.missingProperty("session_id", "session_id", reader),
            job ?: throw Util.missingProperty("job", "job", reader),
            grades ?: throw Util.missingProperty("grades", "grades", reader),
            jobVisibility ?: throw Util.missingProperty("job_visibility", "job_visibility", reader),
            nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            familyName,
            givenName,
            familyNameKana,
            givenNameKana,
            password,
            passwordConfirm,
            mask0,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null. Every property is written, including
     * nullable ones whose value is null.
     */
    override fun toJson(writer: JsonWriter, value: ConfirmSignupRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("session_id")
            stringAdapter.toJson(writer, value.sessionId)
            name("job")
            intAdapter.toJson(writer, value.job)
            name("grades")
            intAdapter.toJson(writer, value.grades)
            name("job_visibility")
            stringAdapter.toJson(writer, value.jobVisibility)
            name("nickname")
            stringAdapter.toJson(writer, value.nickname)
            name("family_name")
            nullableStringAdapter.toJson(writer, value.familyName)
            name("given_name")
            nullableStringAdapter.toJson(writer, value.givenName)
            name("family_name_kana")
            nullableStringAdapter.toJson(writer, value.familyNameKana)
            name("given_name_kana")
            nullableStringAdapter.toJson(writer, value.givenNameKana)
            name("password")
            nullableStringAdapter.toJson(writer, value.password)
            name("password_confirm")
            nullableStringAdapter.toJson(writer, value.passwordConfirm)
            endObject()
        }
    }

    /**
     * The capacity 42 matches the result's length exactly: 21 characters for
     * "GeneratedJsonAdapter(", 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("ConfirmSignupRequest").append(')')
            .toString()
    }
}
