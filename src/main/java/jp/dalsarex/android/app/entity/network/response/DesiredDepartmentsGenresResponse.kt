/*
 * Wraps the genres list read from the JSON key genres; a missing key leaves it empty.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.DesiredDepartmentGenre

@JsonClass(generateAdapter = true)
data class DesiredDepartmentsGenresResponse(

    val genres: List<DesiredDepartmentGenre> = listOf()
)
