/*
 * Reads and writes the JSON form of a User with Moshi, mapping 57 snake_case keys to User's
 * properties. fromJson walks the object once and stores each recognised value in a local variable.
 * Each property with a default value has a bit in mask0 or mask1, and the bit is cleared when its
 * key is seen. When every such key appears, the primary constructor is called directly. Otherwise
 * a reflected constructor receives the masks, so that User's own defaults fill the absent
 * properties; that constructor is looked up once and cached in constructorRef. toJson writes every
 * property back in the same key order, reusing the delegate adapters built in the class body.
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
 * One instance holds a fixed set of delegate adapters obtained from the given Moshi when it is
 * built. Delegates are shared by Kotlin type, not by property: for example, userImageUrlAdapter
 * serves every nullable String property and followCountAdapter every non-null Int count, so their
 * names do not limit where they are used.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * selectName returns the position of a key in this list, and fromJson's branches depend on
     * that position: index 0 is "user_id" and index 56 is "fav". Inserting or reordering a key
     * shifts every later branch and every later mask bit, so the list, the when branches, the bit
     * values and the constructor argument order must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "username",
            "user_image_url",
            "nickname",
            "sex",
            "birthyear",
            "birthmonth",
            "birthdate",
            "location_code",
            "location",
            "job_code",
            "job_grade",
            "job",
            "follower_policy",
            "goal",
            "biography",
            "follow_count",
            "follower_count",
            "follow_requesting_count",
            "record_count",
            "record_hours_this_month",
            "record_hours_last_month",
            "total_record_hours",
            "feed_is_visible",
            "feed_visibility",
            "user_relationship_status",
            "user_relationship_id",
            "target_user_relationship_status",
            "target_user_relationship_id",
            "email_is_confirmed",
            "tags",
            "educational_background",
            "study_goals",
            "study_achievements",
            "material_count",
            "learning_material_review_count",
            "learning_material_review_like_count",
            "recent_record_seconds",
            "bookshelf_entries",
            "user_organizations",
            "desired_departments",
            "examination_count",
            "badge_type",
            "disable_reply",
            "disable_profile_view",
            "allow_send_image_message",
            "duration",
            "study_goals_visibility",
            "desired_department_visibility",
            "sex_visibility",
            "birthyear_visibility",
            "birthdate_visibility",
            "location_visibility",
            "job_visibility",
            "premium",
            "mute",
            "fav",
        )

    /**
     * javaPrimitiveType requests the primitive long adapter for the non-null userId; fromJson
     * still checks its result for null and reports user_id by name.
     */
    private val userIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "userId")

    /**
     * Non-null String delegate, used for username, nickname and feed_visibility; a null result
     * from it makes fromJson throw unexpectedNull instead of storing null.
     */
    private val usernameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "username")

    /**
     * Nullable String delegate, used for user_image_url, sex, location, job, follower_policy,
     * goal, biography, badge_type, the relationship fields and every *_visibility field; null
     * results are stored as they are.
     */
    private val userImageUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userImageUrl")

    /**
     * Boxed Int delegate (javaObjectType) so that JSON null can become a Kotlin null; it is used
     * for the birth fields, location_code, job_code, job_grade, material_count,
     * recent_record_seconds and examination_count.
     */
    private val birthyearAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "birthyear")

    /**
     * Primitive Int delegate for the non-null counts (follow, follower, follow requests, records,
     * record hours, review counts); each use checks for null and throws unexpectedNull naming the
     * key.
     */
    private val followCountAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "followCount")

    /**
     * Primitive Boolean delegate for every non-null flag, including email_is_confirmed,
     * disable_reply, premium, mute and fav.
     */
    private val feedIsVisibleAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "feedIsVisible")

    /**
     * Types.newParameterizedType builds the List<UserTag> type at runtime, so Moshi can find the
     * element adapter despite erasure; the other list delegates below are built the same way.
     */
    private val tagsAdapter: JsonAdapter<List<UserTag>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserTag::class.java), emptySet(), "tags")

    private val educationalBackgroundAdapter: JsonAdapter<EducationalBackground?> =
        moshi.adapter(EducationalBackground::class.java, emptySet(), "educationalBackground")

    private val studyGoalsAdapter: JsonAdapter<List<StudyGoal>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StudyGoal::class.java), emptySet(), "studyGoals")

    private val studyAchievementsAdapter: JsonAdapter<List<StudyAchievement>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StudyAchievement::class.java),
            emptySet(),
            "studyAchievements",
        )

    private val bookshelfEntriesAdapter: JsonAdapter<List<LearningMaterial>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LearningMaterial::class.java),
            emptySet(),
            "bookshelfEntries",
        )

    private val userOrganizationsAdapter: JsonAdapter<List<UserOrganization>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserOrganization::class.java),
            emptySet(),
            "userOrganizations",
        )

    private val desiredDepartmentsAdapter: JsonAdapter<List<DesiredDepartment>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DesiredDepartment::class.java),
            emptySet(),
            "desiredDepartments",
        )

    /**
     * Boxed Long delegate, so the duration key may hold JSON null.
     */
    private val durationAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * The builder's capacity of 26 is exactly the result's length: "GeneratedJsonAdapter" is 20
     * characters, plus "(" and ")" and the 4 of "User".
     */
    override fun toString(): String {
        val s = StringBuilder(26).append("GeneratedJsonAdapter(").append("User").append(')')
            .toString()
        return s
    }

    /**
     * Reads one JSON object into a User. Unknown keys are skipped, and a key that appears twice
     * keeps its last value. A JSON null for a non-null property throws unexpectedNull right away;
     * a missing username throws missingProperty only when the object is built. Other missing keys
     * fall back to User's defaults through the mask path described below.
     */
    override fun fromJson(reader: JsonReader): User {
        // These starting values are placeholders. When a key is absent, its mask bit stays set and
        // the reflected constructor replaces the placeholder with User's default, so 0L here never
        // reaches the result for a missing user_id.
        var userId: Long = 0L
        var username: String? = null
        var userImageUrl: String? = null
        var nickname: String? = null
        var sex: String? = null
        var birthyear: Int? = null
        var birthmonth: Int? = null
        var birthdate: Int? = null
        var locationCode: Int? = null
        var location: String? = null
        var jobCode: Int? = null
        var jobGrade: Int? = null
        var job: String? = null
        var followerPolicy: String? = null
        var goal: String? = null
        var biography: String? = null
        var followCount: Int = 0
        var followerCount: Int = 0
        var followRequestingCount: Int = 0
        var recordCount: Int = 0
        var recordHoursThisMonth: Int = 0
        var recordHoursLastMonth: Int = 0
        var totalRecordHours: Int = 0
        var feedIsVisible: Boolean = false
        var feedVisibility: String? = null
        var userRelationshipStatus: String? = null
        var userRelationshipId: String? = null
        var targetUserRelationshipStatus: String? = null
        var targetUserRelationshipId: String? = null
        var emailIsConfirmed: Boolean = false
        var tags: List<UserTag>? = null
        var educationalBackground: EducationalBackground? = null
        var studyGoals: List<StudyGoal>? = null
        var studyAchievements: List<StudyAchievement>? = null
        var materialCount: Int? = null
        var learningMaterialReviewCount: Int = 0
        var learningMaterialReviewLikeCount: Int = 0
        var recentRecordSeconds: Int? = null
        var bookshelfEntries: List<LearningMaterial>? = null
        var userOrganizations: List<UserOrganization>? = null
        var desiredDepartments: List<DesiredDepartment>? = null
        var examinationCount: Int? = null
        var badgeType: String? = null
        var disableReply: Boolean = false
        var disableProfileView: Boolean = false
        var allowSendImageMessage: Boolean = false
        var duration: Long? = null
        var studyGoalsVisibility: String? = null
        var desiredDepartmentVisibility: String? = null
        var sexVisibility: String? = null
        var birthyearVisibility: String? = null
        var birthdateVisibility: String? = null
        var locationVisibility: String? = null
        var jobVisibility: String? = null
        var premium: Boolean = false
        var mute: Boolean = false
        var fav: Boolean = false
        // Both masks start as -1 (all 32 bits set). Properties 0 to 31 map to bits 0 to 31 of
        // mask0, and properties 32 to 56 map to bits 0 to 24 of mask1. A cleared bit means "the
        // value was read from JSON"; a set bit tells the constructor to use the default.
        var mask0 = -1
        var mask1 = -1
        // Throws if the next token is not an object start; the loop then runs once for each
        // key/value pair until the closing brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index, or -1 for a key
            // not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1, selectName has not consumed the key, so the name and then its value
                    // must both be skipped; skipping only the value would leave the reader on a
                    // name and break the next read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "user_id",
                        reader,
                    )
                    // 1.inv() is every bit except bit 0, so the "and" clears only user_id's flag.
                    // Reading user_id twice clears the same bit again and changes nothing else.
                    mask0 = mask0 and 1.inv()
                }

                // username is the only property without a mask bit, because it has no default
                // value. Bit 1 of mask0 therefore stays set in every case, which is why the
                // full-presence test below compares mask0 with 2 and not 0.
                1 -> username = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "username",
                    "username",
                    reader,
                )

                2 -> {
                    // A JSON null is stored as null and still clears bit 2, so an explicit null
                    // counts as "present" and the default is not used for it.
                    userImageUrl = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // nickname is non-null, so it reuses usernameAdapter and rejects JSON null.
                    // Its bit is cleared only after a non-null read, which is what makes the later
                    // "nickname as String" cast succeed on the primary-constructor path.
                    nickname = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nickname",
                        "nickname",
                        reader,
                    )
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    sex = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    birthyear = birthyearAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    birthmonth = birthyearAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    birthdate = birthyearAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    locationCode = birthyearAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    location = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    jobCode = birthyearAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    jobGrade = birthyearAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    job = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    followerPolicy = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    goal = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    biography = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    // For non-null Int counts, the null check runs before the bit is cleared: a
                    // null value throws here and never reaches construction.
                    followCount = followCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "followCount",
                        "follow_count",
                        reader,
                    )
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    followerCount = followCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "followerCount",
                        "follower_count",
                        reader,
                    )
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    followRequestingCount = followCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "followRequestingCount",
                        "follow_requesting_count",
                        reader,
                    )
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    recordCount = followCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordCount",
                        "record_count",
                        reader,
                    )
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    recordHoursThisMonth = followCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordHoursThisMonth",
                        "record_hours_this_month",
                        reader,
                    )
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    recordHoursLastMonth = followCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordHoursLastMonth",
                        "record_hours_last_month",
                        reader,
                    )
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    totalRecordHours = followCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalRecordHours",
                        "total_record_hours",
                        reader,
                    )
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    // Index 23 maps to 0x800000 (1 shl 23): each branch's bit is 1 shifted left by
                    // the option index, minus 32 for indices from 32 on.
                    feedIsVisible = feedIsVisibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedIsVisible",
                        "feed_is_visible",
                        reader,
                    )
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    feedVisibility = usernameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feedVisibility",
                        "feed_visibility",
                        reader,
                    )
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    userRelationshipStatus = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    userRelationshipId = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    targetUserRelationshipStatus = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    targetUserRelationshipId = userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    emailIsConfirmed = feedIsVisibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emailIsConfirmed",
                        "email_is_confirmed",
                        reader,
                    )
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    // A JSON null for tags throws; a missing tags key leaves bit 30 (0x40000000)
                    // set, so User's default list is used instead.
                    tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tags",
                        "tags",
                        reader,
                    )
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    // educational_background is nullable and has no null check, so both an object
                    // and JSON null clear bit 31.
                    educationalBackground = educationalBackgroundAdapter.fromJson(reader)
                    // 0x80000000 does not fit in an Int, so Kotlin reads it as a Long; toInt()
                    // gives Int.MIN_VALUE, whose only set bit is bit 31, and inv() turns it into a
                    // mask that clears just that bit.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    studyGoals = studyGoalsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "studyGoals",
                        "study_goals",
                        reader,
                    )
                    // From index 32 on, the flags go to mask1, starting again at bit 0:
                    // study_goals clears 1, study_achievements clears 2, and so on up to fav at
                    // 0x1000000.
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    studyAchievements = studyAchievementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "studyAchievements",
                        "study_achievements",
                        reader,
                    )
                    mask1 = mask1 and 2.inv()
                }

                34 -> {
                    materialCount = birthyearAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                35 -> {
                    learningMaterialReviewCount = followCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "learningMaterialReviewCount",
                        "learning_material_review_count",
                        reader,
                    )
                    mask1 = mask1 and 8.inv()
                }

                36 -> {
                    // This value is wrapped onto its own line only for length; it follows the same
                    // read, null check and bit clear as the other counts.
                    learningMaterialReviewLikeCount =
                        followCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "learningMaterialReviewLikeCount",
                            "learning_material_review_like_count",
                            reader,
                        )
                    mask1 = mask1 and 0x10.inv()
                }

                37 -> {
                    recentRecordSeconds = birthyearAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }

                38 -> {
                    bookshelfEntries = bookshelfEntriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bookshelfEntries",
                        "bookshelf_entries",
                        reader,
                    )
                    mask1 = mask1 and 0x40.inv()
                }

                39 -> {
                    userOrganizations = userOrganizationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userOrganizations",
                        "user_organizations",
                        reader,
                    )
                    mask1 = mask1 and 0x80.inv()
                }

                40 -> {
                    desiredDepartments = desiredDepartmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "desiredDepartments",
                        "desired_departments",
                        reader,
                    )
                    mask1 = mask1 and 0x100.inv()
                }

                41 -> {
                    examinationCount = birthyearAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }

                42 -> {
                    badgeType = userImageUrlAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }

                43 -> {
                    disableReply = feedIsVisibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disableReply",
                        "disable_reply",
                        reader,
                    )
                    mask1 = mask1 and 0x800.inv()
                }

                44 -> {
                    disableProfileView = feedIsVisibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disableProfileView",
                        "disable_profile_view",
                        reader,
                    )
                    mask1 = mask1 and 0x1000.inv()
                }

                45 -> {
                    allowSendImageMessage = feedIsVisibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "allowSendImageMessage",
                        "allow_send_image_message",
                        reader,
                    )
                    mask1 = mask1 and 0x2000.inv()
                }

                46 -> {
                    // Unlike userId, duration is a nullable Long read through the boxed delegate,
                    // so JSON null is stored as null and still clears bit 14 of mask1.
                    duration = durationAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }

                47 -> {
                    studyGoalsVisibility = userImageUrlAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }

                48 -> {
                    desiredDepartmentVisibility = userImageUrlAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }

                49 -> {
                    sexVisibility = userImageUrlAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }

                50 -> {
                    birthyearVisibility = userImageUrlAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }

                51 -> {
                    birthdateVisibility = userImageUrlAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }

                52 -> {
                    locationVisibility = userImageUrlAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }

                53 -> {
                    jobVisibility = userImageUrlAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }

                54 -> {
                    premium = feedIsVisibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "premium",
                        "premium",
                        reader,
                    )
                    mask1 = mask1 and 0x400000.inv()
                }

                55 -> {
                    mute = feedIsVisibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mute",
                        "mute",
                        reader,
                    )
                    mask1 = mask1 and 0x800000.inv()
                }

                56 -> {
                    fav = feedIsVisibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fav",
                        "fav",
                        reader,
                    )
                    // fav is index 56, the last one: 56 - 32 = 24, so it clears 0x1000000 (1 shl
                    // 24). Bits 25 to 31 of mask1 never belong to a property and stay set in every
                    // case.
                    mask1 = mask1 and 0x1000000.inv()
                }
            }
        }
        // Consumes the closing brace; a reader left inside the object would fail the caller's next
        // read.
        reader.endObject()
        // Every property with a default value was present: use the primary constructor.
        if (mask0 == 2 && mask1 == 0xfe000000.toInt()) {
            // Reached only when mask0 is 2 (only username's bit 1 left set) and mask1 is
            // 0xfe000000 (only the unused bits 25 to 31 set). Every defaulted property was then
            // read, so each "as String" or "as List" cast covers a value that passed its non-null
            // check. username is still checked here, because a missing username leaves no mask bit
            // set.
            return User(
                userId = userId,
                username = username ?: throw Util.missingProperty("username", "username", reader),
                userImageUrl = userImageUrl,
                nickname = nickname as String,
                sex = sex,
                birthyear = birthyear,
                birthmonth = birthmonth,
                birthdate = birthdate,
                locationCode = locationCode,
                location = location,
                jobCode = jobCode,
                jobGrade = jobGrade,
                job = job,
                followerPolicy = followerPolicy,
                goal = goal,
                biography = biography,
                followCount = followCount,
                followerCount = followerCount,
                followRequestingCount = followRequestingCount,
                recordCount = recordCount,
                recordHoursThisMonth = recordHoursThisMonth,
                recordHoursLastMonth = recordHoursLastMonth,
                totalRecordHours = totalRecordHours,
                feedIsVisible = feedIsVisible,
                feedVisibility = feedVisibility as String,
                userRelationshipStatus = userRelationshipStatus,
                userRelationshipId = userRelationshipId,
                targetUserRelationshipStatus = targetUserRelationshipStatus,
                targetUserRelationshipId = targetUserRelationshipId,
                emailIsConfirmed = emailIsConfirmed,
                tags = tags as List<UserTag>,
                educationalBackground = educationalBackground,
                studyGoals = studyGoals as List<StudyGoal>,
                studyAchievements = studyAchievements as List<StudyAchievement>,
                materialCount = materialCount,
                learningMaterialReviewCount = learningMaterialReviewCount,
                learningMaterialReviewLikeCount = learningMaterialReviewLikeCount,
                recentRecordSeconds = recentRecordSeconds,
                bookshelfEntries = bookshelfEntries as List<LearningMaterial>,
                userOrganizations = userOrganizations as List<UserOrganization>,
                desiredDepartments = desiredDepartments as List<DesiredDepartment>,
                examinationCount = examinationCount,
                badgeType = badgeType,
                disableReply = disableReply,
                disableProfileView = disableProfileView,
                allowSendImageMessage = allowSendImageMessage,
                duration = duration,
                studyGoalsVisibility = studyGoalsVisibility,
                desiredDepartmentVisibility = desiredDepartmentVisibility,
                sexVisibility = sexVisibility,
                birthyearVisibility = birthyearVisibility,
                birthdateVisibility = birthdateVisibility,
                locationVisibility = locationVisibility,
                jobVisibility = jobVisibility,
                premium = premium,
                mute = mute,
                fav = fav,
            )
        } else {
            // Some defaulted properties were missing: the synthetic constructor fills them in from the masks.
            val localConstructor: Constructor<User> = this.constructorRef
                ?: User::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    EducationalBackground::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The lookup above asks for all 57 property types in declaration order, followed by
            // two Int masks and Util.DEFAULT_CONSTRUCTOR_MARKER. The arguments below must match
            // that order. For each bit still set in mask0 or mask1, the constructor ignores the
            // passed placeholder and evaluates User's default. For example, if only "nickname" is
            // missing, mask0 keeps bits 1 and 3 (value 10), so nickname gets its default. The
            // final null fills the marker parameter. The username check still runs first, so a
            // missing username throws instead of reaching reflection.
            return localConstructor.newInstance(
                userId,
                username ?: throw Util.missingProperty("username", "username", reader),
                userImageUrl,
                nickname,
                sex,
                birthyear,
                birthmonth,
                birthdate,
                locationCode,
                location,
                jobCode,
                jobGrade,
                job,
                followerPolicy,
                goal,
                biography,
                followCount,
                followerCount,
                followRequestingCount,
                recordCount,
                recordHoursThisMonth,
                recordHoursLastMonth,
                totalRecordHours,
                feedIsVisible,
                feedVisibility,
                userRelationshipStatus,
                userRelationshipId,
                targetUserRelationshipStatus,
                targetUserRelationshipId,
                emailIsConfirmed,
                tags,
                educationalBackground,
                studyGoals,
                studyAchievements,
                materialCount,
                learningMaterialReviewCount,
                learningMaterialReviewLikeCount,
                recentRecordSeconds,
                bookshelfEntries,
                userOrganizations,
                desiredDepartments,
                examinationCount,
                badgeType,
                disableReply,
                disableProfileView,
                allowSendImageMessage,
                duration,
                studyGoalsVisibility,
                desiredDepartmentVisibility,
                sexVisibility,
                birthyearVisibility,
                birthdateVisibility,
                locationVisibility,
                jobVisibility,
                premium,
                mute,
                fav,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes every property of a non-null User as one JSON object. A null value throws here;
     * wrapping the adapter with nullSafe() lets null be written as JSON null before this method is
     * called.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        val value_ = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in the same order as options, using the same shared delegates as
        // fromJson, so a User written here can be read back by fromJson. Whether a null property's
        // name/value pair appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("user_id")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("username")
        // usernameAdapter is also used to write nickname and feed_visibility below, matching how
        // fromJson reads them.
        usernameAdapter.toJson(writer, value_.username)
        writer.name("user_image_url")
        userImageUrlAdapter.toJson(writer, value_.userImageUrl)
        writer.name("nickname")
        usernameAdapter.toJson(writer, value_.nickname)
        writer.name("sex")
        userImageUrlAdapter.toJson(writer, value_.sex)
        writer.name("birthyear")
        birthyearAdapter.toJson(writer, value_.birthyear)
        writer.name("birthmonth")
        birthyearAdapter.toJson(writer, value_.birthmonth)
        writer.name("birthdate")
        birthyearAdapter.toJson(writer, value_.birthdate)
        writer.name("location_code")
        birthyearAdapter.toJson(writer, value_.locationCode)
        writer.name("location")
        userImageUrlAdapter.toJson(writer, value_.location)
        writer.name("job_code")
        birthyearAdapter.toJson(writer, value_.jobCode)
        writer.name("job_grade")
        birthyearAdapter.toJson(writer, value_.jobGrade)
        writer.name("job")
        userImageUrlAdapter.toJson(writer, value_.job)
        writer.name("follower_policy")
        userImageUrlAdapter.toJson(writer, value_.followerPolicy)
        writer.name("goal")
        userImageUrlAdapter.toJson(writer, value_.goal)
        writer.name("biography")
        userImageUrlAdapter.toJson(writer, value_.biography)
        writer.name("follow_count")
        followCountAdapter.toJson(writer, value_.followCount)
        writer.name("follower_count")
        followCountAdapter.toJson(writer, value_.followerCount)
        writer.name("follow_requesting_count")
        followCountAdapter.toJson(writer, value_.followRequestingCount)
        writer.name("record_count")
        followCountAdapter.toJson(writer, value_.recordCount)
        writer.name("record_hours_this_month")
        followCountAdapter.toJson(writer, value_.recordHoursThisMonth)
        writer.name("record_hours_last_month")
        followCountAdapter.toJson(writer, value_.recordHoursLastMonth)
        writer.name("total_record_hours")
        followCountAdapter.toJson(writer, value_.totalRecordHours)
        writer.name("feed_is_visible")
        // The same Boolean delegate writes every flag; a Kotlin Boolean value is always true or
        // false here, never null.
        feedIsVisibleAdapter.toJson(writer, value_.feedIsVisible)
        writer.name("feed_visibility")
        usernameAdapter.toJson(writer, value_.feedVisibility)
        writer.name("user_relationship_status")
        userImageUrlAdapter.toJson(writer, value_.userRelationshipStatus)
        writer.name("user_relationship_id")
        userImageUrlAdapter.toJson(writer, value_.userRelationshipId)
        writer.name("target_user_relationship_status")
        userImageUrlAdapter.toJson(writer, value_.targetUserRelationshipStatus)
        writer.name("target_user_relationship_id")
        userImageUrlAdapter.toJson(writer, value_.targetUserRelationshipId)
        writer.name("email_is_confirmed")
        feedIsVisibleAdapter.toJson(writer, value_.emailIsConfirmed)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.name("educational_background")
        // educational_background is nullable; when it is null, the delegate emits a JSON null
        // instead of an object.
        educationalBackgroundAdapter.toJson(writer, value_.educationalBackground)
        writer.name("study_goals")
        studyGoalsAdapter.toJson(writer, value_.studyGoals)
        writer.name("study_achievements")
        studyAchievementsAdapter.toJson(writer, value_.studyAchievements)
        writer.name("material_count")
        birthyearAdapter.toJson(writer, value_.materialCount)
        writer.name("learning_material_review_count")
        followCountAdapter.toJson(writer, value_.learningMaterialReviewCount)
        writer.name("learning_material_review_like_count")
        followCountAdapter.toJson(writer, value_.learningMaterialReviewLikeCount)
        writer.name("recent_record_seconds")
        birthyearAdapter.toJson(writer, value_.recentRecordSeconds)
        writer.name("bookshelf_entries")
        // The list delegates write each element with the element adapter that Moshi found for the
        // parameterized type at construction.
        bookshelfEntriesAdapter.toJson(writer, value_.bookshelfEntries)
        writer.name("user_organizations")
        userOrganizationsAdapter.toJson(writer, value_.userOrganizations)
        writer.name("desired_departments")
        desiredDepartmentsAdapter.toJson(writer, value_.desiredDepartments)
        writer.name("examination_count")
        birthyearAdapter.toJson(writer, value_.examinationCount)
        writer.name("badge_type")
        userImageUrlAdapter.toJson(writer, value_.badgeType)
        writer.name("disable_reply")
        feedIsVisibleAdapter.toJson(writer, value_.disableReply)
        writer.name("disable_profile_view")
        feedIsVisibleAdapter.toJson(writer, value_.disableProfileView)
        writer.name("allow_send_image_message")
        feedIsVisibleAdapter.toJson(writer, value_.allowSendImageMessage)
        writer.name("duration")
        // A null duration is written as JSON null through the boxed Long delegate.
        durationAdapter.toJson(writer, value_.duration)
        writer.name("study_goals_visibility")
        userImageUrlAdapter.toJson(writer, value_.studyGoalsVisibility)
        writer.name("desired_department_visibility")
        userImageUrlAdapter.toJson(writer, value_.desiredDepartmentVisibility)
        writer.name("sex_visibility")
        userImageUrlAdapter.toJson(writer, value_.sexVisibility)
        writer.name("birthyear_visibility")
        userImageUrlAdapter.toJson(writer, value_.birthyearVisibility)
        writer.name("birthdate_visibility")
        userImageUrlAdapter.toJson(writer, value_.birthdateVisibility)
        writer.name("location_visibility")
        userImageUrlAdapter.toJson(writer, value_.locationVisibility)
        writer.name("job_visibility")
        userImageUrlAdapter.toJson(writer, value_.jobVisibility)
        writer.name("premium")
        feedIsVisibleAdapter.toJson(writer, value_.premium)
        writer.name("mute")
        feedIsVisibleAdapter.toJson(writer, value_.mute)
        writer.name("fav")
        feedIsVisibleAdapter.toJson(writer, value_.fav)
        // Closes the object opened at beginObject; if the key/value writes leave the writer
        // mid-object, it fails here.
        writer.endObject()
    }
}
