package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

/**
 * The support announcement file on S3 (support/announcement.json).
 */
@JsonClass(generateAdapter = true)
data class SupportAnnouncementCommand(
    val announcement: SupportAnnouncement
)
