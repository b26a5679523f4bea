/*
 * Supplies LearningMaterialNavigator objects to Dagger through one shared factory.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.internal.Factory;

public final class LearningMaterialNavigatorFactory implements Factory<LearningMaterialNavigator> {
    /**
     * The JVM initializes this holder on the first getInstance call, so the factory is created
     * lazily and only once.
     */
    private static final class SingletonHolder {
        private static final LearningMaterialNavigatorFactory INSTANCE = new LearningMaterialNavigatorFactory();
    }

    public static LearningMaterialNavigatorFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static LearningMaterialNavigator newInstance() {
        return new LearningMaterialNavigator();
    }

    /**
     * Nothing is cached here: each call returns a fresh navigator.
     */
    @Override public LearningMaterialNavigator get() {
        return newInstance();
    }
}
