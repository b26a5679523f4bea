package jp.dalsarex.android.app.ui.achievement;

import f.b.e_2;

import g.a.a;

import jp.dalsarex.android.app.entity.TimelineScope;

/**
 * Adapts the provider to StudyAchievementFeedViewModel.Factory, so callers give scope and authorId
 * when they create the model.
 */
public final class StudyAchievementGoalSelectViewModelFactoryImpl implements StudyAchievementFeedViewModel.Factory {
  private final StudyAchievementGoalSelectViewModelProvider viewModelProvider;

  StudyAchievementGoalSelectViewModelFactoryImpl(
      StudyAchievementGoalSelectViewModelProvider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StudyAchievementFeedViewModel create(TimelineScope scope, String authorId) {
    return viewModelProvider.createViewModel(scope, authorId);
  }

  public static a<StudyAchievementFeedViewModel.Factory> provideFactory(
      StudyAchievementGoalSelectViewModelProvider viewModelProvider) {
    // Each call wraps a new adapter around the given provider.
    return e_2.a(new StudyAchievementGoalSelectViewModelFactoryImpl(viewModelProvider));
  }
}
