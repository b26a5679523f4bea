/*
 * Starts the YouTube standalone player activity for a video from a fragment, using the app's API
 * key; the fragment must be attached to an activity.
 */
package jp.dalsarex.android.app.ui.college.l0

import androidx.fragment.app.Fragment

import com.google.android.youtube.player.YouTubeStandalonePlayer

import jp.dalsarex.android.app.ui.college.CollegeStrings

/**
 * Playing the video.
 */
fun Fragment.playVideo(videoId: String) {
    startActivity(YouTubeStandalonePlayer.createVideoIntent(requireActivity(), getString(CollegeStrings.youtube_api_key), videoId))
}
