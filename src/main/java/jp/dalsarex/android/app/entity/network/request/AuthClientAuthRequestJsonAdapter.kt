/*
 * Converts between AuthClientAuthRequest and a JSON object with eight string fields. consumer_key
 * and consumer_secret are required and non-null and go through stringAdapter; the other six may be
 * absent or null and go through nullableStringAdapter. Reading fills one local per field by option
 * index, skips unknown keys and builds the request after endObject. Writing emits all eight names
 * in a fixed order; whether null entries appear depends on the writer's serializeNulls setting.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * AuthClientAuthRequestJsonAdapter.
 */
internal class AuthClientAuthRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthClientAuthRequest>() {
  /**
   * The when branches depend on this order, so "password" must stay at index 3 and
   * "provider_token_secret" at index 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumer_key", "consumer_secret",
      "username", "password", "provider_name", "provider_user_id", "provider_access_token",
      "provider_token_secret")
  /**
   * This adapter is shared by both required fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "consumer_key")
  /**
   * This adapter serves the six optional fields and stores a JSON null as null without throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  override fun fromJson(reader: JsonReader): AuthClientAuthRequest {
    // Every local starts null; only the two required ones are checked after the loop, and the
    // optional ones pass through unchanged.
    var consumerKey: String? = null
    var consumerSecret: String? = null
    var username: String? = null
    var password: String? = null
    var providerName: String? = null
    var providerUserId: String? = null
    var providerAccessToken: String? = null
    var providerTokenSecret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For the required keys, an explicit null fails at once, unlike the optional keys below.
        0 -> consumerKey = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("consumer_key", "consumer_key", reader)
        1 -> consumerSecret = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("consumer_secret", "consumer_secret", reader)
        // If a key repeats, the later value overwrites the earlier one, so the last occurrence
        // wins.
        2 -> username = nullableStringAdapter.fromJson(reader)
        3 -> password = nullableStringAdapter.fromJson(reader)
        4 -> providerName = nullableStringAdapter.fromJson(reader)
        5 -> providerUserId = nullableStringAdapter.fromJson(reader)
        6 -> providerAccessToken = nullableStringAdapter.fromJson(reader)
        7 -> providerTokenSecret = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key throws; for example, {"consumer_key":"a"} fails on consumer_secret,
    // while absent optional keys become null, matching the constructor defaults.
    return AuthClientAuthRequest(
        consumerKey = consumerKey ?: throw Util.missingProperty("consumer_key", "consumer_key",
            reader),
        consumerSecret = consumerSecret ?: throw Util.missingProperty("consumer_secret",
            "consumer_secret", reader),
        username = username,
        password = password,
        providerName = providerName,
        providerUserId = providerUserId,
        providerAccessToken = providerAccessToken,
        providerTokenSecret = providerTokenSecret
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthClientAuthRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output order follows these calls, not the option order, although the two currently
    // agree.
    writer.name("consumer_key")
    stringAdapter.toJson(writer, value.consumerKey)
    writer.name("consumer_secret")
    stringAdapter.toJson(writer, value.consumerSecret)
    writer.name("username")
    // Optional properties that hold null are passed to the nullable adapter, which writes a JSON
    // null for them.
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("provider_name")
    nullableStringAdapter.toJson(writer, value.providerName)
    writer.name("provider_user_id")
    nullableStringAdapter.toJson(writer, value.providerUserId)
    writer.name("provider_access_token")
    nullableStringAdapter.toJson(writer, value.providerAccessToken)
    writer.name("provider_token_secret")
    nullableStringAdapter.toJson(writer, value.providerTokenSecret)
    writer.endObject()
  }

  /**
   * The 43 is only an initial capacity for the builder.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AuthClientAuthRequest").append(')') }
}
