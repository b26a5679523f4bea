/*
 * Converts GraphQLBody to and from a JSON object with query and variables keys, both required
 * strings, so variables is written as a JSON string rather than a nested object. Unknown keys are
 * skipped, a repeated key keeps its last value, and a null or missing key throws.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GraphQLBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GraphQLBody>() {

  private val options = JsonReader.Options.of("query", "variables")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "query")

  override fun fromJson(reader: JsonReader): GraphQLBody {
    var query: String? = null
    var variables: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
                reader)
        }
        1 -> {
          // variables must be a JSON string here; a nested object fails in the String adapter
          // instead of being captured as text.
          variables = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variables",
                "variables", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GraphQLBody(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  /**
   * Writes query before variables, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: GraphQLBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("variables")
    stringAdapter.toJson(writer, value.variables)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(33) { append("GeneratedJsonAdapter(").append("GraphQLBody").append(')') }
}
