/*
 * Room entity for a study record kept locally in the offline_study_record table until it is used
 * elsewhere.
 */
package jp.dalsarex.android.app.entity.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offline_study_record")
data class OfflineStudyRecord(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "material_code") val materialCode: String?,
    @ColumnInfo(name = "record_datetime") val recordDatetime: String,
    val duration: Int?,
    val amount: Int?,
    @ColumnInfo(name = "start_position") val startPosition: Int?,
    @ColumnInfo(name = "end_position") val endPosition: Int?,
    val comment: String?,
    @ColumnInfo(name = "connect_with_twitter") val connectWithTwitter: Boolean,
    @ColumnInfo(name = "disable_social_connect") val disableSocialConnect: Boolean,
    @ColumnInfo(name = "post_token") val postToken: String
)
