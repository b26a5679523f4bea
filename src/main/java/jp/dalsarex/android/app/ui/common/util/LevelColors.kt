package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.ui.common.ColorIds2
import jp.dalsarex.android.app.ui.common.ColorResources

object LevelColors {
    /**
     * Levels map to buckets of ten, for example 0–9 to level0, 25 to level20, and 100 or more to
     * level100. Negative levels fall into level0.
     */
    fun colorForLevel(context: Context, level: Int): Int {
        return ContextCompat.getColor(
            context,
            when {
                level < 10 -> ColorIds2.level0
                level < 20 -> ColorIds2.level10
                level < 30 -> ColorIds2.level20
                level < 40 -> ColorIds2.level30
                level < 50 -> ColorIds2.level40
                level < 60 -> ColorIds2.level50
                level < 70 -> ColorIds2.level60
                level < 80 -> ColorIds2.level70
                level < 90 -> ColorIds2.level80
                level < 100 -> ColorIds2.level90
                else -> ColorIds2.level100
            },
        )
    }

    /**
     * Eleven entries in bucket order, so index i is the colour for levels 10*i and up; index 10 is
     * level100.
     */
    fun levelColors(context: Context): IntArray = intArrayOf(
        ContextCompat.getColor(context, ColorIds2.level0),
        ContextCompat.getColor(context, ColorIds2.level10),
        ContextCompat.getColor(context, ColorIds2.level20),
        ContextCompat.getColor(context, ColorIds2.level30),
        ContextCompat.getColor(context, ColorIds2.level40),
        ContextCompat.getColor(context, ColorIds2.level50),
        ContextCompat.getColor(context, ColorIds2.level60),
        ContextCompat.getColor(context, ColorIds2.level70),
        ContextCompat.getColor(context, ColorIds2.level80),
        ContextCompat.getColor(context, ColorIds2.level90),
        ContextCompat.getColor(context, ColorIds2.level100),
    )

    /**
     * Twelve entries starting at level20, wrapping past level100 to level0 and level10, and ending
     * on level20 again, so the first and last colours match.
     */
    fun cycleColors(context: Context): IntArray = intArrayOf(
        ContextCompat.getColor(context, ColorIds2.level20),
        ContextCompat.getColor(context, ColorIds2.level30),
        ContextCompat.getColor(context, ColorIds2.level40),
        ContextCompat.getColor(context, ColorIds2.level50),
        ContextCompat.getColor(context, ColorIds2.level60),
        ContextCompat.getColor(context, ColorIds2.level70),
        ContextCompat.getColor(context, ColorIds2.level80),
        ContextCompat.getColor(context, ColorIds2.level90),
        ContextCompat.getColor(context, ColorIds2.level100),
        ContextCompat.getColor(context, ColorIds2.level0),
        ContextCompat.getColor(context, ColorIds2.level10),
        ContextCompat.getColor(context, ColorIds2.level20),
    )

    /**
     * Uses the same buckets as colorForLevel but returns a resource id, not a resolved colour.
     * Dark or light comes from the flag, not the current configuration.
     */
    fun levelResourceId(level: Int, isDarkMode: Boolean) = if (isDarkMode) {
        when {
            level < 10 -> ColorResources.levelDark0
            level < 20 -> ColorResources.levelDark10
            level < 30 -> ColorResources.levelDark20
            level < 40 -> ColorResources.levelDark30
            level < 50 -> ColorResources.levelDark40
            level < 60 -> ColorResources.levelDark50
            level < 70 -> ColorResources.levelDark60
            level < 80 -> ColorResources.levelDark70
            level < 90 -> ColorResources.levelDark80
            level < 100 -> ColorResources.levelDark90
            else -> ColorResources.levelDark100
        }
    } else {
        when {
            level < 10 -> ColorResources.levelLight0
            level < 20 -> ColorResources.levelLight10
            level < 30 -> ColorResources.levelLight20
            level < 40 -> ColorResources.levelLight30
            level < 50 -> ColorResources.levelLight40
            level < 60 -> ColorResources.levelLight50
            level < 70 -> ColorResources.levelLight60
            level < 80 -> ColorResources.levelLight70
            level < 90 -> ColorResources.levelLight80
            level < 100 -> ColorResources.levelLight90
            else -> ColorResources.levelLight100
        }
    }
}
