// Stand-in for CameraX: metadata of a frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}
