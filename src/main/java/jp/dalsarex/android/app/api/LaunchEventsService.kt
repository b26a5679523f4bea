/*
 * One suspend GET that asks the server whether the app needs an update.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.NeedUpdate
import retrofit2.http.GET

interface LaunchEventsService {
  /**
   * 強制アップデートをチェックします。
   */
  @GET("launch_events/need_update")
  suspend fun needUpdate(): NeedUpdate
}
