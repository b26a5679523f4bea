/*
 * Dagger Android injector for LearningMaterialRankingCategoryActivity; its Builder creates an
 * injector for each activity instance handed to it.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialRankingCategoryActivity;

public interface LearningMaterialRankingCategoryActivitySubcomponent
        extends AndroidInjector<LearningMaterialRankingCategoryActivity> {
    interface Builder extends AndroidInjector.Factory<LearningMaterialRankingCategoryActivity> {}
}
