package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

/**
 * words defaults to an empty list when the key is absent. An explicit JSON null for it is still
 * rejected by the adapter.
 */
@JsonClass(generateAdapter = true)
data class LearningMaterialsTrendsResponse(
  val total_item: Int,
  override val total_page: Int,
  override val page: Int,
  val words: List<String> = emptyList()
) : Pagination()
