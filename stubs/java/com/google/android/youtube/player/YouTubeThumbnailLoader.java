// Stand-in for the YouTube Player API's thumbnail loader.
package com.google.android.youtube.player;

/**
 * Only single videos load here; the real loader also takes playlists and steps through them.
 */
public interface YouTubeThumbnailLoader {
    void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

    void setVideo(String videoId);

    void release();

    enum ErrorReason { NETWORK_ERROR, INTERNAL_ERROR, UNKNOWN, EMPTY_PLAYLIST, NOT_PLAYABLE }

    interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }
}
