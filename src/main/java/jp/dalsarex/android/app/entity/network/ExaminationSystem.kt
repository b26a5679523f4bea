/*
 * Optional examination system name, Java-serializable, with a generated Moshi JSON adapter.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExaminationSystem(
    val name: String? = null
) : Serializable
