// Stand-in for CameraX: the camera a use case was bound to.
package androidx.camera.core;

public interface Camera {
    CameraSelector getCameraSelector();
}
