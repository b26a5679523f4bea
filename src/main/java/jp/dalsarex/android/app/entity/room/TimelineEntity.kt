package jp.dalsarex.android.app.entity.room

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.dalsarex.android.app.entity.network.timeline.TimelineFeedItem

/**
 * Embedding stores the fields of TimelineFeedItem as columns of the timeline table, not as a
 * separate table.
 */
@Entity(tableName = "timeline")
data class TimelineEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val current: String?,
    val next: String?,
    val type: String,
    val key: String,
    val eventId: Int,
    @Embedded val feed: TimelineFeedItem
)
