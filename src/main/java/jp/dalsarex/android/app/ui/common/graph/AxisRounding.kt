/*
 * Rounds the largest or smallest value of a list to a multiple of an integer step, for use as axis
 * bounds. An empty list counts as 0.
 */
package jp.dalsarex.android.app.ui.common.graph

/**
 * 座標軸のmin / max値を丸めるユーティリティ。
 */
object AxisRounding {
    /**
     * 値リスト内の最大値を指定ステップ単位で切り上げる。
     *
     * 例: [100, 118, 115] と step=10 → 120
     */
    fun ceilToStep(values: List<Double>, step: Int): Int {
        // toInt drops the fraction, so [100, 118.7] with step 10 becomes 118 and then 120; a max
        // already on a step is returned unchanged.
        val max = values.maxOrNull().orZero().toInt()
        val remainder = max % step
        return if (remainder > 0) max - remainder + step else max - remainder
    }

    /**
     * 値リスト内の最小値を指定ステップ単位で切り捨てる。
     *
     * 例: [20, 35, 41] と step=10 → 20
     */
    fun floorToStep(values: List<Double>, step: Int): Int {
        val min = values.minOrNull().orZero().toInt()
        val remainder = min % step
        return min - remainder
    }

    fun formatValue(value: Double?): String = "".format(value)

    private fun Double?.orZero(): Double = this ?: 0.0
}
