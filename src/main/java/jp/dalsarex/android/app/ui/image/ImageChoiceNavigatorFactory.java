/*
 * Dagger factory that returns a new ImageChoiceNavigator on every get(). The factory itself is a
 * single shared instance.
 */
package jp.dalsarex.android.app.ui.image;

import dagger.internal.Factory;

public final class ImageChoiceNavigatorFactory implements Factory<ImageChoiceNavigator> {
    @Override
    public ImageChoiceNavigator get() {
        return newInstance();
    }

    public static ImageChoiceNavigatorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ImageChoiceNavigator newInstance() {
        return new ImageChoiceNavigator();
    }

    private static final class InstanceHolder {
        /**
         * The holder class is initialised on the first getInstance() call, and the JVM's
         * class-initialisation guarantee makes that creation happen once even across threads.
         */
        private static final ImageChoiceNavigatorFactory INSTANCE = new ImageChoiceNavigatorFactory();
    }
}
