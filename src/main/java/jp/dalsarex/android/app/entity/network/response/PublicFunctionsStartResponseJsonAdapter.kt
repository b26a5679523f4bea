/*
 * Converts PublicFunctionsStartResponse to and from JSON with keys "required_functions" and
 * "application". Because requiredFunctions has a Kotlin default, fromJson uses a bit mask to track
 * whether that key appeared. If it did, the primary constructor is called directly. If not, the
 * synthetic defaults constructor is looked up by reflection, cached in a volatile field and
 * invoked, so Kotlin fills in the empty list. The application field has no default and must always
 * be present.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [PublicFunctionsStartResponse]
 */
class PublicFunctionsStartResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublicFunctionsStartResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("required_functions", "application")

  private val listOfRequiredFunctionAdapter: JsonAdapter<List<RequiredFunction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RequiredFunction::class.java),
      emptySet(), "required_functions")

  private val externalAppAdapter: JsonAdapter<ExternalApp> = moshi.adapter(ExternalApp::class.java,
      emptySet(), "application")

  @Volatile
  private var constructorRef: Constructor<PublicFunctionsStartResponse>? = null

  override fun fromJson(reader: JsonReader): PublicFunctionsStartResponse {
    reader.beginObject()
    var requiredFunctions: List<RequiredFunction>? = null
    var application: ExternalApp? = null
    // Bit 0 stands for requiredFunctions, and a set bit means "use the default". Starting at -1,
    // with all bits set, marks every parameter that has a default as missing.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          requiredFunctions = listOfRequiredFunctionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("required_functions", "required_functions", reader)
          // Clearing bit 0: -1 and 0xfffffffe gives 0xfffffffe, which is -2 and is exactly the
          // value checked after the loop.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> application = externalAppAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("application", "application", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON containing only "application" leaves mask0 at -1. The else branch then passes
    // null for requiredFunctions together with the mask -1, and the defaults constructor
    // substitutes emptyList().
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PublicFunctionsStartResponse(
          requiredFunctions = requiredFunctions as List<RequiredFunction>,
          application = application ?: throw Util.missingProperty("application", "application",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PublicFunctionsStartResponse> =
          this.constructorRef ?:
              PublicFunctionsStartResponse::class.java.getDeclaredConstructor(List::class.java,
              ExternalApp::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      localConstructor.newInstance(
          requiredFunctions,
          application ?: throw Util.missingProperty("application", "application", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PublicFunctionsStartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("required_functions")
    listOfRequiredFunctionAdapter.toJson(writer, value_.requiredFunctions)
    writer.name("application")
    externalAppAdapter.toJson(writer, value_.application)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PublicFunctionsStartResponse").append(')')
    }
}
