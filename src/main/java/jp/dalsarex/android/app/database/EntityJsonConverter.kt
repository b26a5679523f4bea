/*
 * Turns the non-primitive fields of the Room entities into JSON text for storage and back again,
 * using one Moshi instance. List types go through adapters built once per converter from
 * parameterized types. Single objects go through generated adapters wrapped in nullSafe. Each type
 * has a parse and serialize pair, and each pair must stay inverse so a stored value reads back
 * unchanged. StudyTimerState is stored as its string form rather than as JSON.
 */
package jp.dalsarex.android.app.database

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jp.dalsarex.android.app.entity.network.Image
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.entity.network.LearningMaterialReviewJsonAdapter
import jp.dalsarex.android.app.entity.network.Message
import jp.dalsarex.android.app.entity.network.Message_DmAttachmentJsonAdapter
import jp.dalsarex.android.app.entity.network.Message_PromotionJsonAdapter
import jp.dalsarex.android.app.entity.network.QuizResult
import jp.dalsarex.android.app.entity.network.QuizResultJsonAdapter
import jp.dalsarex.android.app.entity.network.StudyAchievement
import jp.dalsarex.android.app.entity.network.StudyAchievementJsonAdapter
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.entity.network.StudyChallengeJsonAdapter
import jp.dalsarex.android.app.entity.network.UserOrganization
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecord
import jp.dalsarex.android.app.entity.room.StudyTimerState
import java.lang.reflect.ParameterizedType

class EntityJsonConverter {

    /**
     * Built with no added factories; the list adapters below resolve their element types through
     * this instance.
     */
    private val moshi = Moshi.Builder().build()

    /**
     * Parameterized List<T> types are needed because Moshi cannot recover the element type from
     * List::class alone.
     */
    private val typesUserOrganization: ParameterizedType = Types.newParameterizedType(List::class.java, UserOrganization::class.java)
    private val userOrganizationListAdapter = moshi.adapter<List<UserOrganization>>(typesUserOrganization)
    private val typesImage: ParameterizedType = Types.newParameterizedType(List::class.java, Image::class.java)
    private val imageListAdapter = moshi.adapter<List<Image>>(typesImage)
    private val typesFsStudyRecord: ParameterizedType = Types.newParameterizedType(List::class.java, FsStudyRecord::class.java)
    private val fsStudyRecordListAdapter = moshi.adapter<List<FsStudyRecord>>(typesFsStudyRecord)

    /**
     * fromJson returns null when the stored text is the JSON literal null, and orEmpty turns that
     * into an empty list, so this converter never yields null.
     */
    @TypeConverter
    fun String.parseUserOrganizations(): List<UserOrganization> =
        userOrganizationListAdapter.fromJson(this).orEmpty()

    @TypeConverter
    fun userOrganizationsToJson(list: List<UserOrganization>): String =
        userOrganizationListAdapter.toJson(list)

    @TypeConverter
    fun String.parseImages(): List<Image> =
        imageListAdapter.fromJson(this).orEmpty()

    @TypeConverter
    fun imagesToJson(list: List<Image>) =
        imageListAdapter.toJson(list)

    /**
     * Unlike the two lists above, this one stays nullable. nullSafe writes a null list as the text
     * null, and reading that text back gives null again: null → "null" → null.
     */
    @TypeConverter
    fun String.parseFs2Records(): List<FsStudyRecord>? =
        fsStudyRecordListAdapter.nullSafe().fromJson(this)

    @TypeConverter
    fun List<FsStudyRecord>?.fs2RecordsToJson() =
        fsStudyRecordListAdapter.nullSafe().toJson(this)

    /**
     * A new generated adapter is constructed on every call, here and in the pairs below, rather
     * than kept in a field like the list adapters.
     */
    @TypeConverter
    fun String.parseDmAttachment(): Message.DmAttachment? =
        Message_DmAttachmentJsonAdapter(moshi).nullSafe().fromJson(this)

    @TypeConverter
    fun Message.DmAttachment?.dmAttachmentToJson() =
        Message_DmAttachmentJsonAdapter(moshi).nullSafe().toJson(this)

    @TypeConverter
    fun String.parsePromotion(): Message.Promotion? =
        Message_PromotionJsonAdapter(moshi).nullSafe().fromJson(this)

    @TypeConverter
    fun Message.Promotion?.promotionToJson() =
        Message_PromotionJsonAdapter(moshi).nullSafe().toJson(this)

    @TypeConverter
    fun String.parseStudyAchievement(): StudyAchievement? =
        StudyAchievementJsonAdapter(moshi).nullSafe().fromJson(this)

    @TypeConverter
    fun StudyAchievement?.studyAchievementToJson() =
        StudyAchievementJsonAdapter(moshi).nullSafe().toJson(this)

    @TypeConverter
    fun String.parseStudyChallenge(): StudyChallenge? =
        StudyChallengeJsonAdapter(moshi).nullSafe().fromJson(this)

    @TypeConverter
    fun StudyChallenge?.studyChallengeToJson() =
        StudyChallengeJsonAdapter(moshi).nullSafe().toJson(this)

    @TypeConverter
    fun String.parseQuizResult(): QuizResult? =
        QuizResultJsonAdapter(moshi).nullSafe().fromJson(this)

    @TypeConverter
    fun QuizResult?.quizResultToJson() =
        QuizResultJsonAdapter(moshi).nullSafe().toJson(this)

    @TypeConverter
    fun String.parseLearningMaterialReview(): LearningMaterialReview? =
        LearningMaterialReviewJsonAdapter(moshi).nullSafe().fromJson(this)

    @TypeConverter
    fun LearningMaterialReview?.learningMaterialReviewToJson() =
        LearningMaterialReviewJsonAdapter(moshi).nullSafe().toJson(this)

    /**
     * A null or empty column reads as INIT. Any other text must equal a constant name exactly,
     * because valueOf throws IllegalArgumentException otherwise.
     */
    @TypeConverter
    fun String?.parseLoadStatus(): StudyTimerState = if (this.isNullOrEmpty()) {
        StudyTimerState.INIT
    } else StudyTimerState.valueOf(this)

    /**
     * The round trip with parseLoadStatus holds only while toString returns the constant name,
     * which an enum does unless it overrides toString.
     */
    @TypeConverter
    fun StudyTimerState.loadStatusToString() = toString()
}
