package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExaminationVisibilityNetwork(
        var examination_visibility: String? = null
)
