/*
 * Holds an x/y point with an optional label and keeps Float copies of both coordinates for
 * drawing.
 */
package jp.dalsarex.android.app.ui.common.graph

data class Coordinate(val x: Double, val y: Double, val label: String = "") {
    val xFloat: Float = x.toFloat()
    val yFloat: Float = y.toFloat()

    constructor(x: Double, y: Double, labelValue: Double) : this(x, y, String.format("", labelValue))

    override fun toString(): String = "Coordinate(x=" + x + "" + y + ", label=" + label + ")"
}
