// Stand-in for CameraX's lifecycle camera provider (androidx.camera:camera-lifecycle, not served):
// binds use cases to a lifecycle; analysis use cases are active (see CameraScene) between its
// ON_START and ON_STOP and are unbound at ON_DESTROY.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraScene;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final Map<UseCase, Binding> bound = new LinkedHashMap<>();

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) instance = new ProcessCameraProvider();
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, final CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            // Throws on any second binding, even to the same owner, whereas CameraX only refuses a
            // use case already bound to another lifecycle.
            if (bound.containsKey(useCase)) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
            Binding binding = new Binding(owner, useCase);
            bound.put(useCase, binding);
            owner.getLifecycle().addObserver(binding);
        }
        // The selector is not checked against any camera and is just handed back, while CameraX
        // throws when no camera matches it.
        return new Camera() {
            @Override public CameraSelector getCameraSelector() {
                return selector;
            }
        };
    }

    public boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            Binding binding = bound.remove(useCase);
            if (binding != null) binding.release();
        }
    }

    public void unbindAll() {
        unbind(bound.keySet().toArray(new UseCase[0]));
    }

    private final class Binding implements LifecycleEventObserver {
        private final LifecycleOwner owner;
        private final UseCase useCase;

        Binding(LifecycleOwner owner, UseCase useCase) {
            this.owner = owner;
            this.useCase = useCase;
        }

        @Override public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (!(useCase instanceof ImageAnalysis)) return;
            if (event == Lifecycle.Event.ON_START) {
                CameraScene.activate((ImageAnalysis) useCase);
            } else if (event == Lifecycle.Event.ON_STOP) {
                CameraScene.deactivate((ImageAnalysis) useCase);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(useCase);
            }
        }

        void release() {
            owner.getLifecycle().removeObserver(this);
            if (useCase instanceof ImageAnalysis) CameraScene.deactivate((ImageAnalysis) useCase);
        }
    }
}
