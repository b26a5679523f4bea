/*
 * Turns a totals response into display slices, each with its raw value, share of the total, label,
 * image and color, with the largest value first. A slice takes its color from the item's theme
 * code when one is given. Otherwise it takes a color from the graph_colors resource array, cycled
 * by rank. equals, hashCode and toString are written by hand over all six fields.
 */
package jp.dalsarex.android.app.ui.report.log

import android.content.Context
import androidx.annotation.ColorInt
import jp.dalsarex.android.app.entity.ThemeColor
import jp.dalsarex.android.app.entity.network.response.UserRecordTotalResponse
import jp.dalsarex.android.app.ui.common.extensions.getColorValue
import jp.dalsarex.android.app.ui.report.R

class StudyLogAllocation(
  val value: Long,
  val percentage: Float,
  val label: String,
  val imageUrl: String?,
  val presetIconName: String?,
  @ColorInt val color: Int
) {
  companion object {
    fun fromTotalResponse(
      context: Context,
      userRecordTotalResponse: UserRecordTotalResponse
    ): List<StudyLogAllocation> {
      val data = userRecordTotalResponse.data
      // Null or empty data returns an empty list before any resources are read.
      if (data.isNullOrEmpty()) return listOf()

      // Copies each color of the array into a list and then recycles the TypedArray, which has to
      // come after every getColor call.
      val defaultColorValues = context.resources.obtainTypedArray(
        R.array.graph_colors
      ).run {
        (0 until length()).map { i ->
          getColor(i % length(), 0)
        }.also {
          recycle()
        }
      }

      // The total counts every entry, and zero-valued entries are dropped only afterwards. Each
      // percentage is a 0–1 fraction: values 30 and 10 give 0.75 and 0.25.
      val totalValue = data.map { it.value }.sum().toFloat()
      return data.filter { it.value != 0 }
        .sortedByDescending { it.value }
        .mapIndexed { index, allocation ->
          StudyLogAllocation(
            allocation.value.toLong(),
            allocation.value.toFloat() / totalValue,
            allocation.label,
            allocation.coverImageUrl ?: allocation.materialImageUrl,
            allocation.materialImagePresetName,
            if (allocation.color.isNullOrEmpty()) {
              // The index is the rank after sorting, so the largest slice gets the first array
              // color and indexes wrap past the array's end. Ranks held by slices with their own
              // color still use up a position.
              defaultColorValues[index % defaultColorValues.size]
            } else {
              getColorValue(ThemeColor.fromCode(allocation.color), context)
            }
          )
        }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StudyLogAllocation) return false

    if (value != other.value) return false
    if (!percentage.equals(other.percentage)) return false
    if (label != other.label) return false
    if (imageUrl != other.imageUrl) return false
    if (presetIconName != other.presetIconName) return false
    if (color != other.color) return false

    return true
  }

  /**
   * Mixes the fields in the same order equals compares them, with null strings adding 0, so equal
   * objects hash alike.
   */
  override fun hashCode(): Int {
    var result = value.hashCode()
    result = 31 * result + percentage.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + (imageUrl?.hashCode() ?: 0)
    result = 31 * result + (presetIconName?.hashCode() ?: 0)
    result = 31 * result + color.hashCode()
    return result
  }

  override fun toString(): String {
    return "StudyLogAllocation(" +
      "value=$value, " +
      "percentage=$percentage, " +
      "label=$label, " +
      "imageUrl=$imageUrl, " +
      "presetIconName=$presetIconName, " +
      "color=$color" +
      ")"
  }
}
