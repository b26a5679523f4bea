/*
 * Turns an optional ThemeColor into a color resource, or into a resolved color int for a Context.
 * Null and any unlisted value fall back to yellow_green.
 */
@file:JvmName("ColorResourceMapper")

package jp.dalsarex.android.app.ui.common.extensions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.entity.ThemeColor
import jp.dalsarex.android.app.ui.common.R

/**
 * Resolves through getColorResource, so Skyblue becomes R.color.sky_blue and then the int that
 * this context gives for it.
 */
@ColorInt
fun getColorValue(themeColor: ThemeColor?, context: Context) =
    ContextCompat.getColor(context, getColorResource(themeColor))

@ColorRes
fun getColorResource(themeColor: ThemeColor?) = when (themeColor) {
    ThemeColor.Steelblue -> R.color.steelblue
    ThemeColor.Skyblue -> R.color.sky_blue
    ThemeColor.Dodgerblue -> R.color.dodgerblue
    ThemeColor.Mediumaquamarine -> R.color.medium_aquamarine
    ThemeColor.Green -> R.color.green
    ThemeColor.Yellow -> R.color.yellow
    ThemeColor.Olive -> R.color.olive
    ThemeColor.Gold -> R.color.gold
    ThemeColor.Orange -> R.color.orange
    ThemeColor.Red -> R.color.red
    ThemeColor.Brown -> R.color.brown
    ThemeColor.Pink -> R.color.pink
    ThemeColor.Purple -> R.color.purple
    ThemeColor.Blueviolet -> R.color.blueviolet
    ThemeColor.Gray -> R.color.gray
    else -> R.color.yellow_green
}
