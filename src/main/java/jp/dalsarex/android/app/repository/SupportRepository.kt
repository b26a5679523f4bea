/*
 * Fetches the emergency command and the support announcement from the support API, returning each
 * response as received; nothing is cached or combined.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.SupportApi
import jp.dalsarex.android.app.entity.network.EmergencyCommand
import jp.dalsarex.android.app.entity.network.SupportAnnouncementCommand

class SupportRepository(
    private val service: SupportApi
) {

    suspend fun fetchEmergencyCommand(): EmergencyCommand {
        return service.fetchEmergencyCommand()
    }

    suspend fun fetchSupportAnnouncement(): SupportAnnouncementCommand {
        return service.fetchSupportAnnouncement()
    }
}
