// Stand-in for the camera hardware behind the CameraX stand-in (not a CameraX class): this build
// has no camera, so the lens "sees" the bitmap last put in front of it with show(). Each
// ImageAnalysis bound to a started lifecycle gets one frame of it (the luma plane of a
// YUV_420_888 image) when it becomes active, when its analyzer is set and whenever the scene
// changes. With nothing shown, no frames arrive.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CameraScene {
    private static final Set<ImageAnalysis> ACTIVE = new LinkedHashSet<>();
    private static Bitmap scene;

    private CameraScene() {
    }

    public static void show(Bitmap bitmap) {
        List<ImageAnalysis> targets;
        synchronized (CameraScene.class) {
            scene = bitmap;
            targets = new ArrayList<>(ACTIVE);
        }
        for (ImageAnalysis analysis : targets) deliverTo(analysis);
    }

    public static synchronized void clear() {
        scene = null;
    }

    public static void activate(ImageAnalysis analysis) {
        synchronized (CameraScene.class) {
            ACTIVE.add(analysis);
        }
        deliverTo(analysis);
    }

    public static synchronized void deactivate(ImageAnalysis analysis) {
        ACTIVE.remove(analysis);
    }

    static void deliverTo(ImageAnalysis analysis) {
        Bitmap bitmap;
        synchronized (CameraScene.class) {
            if (!ACTIVE.contains(analysis) || scene == null) return;
            bitmap = scene;
        }
        // Rotation degrees are just the target rotation times 90, not worked out from a sensor
        // orientation as CameraX does.
        analysis.analyze(new Frame(bitmap, analysis.getTargetRotation() * 90));
    }

    private static final class Frame implements ImageProxy, ImageInfo {
        private final LumaImage image;
        private final int rotationDegrees;
        private final long timestamp = System.nanoTime();

        Frame(Bitmap bitmap, int rotationDegrees) {
            this.image = new LumaImage(bitmap, timestamp);
            this.rotationDegrees = rotationDegrees;
        }

        @Override public Image getImage() {
            return image;
        }

        @Override public ImageInfo getImageInfo() {
            return this;
        }

        @Override public int getWidth() {
            return image.getWidth();
        }

        @Override public int getHeight() {
            return image.getHeight();
        }

        @Override public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override public void close() {
            image.close();
        }

        @Override public int getRotationDegrees() {
            return rotationDegrees;
        }

        @Override public long getTimestamp() {
            return timestamp;
        }
    }

    private static final class LumaImage extends Image {
        private final int width;
        private final int height;
        private final long timestamp;
        private final Plane[] planes;

        LumaImage(Bitmap bitmap, long timestamp) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            this.timestamp = timestamp;
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            final byte[] y = new byte[width * height];
            for (int i = 0; i < argb.length; i++) {
                int c = argb[i];
                y[i] = (byte) ((299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c)) / 1000);
            }
            // Only the luma plane is built, so getPlanes returns one plane, whereas a real
            // YUV_420_888 image has three (Y, U and V).
            planes = new Plane[] {new Plane() {
                @Override public int getRowStride() {
                    return width;
                }

                @Override public int getPixelStride() {
                    return 1;
                }

                @Override public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(y);
                }
            }};
        }

        @Override public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override public int getWidth() {
            return width;
        }

        @Override public int getHeight() {
            return height;
        }

        @Override public long getTimestamp() {
            return timestamp;
        }

        @Override public int getTransform() {
            return 0;
        }

        @Override public int getScalingMode() {
            return 0;
        }

        @Override public Plane[] getPlanes() {
            return planes;
        }

        /**
         * Closing does nothing here and delivery never waits for it, whereas CameraX holds back
         * further analysis frames until the previous one is closed.
         */
        @Override public void close() {
        }
    }
}
