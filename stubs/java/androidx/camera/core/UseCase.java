// Stand-in for CameraX: a use case bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
    private final int targetAspectRatio;
    private final int targetRotation;

    UseCase(int targetAspectRatio, int targetRotation) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public int getTargetAspectRatio() {
        return targetAspectRatio;
    }
}
