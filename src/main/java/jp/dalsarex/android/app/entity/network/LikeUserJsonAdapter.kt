/*
 * Reads and writes LikeUser JSON, where username must be present and non-null and nickname and
 * user_image_url may be absent or null. fromJson records in mask0 which of those two optional keys
 * it saw. When both were seen it uses the plain constructor; otherwise it uses a cached reflected
 * constructor that applies the declared defaults.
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
class LikeUserJsonAdapter(moshi: Moshi) : JsonAdapter<LikeUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username",
        "nickname",
        "user_image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "username")

    /**
     * Despite its name, this adapter also reads and writes user_image_url.
     */
    private val nicknameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "nickname")

    @Volatile
    private var constructorRef: Constructor<LikeUser>? = null

    override fun fromJson(reader: JsonReader): LikeUser? {
        var _username: String? = null
        var _nickname: String? = null
        var _userImageUrl: String? = null
        // Bit 1 tracks nickname and bit 2 tracks user_image_url; -7 means both bits are cleared
        // (2+4 = 6).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // username has no bit because it has no default, so if it is absent,
                // missingProperty is thrown below.
                0 -> _username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> {
                    // An explicit JSON null is kept and still clears the bit, so a null nickname
                    // does not become "".
                    _nickname = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    _userImageUrl = nicknameAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 省略された項目がなければ主コンストラクタ、あればデフォルト値付きコンストラクタで生成する
        if (mask0 == -7) {
            // Both optional keys were present, so their values, nulls included, are passed
            // straight through.
            return LikeUser(
                    username = _username ?: throw Util.missingProperty("username", "username",
                    reader),
                    nickname = _nickname,
                    userImageUrl = _userImageUrl
            )
        }
        // Example: {"username":"a"} leaves mask0 at -1, so this constructor receives -1 and
        // LikeUser gets nickname "" and userImageUrl null from its defaults.
        val localConstructor: Constructor<LikeUser> = constructorRef
            ?: LikeUser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        return localConstructor.newInstance(
                _username ?: throw Util.missingProperty("username", "username", reader),
                _nickname,
                _userImageUrl,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: LikeUser?) {
        // Writing null fails here unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("nickname")
        nicknameAdapter.toJson(writer, value.nickname)

        writer.name("user_image_url")
        nicknameAdapter.toJson(writer, value.userImageUrl)
        writer.endObject()
    }

    /**
     * The StringBuilder is presized to the length of "GeneratedJsonAdapter(LikeUser)".
     */
    override fun toString() = "GeneratedJsonAdapter(LikeUser)".length.let {
        StringBuilder(it).append("GeneratedJsonAdapter(").append("LikeUser").append(')').toString()
    }

}
