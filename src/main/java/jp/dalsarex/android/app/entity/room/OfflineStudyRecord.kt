package jp.dalsarex.android.app.entity.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 tells Room to assign a new key on insert. Every other column is
 * written as given.
 */
@Entity(tableName = "offline_study_record")
data class OfflineStudyRecord(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val materialCode: String?,
    val recordDatetime: String,
    val duration: Int?,
    val amount: Int?,
    val startPosition: Int?,
    val endPosition: Int?,
    val comment: String?,
    val connectWithTwitter: Boolean,
    val disableSocialConnect: Boolean,
    val postToken: String
)
