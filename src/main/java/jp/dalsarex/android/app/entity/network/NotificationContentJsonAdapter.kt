/*
 * Converts NotificationContent to and from a JSON object whose snake_case keys are listed in
 * options. The constructor gets one delegate adapter per distinct value type from the given Moshi
 * and reuses it for every property of that type. fromJson and toJson share only these adapters and
 * a cached constructor. fromJson accepts keys in any order and records which of the twenty
 * properties appeared in a bitmask. It then either calls the constructor directly or, if any key
 * was absent, calls the defaults constructor reflectively with that mask. toJson writes all twenty
 * keys in one fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.NotificationContent.ReplyResponse
import jp.dalsarex.android.app.entity.network.NotificationContent.Topic
import jp.dalsarex.android.app.entity.network.NotificationContent.User

class NotificationContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationContent>() {
    /**
     * Key order matters: selectName returns the index of the matching key, and fromJson uses that
     * same index both to pick its branch and to pick the mask bit it clears, so inserting a key
     * here shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "nickname",
  "user_image_url", "event_id", "event_type", "comment_id", "comment", "topic_id",
  "topic_title", "user", "users", "comment_user_count", "like_user_count", "topic",
  "reply_response", "review_id", "review_title", "author", "material_title",
  "organization_key")

    /**
     * Shared by all eight non-null String properties, not just username: username, nickname,
     * user_image_url, event_type, comment, topic_title, review_title and material_title.
     */
    private val usernameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
  emptySet(), "username")

    /**
     * Int::class.java is the primitive int type; this one adapter decodes event_id, comment_id,
     * topic_id and review_id, and each of those reads rejects a JSON null.
     */
    private val eventIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
  "eventId")

    /**
     * Used for both user and author; a JSON null here is stored as null rather than rejected.
     */
    private val userAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
  emptySet(), "user")

    /**
     * Built from a parameterized List<User> type so that each element is decoded as a User; the
     * list itself must not be null.
     */
    private val usersAdapter: JsonAdapter<List<User>> =
      moshi.adapter<List<User>>(Types.newParameterizedType(List::class.java, User::class.java),
      emptySet(), "users")

    /**
     * javaObjectType requests the boxed Integer so that comment_user_count and like_user_count,
     * which share this adapter, can hold null.
     */
    private val commentUserCountAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
  emptySet(), "commentUserCount")

    private val topicAdapter: JsonAdapter<Topic?> = moshi.adapter<Topic?>(Topic::class.java,
  emptySet(), "topic")

    private val replyResponseAdapter: JsonAdapter<ReplyResponse?> =
      moshi.adapter<ReplyResponse?>(ReplyResponse::class.java, emptySet(), "replyResponse")

    /**
     * Kept apart from usernameAdapter because organization_key is the only String property that
     * may be null.
     */
    private val organizationKeyAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
  emptySet(), "organizationKey")

    @Volatile
    private var constructorRef: Constructor<NotificationContent>? = null

    /**
     * Capacity 41 is exactly the result length: 21 characters for the prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NotificationContent").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationContent {
      // These locals are only placeholders; whether a property was present is read from mask0, not
      // from these values, because 0 is also a valid id.
      var username: String? = null
      var nickname: String? = null
      var userImageUrl: String? = null
      var eventId: Int = 0
      var eventType: String? = null
      var commentId: Int = 0
      var comment: String? = null
      var topicId: Int = 0
      var topicTitle: String? = null
      var user: User? = null
      var users: List<User>? = null
      var commentUserCount: Int? = null
      var likeUserCount: Int? = null
      var topic: Topic? = null
      var replyResponse: ReplyResponse? = null
      var reviewId: Int = 0
      var reviewTitle: String? = null
      var author: User? = null
      var materialTitle: String? = null
      var organizationKey: String? = null
      // -1 has all 32 bits set; the key at option index n clears bit n, so bits 0 to 19 track the
      // twenty properties and bits 20 to 31 stay set.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // A JSON null for a non-null property throws through Util.unexpectedNull, naming
              // both the Kotlin property and its JSON key, instead of storing null.
              username = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                  "username", reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
          1 -> {
              nickname = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
                  "nickname", reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
          2 -> {
              userImageUrl = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "userImageUrl", "user_image_url", reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
          3 -> {
              eventId = eventIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                  "event_id", reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
          4 -> {
              eventType = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                  "event_type", reader)
              mask0 = mask0 and 0xffffffef.toInt()
            }
          5 -> {
              commentId = eventIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
                  "comment_id", reader)
              mask0 = mask0 and 0xffffffdf.toInt()
            }
          6 -> {
              comment = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                  "comment", reader)
              mask0 = mask0 and 0xffffffbf.toInt()
            }
          7 -> {
              topicId = eventIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicId",
                  "topic_id", reader)
              mask0 = mask0 and 0xffffff7f.toInt()
            }
          8 -> {
              topicTitle = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "topicTitle", "topic_title", reader)
              mask0 = mask0 and 0xfffffeff.toInt()
            }
          9 -> {
              // No null check here because user is nullable, so an explicit JSON null still clears
              // bit 9 and counts as present, replacing any default.
              user = userAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffdff.toInt()
            }
          10 -> {
              users = usersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users",
                  reader)
              mask0 = mask0 and 0xfffffbff.toInt()
            }
          11 -> {
              commentUserCount = commentUserCountAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffff7ff.toInt()
            }
          12 -> {
              likeUserCount = commentUserCountAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffefff.toInt()
            }
          13 -> {
              topic = topicAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffdfff.toInt()
            }
          14 -> {
              replyResponse = replyResponseAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffbfff.toInt()
            }
          15 -> {
              reviewId = eventIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewId",
                  "review_id", reader)
              mask0 = mask0 and 0xffff7fff.toInt()
            }
          16 -> {
              reviewTitle = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "reviewTitle", "review_title", reader)
              mask0 = mask0 and 0xfffeffff.toInt()
            }
          17 -> {
              author = userAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffdffff.toInt()
            }
          18 -> {
              materialTitle = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "materialTitle", "material_title", reader)
              mask0 = mask0 and 0xfffbffff.toInt()
            }
          19 -> {
              // Option index 19 clears bit 19, the highest bit this adapter tracks.
              organizationKey = organizationKeyAdapter.fromJson(reader)
              mask0 = mask0 and 0xfff7ffff.toInt()
            }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // The name and its value are both skipped so that the reader lands on the next key;
              // unknown keys are ignored, not rejected.
              reader.skipValue()
            }
        }
      }
      // Consumes the closing brace so that the caller's reader is positioned after this object.
      reader.endObject()
      // 0xfff00000 is what remains once bits 0 to 19 are all cleared. If only users is absent, bit
      // 10 stays set, mask0 is 0xfff00400, and the reflective path runs. In this branch every
      // non-null property was assigned a non-null value, so the casts hold.
      return if (mask0 == 0xfff00000.toInt()) {
        // All parameters with default values are present


        NotificationContent(
            username = username as String,
            nickname = nickname as String,
            userImageUrl = userImageUrl as String,
            eventId = eventId,
            eventType = eventType as String,
            commentId = commentId,
            comment = comment as String,
            topicId = topicId,
            topicTitle = topicTitle as String,
            user = user,
            users = users as List<User>,
            commentUserCount = commentUserCount,
            likeUserCount = likeUserCount,
            topic = topic,
            replyResponse = replyResponse,
            reviewId = reviewId,
            reviewTitle = reviewTitle as String,
            author = author,
            materialTitle = materialTitle as String,
            organizationKey = organizationKey
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<NotificationContent> =
          this.constructorRef ?: NotificationContent::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            User::class.java,
            List::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Topic::class.java,
            ReplyResponse::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            User::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // The parameter types above must follow NotificationContent's constructor order, then
            // the int mask and the marker; if they stop matching, getDeclaredConstructor throws
            // NoSuchMethodException before anything is cached.
            this.constructorRef = it
        }
        // mask0 goes in as the int mask, so every property whose bit is still set gets the class's
        // declared default instead of the placeholder passed beside it; the final null fills the
        // marker slot.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        localConstructor.newInstance(
            username,
            nickname,
            userImageUrl,
            eventId,
            eventType,
            commentId,
            comment,
            topicId,
            topicTitle,
            user,
            users,
            commentUserCount,
            likeUserCount,
            topic,
            replyResponse,
            reviewId,
            reviewTitle,
            author,
            materialTitle,
            organizationKey,
            mask0,
            /* DefaultConstructorMarker */ null
        )
      }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationContent?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every key is written even when its value is null, in the same order as options; nullable
      // properties are handed to their adapters as null.
      writer.beginObject()
      writer.name("username")
      usernameAdapter.toJson(writer, value_.username)
      writer.name("nickname")
      usernameAdapter.toJson(writer, value_.nickname)
      writer.name("user_image_url")
      usernameAdapter.toJson(writer, value_.userImageUrl)
      writer.name("event_id")
      eventIdAdapter.toJson(writer, value_.eventId)
      writer.name("event_type")
      usernameAdapter.toJson(writer, value_.eventType)
      writer.name("comment_id")
      eventIdAdapter.toJson(writer, value_.commentId)
      writer.name("comment")
      usernameAdapter.toJson(writer, value_.comment)
      writer.name("topic_id")
      eventIdAdapter.toJson(writer, value_.topicId)
      writer.name("topic_title")
      usernameAdapter.toJson(writer, value_.topicTitle)
      writer.name("user")
      // user and author go through the same userAdapter that reads them.
      userAdapter.toJson(writer, value_.user)
      writer.name("users")
      usersAdapter.toJson(writer, value_.users)
      writer.name("comment_user_count")
      commentUserCountAdapter.toJson(writer, value_.commentUserCount)
      writer.name("like_user_count")
      commentUserCountAdapter.toJson(writer, value_.likeUserCount)
      writer.name("topic")
      topicAdapter.toJson(writer, value_.topic)
      writer.name("reply_response")
      replyResponseAdapter.toJson(writer, value_.replyResponse)
      writer.name("review_id")
      eventIdAdapter.toJson(writer, value_.reviewId)
      writer.name("review_title")
      usernameAdapter.toJson(writer, value_.reviewTitle)
      writer.name("author")
      userAdapter.toJson(writer, value_.author)
      writer.name("material_title")
      usernameAdapter.toJson(writer, value_.materialTitle)
      writer.name("organization_key")
      // organization_key is written last, and endObject then closes the object opened by
      // beginObject.
      organizationKeyAdapter.toJson(writer, value_.organizationKey)
      writer.endObject()
    }
}
