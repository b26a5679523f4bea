// Stand-in for the YouTube Player API's thumbnail view: an ImageView. Like the real API it needs
// the YouTube app; without it, initialisation fails with SERVICE_MISSING. With it, the loader
// fetches the video's public thumbnail image over HTTPS and reports NETWORK_ERROR when it cannot.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class YouTubeThumbnailView extends ImageView {
    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * developerKey is not used here, whereas the real API checks it with the YouTube service and
     * can fail with INVALID_DEVELOPER_KEY.
     */
    public void initialize(String developerKey, final OnInitializedListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        boolean installed;
        try {
            // Only the presence of the YouTube app is checked, so a disabled or outdated app still
            // succeeds here, where the real API reports SERVICE_DISABLED or
            // SERVICE_VERSION_UPDATE_REQUIRED.
            getContext().getPackageManager().getPackageInfo(YOUTUBE_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (!installed) {
            main.post(new Runnable() {
                @Override public void run() {
                    listener.onInitializationFailure(YouTubeThumbnailView.this, YouTubeInitializationResult.SERVICE_MISSING);
                }
            });
            return;
        }
        final Loader loader = new Loader(main);
        main.post(new Runnable() {
            @Override public void run() {
                listener.onInitializationSuccess(YouTubeThumbnailView.this, loader);
            }
        });
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    private final class Loader implements YouTubeThumbnailLoader {
        private final Handler main;
        private OnThumbnailLoadedListener listener;
        private volatile boolean released;

        Loader(Handler main) {
            this.main = main;
        }

        @Override public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
            this.listener = listener;
        }

        @Override public void setVideo(final String videoId) {
            if (released) throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
            new Thread(new Runnable() {
                @Override public void run() {
                    Bitmap bitmap = null;
                    try {
                        HttpURLConnection c = (HttpURLConnection) new URL("https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg").openConnection();
                        c.setConnectTimeout(10000);
                        c.setReadTimeout(10000);
                        try (InputStream is = c.getInputStream()) {
                            bitmap = BitmapFactory.decodeStream(is);
                        } finally {
                            c.disconnect();
                        }
                    } catch (Exception ignored) {
                        // Reported below as a network error.
                    }
                    final Bitmap result = bitmap;
                    main.post(new Runnable() {
                        @Override public void run() {
                            if (released || listener == null) return;
                            if (result == null) {
                                // Every failure, whether an error response or an image that does
                                // not decode, is reported as NETWORK_ERROR; the real loader can
                                // also report other ErrorReasons.
                                listener.onThumbnailError(YouTubeThumbnailView.this, ErrorReason.NETWORK_ERROR);
                            } else {
                                setImageBitmap(result);
                                listener.onThumbnailLoaded(YouTubeThumbnailView.this, videoId);
                            }
                        }
                    });
                }
            }, "YouTubeThumbnail").start();
        }

        @Override public void release() {
            released = true;
            listener = null;
        }
    }
}
