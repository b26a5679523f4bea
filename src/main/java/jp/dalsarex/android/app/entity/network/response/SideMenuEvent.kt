/*
 * Describes one side-menu event read from JSON, and turns the stored hex color for the current
 * theme into a color int.
 */
package jp.dalsarex.android.app.entity.network.response

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SideMenuEvent(
    val priority: Int,
    val title: String,
    val subtitle: String,
    val link: String,
    @field:Json(name = "title_color_light") val titleColorLight: String,
    @field:Json(name = "title_color_dark") val titleColorDark: String,
    @field:Json(name = "hide_pro_user") val hideProUser: Boolean,
    @field:Json(name = "hide_fs_user") val hideFsUser: Boolean,
    @field:Json(name = "start_datetime") val startDatetime: String,
    @field:Json(name = "end_datetime") val endDatetime: String,
) {
    /**
     * Prefixes '#', so a stored value like FF8800 becomes #FF8800; Color.parseColor throws
     * IllegalArgumentException on text it cannot parse.
     */
    fun getTitleColor(isDarkModeEnabled: Boolean) = Color.parseColor(
        "#${
            when (isDarkModeEnabled) {
                true -> titleColorDark
                false -> titleColorLight
            }
        }"
    )
}
