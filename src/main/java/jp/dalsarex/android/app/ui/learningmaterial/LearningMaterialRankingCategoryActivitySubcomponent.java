package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity;

/**
 * The type argument here and in Builder must name the same activity class.
 */
public interface LearningMaterialRankingCategoryActivitySubcomponent
        extends b_2<LearningMaterialRankingCategoryActivity> {
    interface Builder extends b_2.a<LearningMaterialRankingCategoryActivity> {}
}
