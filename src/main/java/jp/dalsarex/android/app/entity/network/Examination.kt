/*
 * Describes one examination from JSON; every field has a default, so an empty object still parses,
 * giving blank strings, a null scheduleStr and empty judgments and jobs lists.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Examination(
    @Json(name = "key_name")
    val keyName: String = "",
    val name: String = "",
    @Json(name = "examine_on")
    val examineOn: String = "",
    @Json(name = "schedule_str")
    val scheduleStr: String? = null,
    val judgments: List<ExaminationJudgment> = emptyList(),
    val jobs: List<Job> = emptyList()
) : Serializable
