package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

/**
 * This is bound to LearningMaterialListFragment, and Builder must use the same type.
 */
public interface LearningMaterialFragmentSubcomponent
        extends b_2<LearningMaterialListFragment> {

    interface Builder extends b_2.a<LearningMaterialListFragment> {
    }
}
