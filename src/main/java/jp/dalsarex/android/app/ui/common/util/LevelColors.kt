/*
 * Maps a numeric level onto eleven color buckets, each ten wide, with 100 and above sharing the
 * last bucket. colorForLevel and levelResourceId use the same thresholds: the first resolves a
 * ColorIds entry to a color int through ContextCompat, and the second returns a dark or light
 * ColorResources entry without a Context. levelColors and cycleColors resolve fixed lists of the
 * same ColorIds. The object holds no state, so the methods can be called in any order.
 */
package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.ui.common.ColorIds
import jp.dalsarex.android.app.ui.common.ColorResources

object LevelColors {
    /**
     * The when branches are tried top to bottom and the first true one wins, so level 45 fails the
     * <10 to <40 checks and resolves to level40.
     */
    fun colorForLevel(context: Context, level: Int): Int {
        return ContextCompat.getColor(
            context,
            when {
                // There is no lower bound, so zero and negative levels also land in the first
                // bucket.
                level < 10 -> ColorIds.level0
                level < 20 -> ColorIds.level10
                level < 30 -> ColorIds.level20
                level < 40 -> ColorIds.level30
                level < 50 -> ColorIds.level40
                level < 60 -> ColorIds.level50
                level < 70 -> ColorIds.level60
                level < 80 -> ColorIds.level70
                level < 90 -> ColorIds.level80
                // Levels of 100 or more, however large, fall through to level100.
                level < 100 -> ColorIds.level90
                else -> ColorIds.level100
            },
        )
    }

    /**
     * Eleven entries in bucket order, so a level from 0 to 99 sits at index level / 10 and any
     * level of 100 or more sits at index 10.
     */
    fun levelColors(context: Context): IntArray = intArrayOf(
        ContextCompat.getColor(context, ColorIds.level0),
        ContextCompat.getColor(context, ColorIds.level10),
        ContextCompat.getColor(context, ColorIds.level20),
        ContextCompat.getColor(context, ColorIds.level30),
        ContextCompat.getColor(context, ColorIds.level40),
        ContextCompat.getColor(context, ColorIds.level50),
        ContextCompat.getColor(context, ColorIds.level60),
        ContextCompat.getColor(context, ColorIds.level70),
        ContextCompat.getColor(context, ColorIds.level80),
        ContextCompat.getColor(context, ColorIds.level90),
        ContextCompat.getColor(context, ColorIds.level100),
    )

    /**
     * Twelve entries that start at the level20 color, run up to level100, wrap to level0 and
     * level10, and end on level20 again, so the first and last entries are the same color.
     */
    fun cycleColors(context: Context): IntArray = intArrayOf(
        ContextCompat.getColor(context, ColorIds.level20),
        ContextCompat.getColor(context, ColorIds.level30),
        ContextCompat.getColor(context, ColorIds.level40),
        ContextCompat.getColor(context, ColorIds.level50),
        ContextCompat.getColor(context, ColorIds.level60),
        ContextCompat.getColor(context, ColorIds.level70),
        ContextCompat.getColor(context, ColorIds.level80),
        ContextCompat.getColor(context, ColorIds.level90),
        ContextCompat.getColor(context, ColorIds.level100),
        ContextCompat.getColor(context, ColorIds.level0),
        ContextCompat.getColor(context, ColorIds.level10),
        ContextCompat.getColor(context, ColorIds.level20),
    )

    /**
     * The dark flag only chooses between two parallel tables, and both use the thresholds from
     * colorForLevel; for example, level 100 gives levelDark100 or levelLight100.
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
        // The light table mirrors the dark one bucket for bucket, so a change to one threshold
        // must be made in both branches and in colorForLevel.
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
