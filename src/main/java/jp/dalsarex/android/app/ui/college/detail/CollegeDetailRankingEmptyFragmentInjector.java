/*
 * Sets the factory field of CollegeDetailRankingEmptyFragment to a CollegeDetailViewModel.Factory
 * supplied by the caller.
 */
package jp.dalsarex.android.app.ui.college.detail;

public final class CollegeDetailRankingEmptyFragmentInjector {
  public static void injectSectionFactory(CollegeDetailRankingEmptyFragment instance,
      CollegeDetailViewModel.Factory sectionFactory) {
    instance.factory = sectionFactory;
  }
}
