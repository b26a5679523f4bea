/*
 * Draws text onto a Canvas through a StaticLayout, reusing a cached layout when one exists for the
 * same settings. The public drawText picks one of two private builders by API level. Each builder
 * turns every layout setting into a string key, looks it up in StaticLayoutCache, builds and
 * stores a layout on a miss, and then calls drawLayout. drawLayout places the layout at (x, y) and
 * restores the canvas afterwards.
 */
@file:JvmName("StaticLayoutRenderer")

package jp.dalsarex.android.app.ui.common.extensions

import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.RequiresApi

// Draws the text with a cached StaticLayout; justification mode is only available on API 26+.
fun Canvas.drawText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
) {
    // drawText passes only the required arguments, so this path uses the default
    // JUSTIFICATION_MODE_NONE.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        drawCachedJustifiedLayout(
            canvas = this,
            text = text,
            textPaint = textPaint,
            width = width,
            x = x,
            y = y
        )
    } else {
        // This path takes the same defaults as above, minus the justification setting.
        drawCachedLayout(
            canvas = this,
            text = text,
            textPaint = textPaint,
            width = width,
            x = x,
            y = y
        )
    }
}

/**
 * Every parameter after y has a default. A caller that changes one gets a distinct cache key,
 * because each value is part of the key.
 */
private fun drawCachedLayout(
    canvas: Canvas,
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR,
    spacingMult: Float = 1.0f,
    spacingAdd: Float = 0.0f,
    includePad: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int = Int.MAX_VALUE,
    breakStrategy: Int = Layout.BREAK_STRATEGY_SIMPLE,
    hyphenationFrequency: Int = Layout.HYPHENATION_FREQUENCY_NONE,
) {
    // The key is built from the string forms of the values, so text is compared by its characters
    // only. Two CharSequences with the same characters but different spans map to the same cached
    // layout.
    val key = "$text-$start-$end-$textPaint-$width-$alignment-$textDir-$spacingMult-$spacingAdd-" +
        "$includePad-$ellipsizedWidth-$ellipsize-$maxLines-$breakStrategy-$hyphenationFrequency"

    // A cache hit skips the whole build. On a miss, the builder covers text[start, end) wrapped to
    // width pixels.
    val layout = StaticLayoutCache.getLayout(key) ?: StaticLayout.Builder.obtain(
        text, start, end, textPaint, width
    ).setAlignment(alignment)
        .setTextDirection(textDir)
        .setLineSpacing(spacingAdd, spacingMult)
        .setIncludePad(includePad)
        .setEllipsizedWidth(ellipsizedWidth)
        .setEllipsize(ellipsize)
        .setMaxLines(maxLines)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .build().also {
            // The layout is stored under the key before it is drawn, so the next call with
            // identical settings reuses it.
            StaticLayoutCache.putLayout(key, it)
        }

    drawLayout(layout, canvas, x, y)
}

/**
 * This builder mirrors drawCachedLayout but adds justificationMode, which is applied to the
 * builder and added to the key.
 */
@RequiresApi(Build.VERSION_CODES.O)
private fun drawCachedJustifiedLayout(
    canvas: Canvas,
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR,
    spacingMult: Float = 1.0f,
    spacingAdd: Float = 0.0f,
    includePad: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int = Int.MAX_VALUE,
    breakStrategy: Int = Layout.BREAK_STRATEGY_SIMPLE,
    hyphenationFrequency: Int = Layout.HYPHENATION_FREQUENCY_NONE,
    justificationMode: Int = Layout.JUSTIFICATION_MODE_NONE,
) {
    // The key adds justificationMode at the end, so a justified layout and an unjustified one for
    // the same text are cached apart.
    val key = "$text-$start-$end-$textPaint-$width-$alignment-$textDir-$spacingMult-$spacingAdd-" +
        "$includePad-$ellipsizedWidth-$ellipsize-$maxLines-$breakStrategy-$hyphenationFrequency-" +
        "$justificationMode"

    val layout = StaticLayoutCache.getLayout(key) ?: StaticLayout.Builder.obtain(
        text, start, end, textPaint, width
    ).setAlignment(alignment)
        .setTextDirection(textDir)
        .setLineSpacing(spacingAdd, spacingMult)
        .setIncludePad(includePad)
        .setEllipsizedWidth(ellipsizedWidth)
        .setEllipsize(ellipsize)
        .setMaxLines(maxLines)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .setJustificationMode(justificationMode)
        .build().also {
            StaticLayoutCache.putLayout(key, it)
        }

    drawLayout(layout, canvas, x, y)
}

/**
 * StaticLayout draws with its top-left corner at the canvas origin, so (x, y) is the top-left of
 * the text block, not a baseline. For example, x = 16 and y = 40 put the first line's top at (16,
 * 40).
 */
private fun drawLayout(layout: StaticLayout, canvas: Canvas, x: Float, y: Float) {
    // The save count is kept so that restoreToCount can undo the translation.
    val save = canvas.save()
    canvas.translate(x, y)
    try {
        layout.draw(canvas)
    } finally {
        // The restore runs in finally, so the canvas is not left translated for later drawing if
        // draw throws.
        canvas.restoreToCount(save)
    }
}
