/*
 * Static setter that stores a view model AssistedFactory in the factory field of a
 * LearningMaterialListFragment.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

public final class LearningMaterialListFragmentInjector {
  public static void injectFactory(LearningMaterialListFragment instance,
      LearningMaterialViewModel.AssistedFactory factory) {
    instance.factory = factory;
  }
}
