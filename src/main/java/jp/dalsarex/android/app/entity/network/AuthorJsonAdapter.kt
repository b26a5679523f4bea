/*
 * Converts Author to and from JSON: fromJson gathers keys in any order into locals and then builds
 * the object, and toJson writes every property back under its JSON key. A bit mask records whether
 * tags appeared, which chooses between the plain constructor and a reflectively found one that
 * applies the tags default.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the branch
   * numbers in fromJson; unlisted keys yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nickname", "description", "college", 
      "department", "college_type", "academic_type", "try_exam_count", "image", "tags")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Returns null for JSON null, so the eight optional text fields accept both null and absence.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nickname")

  private val tagsAdapter: JsonAdapter<List<ArticleTag>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleTag::class.java), emptySet(),
      "tags")

  @Volatile
  private var constructorRef: Constructor<Author>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')') }

  override fun fromJson(reader: JsonReader): Author {
    var id: Int? = null
    var nickname: String? = null
    var description: String? = null
    var college: String? = null
    var department: String? = null
    var collegeType: String? = null
    var academicType: String? = null
    var tryExamCount: String? = null
    var image: String? = null
    var tags: List<ArticleTag>? = null
    // All bits start set; bit 9 (0x200) stands for the tags parameter and is cleared once tags is
    // read.
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; an explicit null id fails here, while a
        // missing id fails only after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> nickname = stringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader)
        3 -> college = stringAdapter.fromJson(reader)
        4 -> department = stringAdapter.fromJson(reader)
        5 -> collegeType = stringAdapter.fromJson(reader)
        6 -> academicType = stringAdapter.fromJson(reader)
        7 -> tryExamCount = stringAdapter.fromJson(reader)
        8 -> image = stringAdapter.fromJson(reader)
        // An explicit null tags is rejected rather than turned into the default, so only an absent
        // key gives an empty list.
        9 -> {
          tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
          mask1 = mask1 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with tags present, -1 with bit 9 cleared is 0xfffffdff, so the plain constructor
    // runs; with tags absent mask1 stays -1.
    if (mask1 == 0xfffffdff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Author(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nickname = nickname,
        description = description,
        college = college,
        department = department,
        collegeType = collegeType,
        academicType = academicType,
        tryExamCount = tryExamCount,
        image = image,
        tags = tags as List<ArticleTag>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      this.constructorRef = this.constructorRef ?:
          Author::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // The mask tells Kotlin's defaults constructor which parameters to take from their defaults;
      // only tags declares one, so it becomes an empty list.
      val result = constructorRef!!.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          nickname,
          description,
          college,
          department,
          collegeType,
          academicType,
          tryExamCount,
          image,
          tags,
          mask1,
          /* DefaultConstructorMarker */ null)
      return result
    }
  }

  /**
   * Writes all ten keys in a fixed order; null text values are handed to the writer, whose
   * settings decide how they appear.
   */
  override fun toJson(writer: JsonWriter, value: Author?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("college")
    stringAdapter.toJson(writer, value.college)
    writer.name("department")
    stringAdapter.toJson(writer, value.department)
    writer.name("college_type")
    stringAdapter.toJson(writer, value.collegeType)
    writer.name("academic_type")
    stringAdapter.toJson(writer, value.academicType)
    writer.name("try_exam_count")
    stringAdapter.toJson(writer, value.tryExamCount)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("tags")
    tagsAdapter.toJson(writer, value.tags)
    writer.endObject()
  }
}
