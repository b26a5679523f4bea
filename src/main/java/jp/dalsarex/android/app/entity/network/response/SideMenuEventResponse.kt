/*
 * Wraps the list of side-menu events, which is empty when the JSON omits side_menu_event.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SideMenuEventResponse(
    @field:Json(name = "side_menu_event") val sideMenuEvent: List<SideMenuEvent> = emptyList(),
)
