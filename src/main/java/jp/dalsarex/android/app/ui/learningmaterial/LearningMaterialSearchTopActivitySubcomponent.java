package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity;

/**
 * The type argument here and in Builder must name the same activity class.
 */
public interface LearningMaterialSearchTopActivitySubcomponent
        extends b_2<LearningMaterialSearchTopActivity> {
    interface Builder extends b_2.a<LearningMaterialSearchTopActivity> {}
}
