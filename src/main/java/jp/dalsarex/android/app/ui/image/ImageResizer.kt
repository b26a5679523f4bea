/*
 * Downscales an image file to a JPEG in the cache directory and returns its URI string, or null on
 * failure. It reads only the bounds first, then decodes with a sample size derived from a target
 * scale, writes the JPEG, and halves the scale until the file fits the size limit.
 */
package jp.dalsarex.android.app.ui.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.net.toUri
import jp.dalsarex.android.app.entity.ImageSizeType
import java.io.File
import java.util.Date

object ImageResizer {

    fun resizeToCache(filePath: String, cacheDir: File, size: ImageSizeType): String? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(filePath, options)
        val (height: Int, width: Int) = options.run { outHeight to outWidth }

        val maxSize = size.maxSize.toDouble()
        // Target longest side is the larger dimension capped at maxSize, e.g. 4000x3000 with
        // maxSize 1280 gives 1280.
        val scale = Math.max(height, width).toDouble().let {
            if (it < maxSize) {
                it
            } else {
                maxSize
            }
        }

        val outputFile = File(cacheDir, "sp-resized-${Date().time}.jpg")
        var bitmap: Bitmap? = null
        fun resizeWith(scale: Double) {
            // Sample size comes from the larger side ratio: 4000/1280 floors to 3.
            val inSampleSize = Math.max(Math.floor(height / scale).toInt(), Math.floor(width / scale).toInt())
            val opts = BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
                inJustDecodeBounds = false
            }

            if (bitmap?.isRecycled == false) {
                bitmap?.recycle()
                bitmap = null
            }
            bitmap = BitmapFactory.decodeFile(filePath, opts)
            outputFile.outputStream().use {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            bitmap?.recycle()
            bitmap = null
        }

        var scaledScale = scale
        // Unreadable bounds leave scale at 0, so the loop is skipped and null is returned.
        while (scaledScale > 0) {
            try {
                resizeWith(scaledScale)
                if (outputFile.length() == 0L) return null
                // Halve the scale until the JPEG is at most 500 kB.
                if (outputFile.length() <= 500 * 1000) return outputFile.toUri().toString()
                scaledScale /= 2
            } catch (e: OutOfMemoryError) {
                // Out of memory retries at half scale, which raises the sample size.
                scaledScale /= 2
            } catch (e: Throwable) {
                return null
            }
        }

        return null
    }
}
