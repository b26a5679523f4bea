// Stand-in for CameraX: the analysis use case; frames from the stand-in camera (CameraScene) are
// handed to its analyzer on the analyzer's executor while it is bound to a started lifecycle.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(Builder builder) {
        super(builder.aspectRatio, builder.rotation);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
        // Setting the analyzer hands over the current scene at once if the use case is active;
        // real CameraX delivers only frames its camera produces.
        CameraScene.deliverTo(this);
    }

    public void clearAnalyzer() {
        synchronized (this) {
            executor = null;
            analyzer = null;
        }
    }

    void analyze(final ImageProxy frame) {
        final Executor e;
        final Analyzer a;
        synchronized (this) {
            e = executor;
            a = analyzer;
        }
        if (e == null || a == null) {
            frame.close();
            return;
        }
        e.execute(new Runnable() {
            @Override public void run() {
                a.analyze(frame);
            }
        });
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int aspectRatio = AspectRatio.RATIO_4_3;
        private int rotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
