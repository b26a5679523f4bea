package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.EmergencyCommand;
import jp.dalsarex.android.app.entity.network.SupportAnnouncementCommand;

/**
 * サポートに関するリクエスト定義。
 */
public interface SupportApi {

    /**
     * サポートのお知らせを取得する。
     *
     * @return サポートのお知らせ
     */
    @l.a0.f_2("support/announcement.json")
    Object fetchSupportAnnouncement(h.b0.d_2<? super SupportAnnouncementCommand> continuation);

    /**
     * 緊急時の通知を取得する。
     *
     * @return 緊急時の通知
     */
    @l.a0.f_2("emergency/emergency.json")
    Object fetchEmergencyCommand(h.b0.d_2<? super EmergencyCommand> continuation);
}
