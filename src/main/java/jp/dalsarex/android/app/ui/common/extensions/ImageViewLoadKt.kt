/*
 * Loads an image from a URI string into an ImageView with Coil. The three functions differ only in
 * how they prepare the view and in the transformation they use. Each builds a request, enqueues it
 * on the shared Coil loader and returns at once, so the image arrives later. The same optional
 * drawable is shown while loading, after a failure, and when the URI is null.
 */
@file:JvmName("ImageViewLoadKt")

package jp.dalsarex.android.app.ui.common.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

fun ImageView.loadImage(
    uri: String?,
    drawable: Drawable? = null
) {
    // Lets the view's bounds follow the loaded image's aspect ratio.
    adjustViewBounds = true
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context).apply {
        data(uri)
        target(this@loadImage)
        placeholder(drawable)
        error(drawable)
        fallback(drawable)
    }.build()
    // The request is asynchronous and targets this view, so the view's content changes after this
    // function returns.
    loader.enqueue(request)
}

fun ImageView.loadCenterCroppedImage(
    uri: String?,
    drawable: Drawable? = null
) {
    // CENTER_CROP fills the view, and the rounding below is applied to the image Coil delivers.
    scaleType = ImageView.ScaleType.CENTER_CROP
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context).apply {
        data(uri)
        target(this@loadCenterCroppedImage)
        // The corner radius of 8 is in pixels, not dp, so the rounding looks smaller on dense
        // screens.
        transformations(RoundedCornersTransformation(8f))
        placeholder(drawable)
        error(drawable)
        fallback(drawable)
    }.build()
    loader.enqueue(request)
}

fun ImageView.loadRoundedImage(
    uri: String?,
    drawable: Drawable? = null
) {
    val loader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context).apply {
        data(uri)
        target(this@loadRoundedImage)
        // Crops the image to a circle and leaves the view's scale settings as they were.
        transformations(CircleCropTransformation())
        placeholder(drawable)
        error(drawable)
        fallback(drawable)
    }.build()
    loader.enqueue(request)
}
