// Stand-in for CameraX's preview view (androidx.camera:camera-view, not served): an empty frame;
// the stand-in camera has no picture to show.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/**
 * An empty frame: its surface provider ignores every surface request, so nothing is ever shown,
 * unlike CameraX's PreviewView, which supplies a surface for the camera preview.
 */
public class PreviewView extends FrameLayout {
    public enum ImplementationMode { PERFORMANCE, COMPATIBLE }

    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
        @Override public void onSurfaceRequested(SurfaceRequest request) {
        }
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public void setImplementationMode(ImplementationMode mode) {
        implementationMode = mode;
    }

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }
}
