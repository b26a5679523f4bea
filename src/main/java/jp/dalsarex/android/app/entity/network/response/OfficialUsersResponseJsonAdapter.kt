/*
 * Reads and writes the official users response as a JSON object with a single users key, and hands
 * the list itself to a Moshi adapter for List<User>. fromJson records in a bit mask whether users
 * was present. If it was, the primary constructor is called directly. If not, it looks up the
 * defaults constructor by reflection and caches it in a volatile field, so later reads skip the
 * lookup.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.User

@Suppress("unused")
class OfficialUsersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfficialUsersResponse?>() {

    @Volatile
    private var constructorRef: Constructor<OfficialUsersResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("users")

    private val usersAdapter: JsonAdapter<List<User>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, User::class.java), setOf(), "users")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OfficialUsersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OfficialUsersResponse {
        var users: List<User>? = null

        reader.beginObject()
        // Every bit starts set, and bit 0 is cleared once users is read. So an object without
        // users keeps 0xffffffff, and one with users yields 0xfffffffe.
        var mask0 = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for users throws instead of falling back to the empty-list
                    // default.
                    users = usersAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("users", "users", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (mask0 == 0xfffffffe.toInt()) {
            OfficialUsersResponse(users as List<User>)
        } else {
            // Passing mask0 lets the defaults constructor give the unread users its declared
            // empty-list default.
            val localConstructor = constructorRef
                ?: (OfficialUsersResponse::class.java.getDeclaredConstructor(List::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it
                        })
            localConstructor.newInstance(users, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: OfficialUsersResponse?) {
        // Writing null directly is rejected, so callers wanting nulls must wrap this adapter.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("users")
        usersAdapter.toJson(writer, response.users)
        writer.endObject()
    }
}
