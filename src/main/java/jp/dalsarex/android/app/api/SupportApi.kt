package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.EmergencyCommand
import jp.dalsarex.android.app.entity.network.SupportAnnouncementCommand
import retrofit2.http.GET

/**
 * サポートに関するリクエスト定義。
 */
interface SupportApi {

    /**
     * サポートのお知らせを取得する。
     *
     * @return サポートのお知らせ
     */
    @GET("support/announcement.json")
    suspend fun fetchSupportAnnouncement(): SupportAnnouncementCommand

    /**
     * 緊急時の通知を取得する。
     *
     * @return 緊急時の通知
     */
    @GET("emergency/emergency.json")
    suspend fun fetchEmergencyCommand(): EmergencyCommand
}
