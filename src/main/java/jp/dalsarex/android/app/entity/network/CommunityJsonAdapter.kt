/*
 * Converts between a community's JSON object and the Community class through Moshi. fromJson
 * matches each key against a fixed name table and decodes its value with one of several per-type
 * adapters, which are built once from the Moshi instance. It also records in a bit mask which
 * optional properties arrived. It then builds the object through Community's synthetic
 * default-argument constructor, looked up reflectively on first use and cached, so properties
 * absent from the JSON take their declared defaults. toJson writes the same keys back in the same
 * order as the name table.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Its only mutable state is the cached constructor; the name table and per-type adapters are fixed
 * when the adapter is created.
 */
class CommunityJsonAdapter(moshi: Moshi) : JsonAdapter<Community>() {
  /**
   * The position of each name is the index selectName returns, and fromJson's branches and mask
   * bits follow that same order, so inserting or reordering a name here means renumbering the when
   * branches and their mask constants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("community_key_name",
      "community_name", "community_image_url", "community_type", "front_message",
      "member_count", "joining", "is_owner", "join_permission", "invite_permission",
      "create_topic_permission", "response_permission", "can_join", "can_invite",
      "can_create_topic", "can_response", "badge_type", "leave_permission",
      "pending_request_count", "admin_username", "admin_user_image_url", "admin_nickname",
      "admin_organizations", "created_at", "requesting", "admin")

  /**
   * Shared by every non-null string property; the last argument only labels the property in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "communityKeyName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "communityName")

  /**
   * Looked up with the primitive class, unlike nullableIntAdapter, which uses the boxed class and
   * so accepts JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "memberCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "joining")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "pendingRequestCount")

  /**
   * Types.newParameterizedType keeps the element type, so list items are decoded as
   * UserOrganization rather than as untyped maps.
   */
  private val nullableListOfUserOrganizationAdapter: JsonAdapter<List<UserOrganization>?> =
      moshi.adapter<List<UserOrganization>?>(Types.newParameterizedType(List::class.java,
      UserOrganization::class.java), emptySet(), "adminOrganizations")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "requesting")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
      emptySet(), "admin")

  @Volatile
  private var constructorRef: Constructor<Community>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Community").append(')')
  }

  /**
   * Returns the built Community; throws if community_key_name is absent or null, or if any
   * non-null number or boolean field holds JSON null.
   */
  override fun fromJson(reader: JsonReader): Community? {
    var communityKeyName: String? = null
    var communityName: String? = null
    var communityImageUrl: String? = null
    var communityType: String? = null
    var frontMessage: String? = null
    // Primitive-typed constructor parameters start with non-null values so the reflective call
    // never has to unbox null, even when the key is missing.
    var memberCount: Int? = 0
    var joining: Boolean? = false
    var isOwner: Boolean? = false
    var joinPermission: String? = null
    var invitePermission: String? = null
    var createTopicPermission: String? = null
    var responsePermission: String? = null
    var canJoin: Boolean? = false
    var canInvite: Boolean? = false
    var canCreateTopic: Boolean? = false
    var canResponse: Boolean? = false
    var badgeType: String? = null
    var leavePermission: Boolean? = false
    var pendingRequestCount: Int? = null
    var adminUsername: String? = null
    var adminUserImageUrl: String? = null
    var adminNickname: String? = null
    var adminOrganizations: List<UserOrganization>? = null
    var createdAt: String? = null
    var requesting: Boolean? = null
    var admin: User? = null
    // Every bit starts set, meaning use the default; reading an optional key clears bit n, where n
    // is its index in options. Example: JSON with only community_key_name and member_count leaves
    // mask0 = 0xffffffdf, with only bit 5 clear, so memberCount comes from the JSON and the other
    // optional parameters take their defaults. Index 0 clears no bit because that property is
    // required. All 26 properties fit in the 32-bit mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here; an absent key is rejected later, when the
        // constructor arguments are built.
        0 -> communityKeyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("communityKeyName", "community_key_name", reader)
        1 -> {
          communityName = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read was null, so an explicit null is passed
          // through instead of falling back to the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          communityImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          communityType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          frontMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // member_count is non-null yet optional: a JSON null throws, but an absent key leaves
          // bit 5 set so the default applies.
          memberCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCount", "member_count", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          joining = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joining", "joining", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isOwner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOwner", "is_owner", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          joinPermission = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          invitePermission = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          createTopicPermission = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          responsePermission = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          canJoin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canJoin",
              "can_join", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          canInvite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canInvite",
              "can_invite", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          canCreateTopic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canCreateTopic",
              "can_create_topic", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          canResponse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canResponse",
              "can_response", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          badgeType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          leavePermission = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leavePermission",
              "leave_permission", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          pendingRequestCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          adminUsername = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          adminUserImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          adminNickname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          adminOrganizations = nullableListOfUserOrganizationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          requesting = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          admin = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reads the volatile field once into a local so the rest of the method works with a single
    // reference.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The parameter list must match Kotlin's synthetic constructor for Community: the 26
      // property types in order, then the Int mask, then the marker type; a mismatch throws
      // NoSuchMethodException at the first parse. Int and Boolean properties are primitive here
      // except pendingRequestCount and requesting, which are boxed because they are nullable.
      constructorRef = Community::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          Boolean::class.javaObjectType, User::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // Arguments follow the order of the looked-up parameters; mask0 tells the constructor which
    // ones to replace with defaults, and the trailing null fills the marker slot.
    return constructorRef.newInstance(
        communityKeyName ?: throw Util.missingProperty("communityKeyName", "community_key_name", reader),
        communityName,
        communityImageUrl,
        communityType,
        frontMessage,
        memberCount,
        joining,
        isOwner,
        joinPermission,
        invitePermission,
        createTopicPermission,
        responsePermission,
        canJoin,
        canInvite,
        canCreateTopic,
        canResponse,
        badgeType,
        leavePermission,
        pendingRequestCount,
        adminUsername,
        adminUserImageUrl,
        adminNickname,
        adminOrganizations,
        createdAt,
        requesting,
        admin,
        mask0,
        null
    )
  }

  /**
   * Writes every property key in the order of the name table; whether keys holding null appear in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Community?) {
    // Null values are not handled here; callers wrap the adapter with nullSafe() to have null
    // written instead of getting this exception.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("community_key_name")
    stringAdapter.toJson(writer, value.communityKeyName)
    writer.name("community_name")
    nullableStringAdapter.toJson(writer, value.communityName)
    writer.name("community_image_url")
    nullableStringAdapter.toJson(writer, value.communityImageUrl)
    writer.name("community_type")
    nullableStringAdapter.toJson(writer, value.communityType)
    writer.name("front_message")
    nullableStringAdapter.toJson(writer, value.frontMessage)
    writer.name("member_count")
    intAdapter.toJson(writer, value.memberCount)
    writer.name("joining")
    booleanAdapter.toJson(writer, value.joining)
    writer.name("is_owner")
    booleanAdapter.toJson(writer, value.isOwner)
    writer.name("join_permission")
    nullableStringAdapter.toJson(writer, value.joinPermission)
    writer.name("invite_permission")
    nullableStringAdapter.toJson(writer, value.invitePermission)
    writer.name("create_topic_permission")
    nullableStringAdapter.toJson(writer, value.createTopicPermission)
    writer.name("response_permission")
    nullableStringAdapter.toJson(writer, value.responsePermission)
    writer.name("can_join")
    booleanAdapter.toJson(writer, value.canJoin)
    writer.name("can_invite")
    booleanAdapter.toJson(writer, value.canInvite)
    writer.name("can_create_topic")
    booleanAdapter.toJson(writer, value.canCreateTopic)
    writer.name("can_response")
    booleanAdapter.toJson(writer, value.canResponse)
    writer.name("badge_type")
    nullableStringAdapter.toJson(writer, value.badgeType)
    writer.name("leave_permission")
    booleanAdapter.toJson(writer, value.leavePermission)
    writer.name("pending_request_count")
    nullableIntAdapter.toJson(writer, value.pendingRequestCount)
    writer.name("admin_username")
    nullableStringAdapter.toJson(writer, value.adminUsername)
    writer.name("admin_user_image_url")
    nullableStringAdapter.toJson(writer, value.adminUserImageUrl)
    writer.name("admin_nickname")
    nullableStringAdapter.toJson(writer, value.adminNickname)
    writer.name("admin_organizations")
    nullableListOfUserOrganizationAdapter.toJson(writer, value.adminOrganizations)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("requesting")
    nullableBooleanAdapter.toJson(writer, value.requesting)
    writer.name("admin")
    nullableUserAdapter.toJson(writer, value.admin)
    writer.endObject()
  }
}
