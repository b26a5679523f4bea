/*
 * Adapts StudyAchievementFeedViewModelProvider to the StudyAchievementFeedViewModel.Factory
 * interface. Callers pass a timeline scope and author id at run time, and the provider supplies
 * the injected dependencies. provideFactory wraps one factory object in an InstanceFactory, so
 * every get on the returned Provider hands back that same object.
 */
package jp.dalsarex.android.app.ui.achievement;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.TimelineScope;

public final class StudyAchievementFeedViewModelFactoryImpl implements StudyAchievementFeedViewModel.Factory {
  private final StudyAchievementFeedViewModelProvider viewModelProvider;

  StudyAchievementFeedViewModelFactoryImpl(
      StudyAchievementFeedViewModelProvider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StudyAchievementFeedViewModel create(TimelineScope scope, String authorId) {
    return viewModelProvider.createViewModel(scope, authorId);
  }

  public static Provider<StudyAchievementFeedViewModel.Factory> provideFactory(
      StudyAchievementFeedViewModelProvider viewModelProvider) {
    return InstanceFactory.create(new StudyAchievementFeedViewModelFactoryImpl(viewModelProvider));
  }
}
