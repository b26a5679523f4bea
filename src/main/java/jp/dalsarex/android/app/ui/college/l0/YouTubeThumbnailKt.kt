/*
 * Takes one YouTube thumbnail view through loading: it paints a loading background, reports
 * LOADING, then initializes the view with the app's API key. A single listener object handles both
 * initialization and thumbnail events. On success it registers itself with the loader, requests
 * the video and hands the loader to the caller. A loaded thumbnail switches to the loaded
 * background, becomes clickable and reports SUCCESS. Either kind of failure shows the error image
 * and reports ERROR.
 */
package jp.dalsarex.android.app.ui.college.l0

import androidx.core.content.ContextCompat

import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView

import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.ui.college.CollegeColorIds
import jp.dalsarex.android.app.ui.college.CollegeColors
import jp.dalsarex.android.app.ui.college.CollegeStrings

/**
 * Bind video thumbnail.
 *
 * @param videoId YouTube video id.
 * @param onPrepared callback that thumbnail loader has prepared.
 * @param onClicked callback that the video thumbnail clicked.
 * @param onStatusChanged callback that thumbnail loading status has changed.
 */
@Suppress("LongParameterList")
fun YouTubeThumbnailView.bindVideoThumbnail(
    videoId: String,
    onPrepared: (YouTubeThumbnailLoader?) -> Unit,
    onClicked: () -> Unit,
    onStatusChanged: (LoadState) -> Unit
) {
    val appContext = context.applicationContext
    setBackgroundColor(ContextCompat.getColor(appContext, CollegeColors.thumbnail_loading_background))

    onStatusChanged(LoadState.LOADING)

    val playerListener = object : YouTubeThumbnailView.OnInitializedListener, YouTubeThumbnailLoader.OnThumbnailLoadedListener {
        override fun onInitializationSuccess(view: YouTubeThumbnailView?, loader: YouTubeThumbnailLoader?) {
            // Registered before setVideo so that the load result for this video reaches this same
            // object.
            loader?.setOnThumbnailLoadedListener(this)
            loader?.setVideo(videoId)
            onPrepared(loader)
        }

        override fun onInitializationFailure(view: YouTubeThumbnailView?, initializationResult: YouTubeInitializationResult?) {
            setImageResource(CollegeColorIds.thumbnail_error)
            onStatusChanged(LoadState.ERROR)
        }

        override fun onThumbnailLoaded(view: YouTubeThumbnailView?, videoId: String?) {
            setBackgroundColor(ContextCompat.getColor(appContext, CollegeColors.thumbnail_loaded_background))
            // The click handler is attached only after a successful load, so this function leaves
            // failed thumbnails without a click action.
            setOnClickListener { onClicked() }
            onStatusChanged(LoadState.SUCCESS)
        }

        override fun onThumbnailError(view: YouTubeThumbnailView?, errorReason: YouTubeThumbnailLoader.ErrorReason?) {
            setImageResource(CollegeColorIds.thumbnail_error)
            onStatusChanged(LoadState.ERROR)
        }
    }
    // Every status report after LOADING comes through the playerListener callbacks triggered by
    // this call.
    initialize(appContext.getString(CollegeStrings.youtube_api_key), playerListener)
}
