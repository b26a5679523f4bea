/*
 * Converts UsersIndexResponse to and from JSON with the keys total_item, total_page, page and
 * users. The first three are required: an explicit null fails at once with unexpectedNull, and an
 * absent key fails after the object ends with missingProperty. Only users has a default, so only
 * its bit is tracked in mask0. When users is absent, the adapter calls the cached Kotlin
 * default-arguments constructor so that the list falls back to empty.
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

class UsersIndexResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsersIndexResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page",
      "page", "users")

  /**
   * One Int adapter serves all three numeric keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "total_item")

  private val usersAdapter: JsonAdapter<List<User>> = moshi.adapter<List<User>>(Types.newParameterizedType(List::class.java, User::class.java), emptySet(), "users")

  @Volatile
  private var constructorRef: Constructor<UsersIndexResponse>? = null

  override fun fromJson(reader: JsonReader): UsersIndexResponse {
    var totalItem: Int? = null
    var totalPage: Int? = null
    var page: Int? = null
    var users: List<User>? = null
    // Only bit 3, for the fourth parameter users, is ever cleared. The bits for the required
    // fields stay set, but they have no effect because those arguments are always passed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and any key not in options is skipped
      // together with its value.
      when (reader.selectName(options)) {
        0 -> totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_item",
            "total_item", reader)
        1 -> totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_page",
            "total_page", reader)
        2 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        3 -> {
          users = usersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaulted "users" property was read, so the primary constructor can be used.
    if (mask0 == 0xfffffff7.toInt()) {
      // users is non-null here because the mask shows it was read and its read rejects null, so
      // the cast cannot fail.
      return UsersIndexResponse(
          totalItem = totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
          totalPage = totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
          page = page ?: throw Util.missingProperty("page", "page", reader),
          users = users as List<User>)
    } else {
      val localConstructor: Constructor<UsersIndexResponse> =
          this.constructorRef ?:
          UsersIndexResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // For example, {"total_item":5,"total_page":2,"page":1} leaves mask0 at -1, so bit 3 is set
      // and users becomes emptyList(). hasNextPage is then 2 > 1, which is true.
      return localConstructor.newInstance(totalItem ?: throw Util.missingProperty("total_item",
          "total_item", reader),
          totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
          page ?: throw Util.missingProperty("page", "page", reader),
          users,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: UsersIndexResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_item")
    intAdapter.toJson(writer, value.totalItem)
    writer.name("total_page")
    intAdapter.toJson(writer, value.totalPage)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("users")
    usersAdapter.toJson(writer, value.users)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UsersIndexResponse").append(')') }
}
