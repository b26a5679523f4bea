/*
 * Converts MailAddress to and from JSON, where both keys are optional but neither may be JSON
 * null. fromJson clears one bit in mask0 for each key it reads. When both keys were seen it calls
 * the plain constructor; otherwise it calls a reflected constructor, cached in constructorRef,
 * which fills in the missing fields from their defaults.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi Json Generator で生成。
 */
class MailAddressJsonAdapter(moshi: Moshi) : JsonAdapter<MailAddress>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email",
        "email_confirmed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "email_confirmed")

    @Volatile
    private var constructorRef: Constructor<MailAddress>? = null

    override fun fromJson(reader: JsonReader): MailAddress? {
        var _email: String? = null
        var _emailConfirmed = false
        // Bit 0 tracks email and bit 1 tracks email_confirmed; -4 means both bits are cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the nullable fields in the other adapters, JSON null here throws
                    // instead of being stored.
                    _email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    _emailConfirmed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email_confirmed", "email_confirmed", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 省略された項目がなければ主コンストラクタ、あればデフォルト値付きコンストラクタで生成する
        if (mask0 == -4) {
            // The cast cannot fail on this path, because bit 0 is cleared only after a non-null
            // email has been read.
            return MailAddress(
                    email = _email as String,
                    emailConfirmed = _emailConfirmed
            )
        }
        // Example: {"email_confirmed":true} gives mask0 = -1 and not 2 = -3, so this path runs and
        // email falls back to "".
        val localConstructor: Constructor<MailAddress> = constructorRef
            ?: MailAddress::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // _email may be null here. Its bit is still set, so the constructor ignores that argument
        // and uses the default.
        return localConstructor.newInstance(
                _email,
                _emailConfirmed,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: MailAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, so the output always holds both fields even when the input
        // left some out.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("email_confirmed")
        booleanAdapter.toJson(writer, value.emailConfirmed)
        writer.endObject()
    }

    /**
     * The buffer is sized to the length of "GeneratedJsonAdapter(MailAddress)".
     */
    override fun toString() = "GeneratedJsonAdapter(MailAddress)".length.let {
        StringBuilder(it).append("GeneratedJsonAdapter(").append("MailAddress").append(')').toString()
    }
}
