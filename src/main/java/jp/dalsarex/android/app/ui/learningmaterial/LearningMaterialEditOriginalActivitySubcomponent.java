package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity;

/**
 * The type argument here and in Builder must name the same activity class.
 */
public interface LearningMaterialEditOriginalActivitySubcomponent
        extends b_2<LearningMaterialEditOriginalActivity> {
    interface Builder extends b_2.a<LearningMaterialEditOriginalActivity> {}
}
