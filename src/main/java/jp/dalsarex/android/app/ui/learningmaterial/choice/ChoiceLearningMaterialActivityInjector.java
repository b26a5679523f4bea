/*
 * Static setter that stores a MaterialViewModel factory in a ChoiceLearningMaterialActivity's
 * viewModelFactory field.
 */
package jp.dalsarex.android.app.ui.learningmaterial.choice;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ChoiceLearningMaterialActivityInjector {
    public static void injectChildInjector(ChoiceLearningMaterialActivity instance,
            ViewModelFactory<MaterialViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
