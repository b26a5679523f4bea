/*
 * Dagger Android injector for LearningMaterialListFragment, with a Builder that makes an injector
 * for a given fragment.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

public interface LearningMaterialListFragmentSubcomponent
        extends AndroidInjector<LearningMaterialListFragment> {

    interface Builder extends AndroidInjector.Factory<LearningMaterialListFragment> {
    }
}
