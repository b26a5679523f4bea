/*
 * Fetches two fixed JSON documents, emergency/emergency.json and support/announcement.json, and
 * decodes each into a command object.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.EmergencyCommand
import jp.dalsarex.android.app.entity.network.SupportAnnouncementCommand
import retrofit2.http.GET

interface S3Service {

    @GET("emergency/emergency.json")
    suspend fun checkEmergency(): EmergencyCommand

    @GET("support/announcement.json")
    suspend fun checkSupportAnnounce(): SupportAnnouncementCommand
}
