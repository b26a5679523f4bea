package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity;

/**
 * The type argument here and in Builder must name the same activity class.
 */
public interface LearningMaterialSearchActivitySubcomponent
        extends b_2<LearningMaterialSearchActivity> {
    interface Builder extends b_2.a<LearningMaterialSearchActivity> {}
}
