package jp.dalsarex.android.app.entity.room

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.dalsarex.android.app.entity.network.timeline.TimelineFeedItem

/**
 * Embedding stores the fields of TimelineFeedItem as feed_ columns of the timeline_entity table,
 * not as a separate table.
 */
@Entity(tableName = "timeline_entity")
data class TimelineEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val current: String?,
    val next: String?,
    val type: String,
    val key: String,
    @ColumnInfo(name = "event_id") val eventId: Int,
    @Embedded(prefix = "feed_") val feed: TimelineFeedItem
)
