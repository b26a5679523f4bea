package jp.dalsarex.android.app.ui.achievement;

import f.b.e_2;

import g.a.a;

import jp.dalsarex.android.app.entity.network.StudyAchievement;
import jp.dalsarex.android.app.entity.network.StudyGoal;

/**
 * Lets callers create the input view model with edit mode, goal and achievement given at creation.
 */
public final class StudyAchievementInputViewModelFactoryImpl implements StudyAchievementInputViewModel.Factory {
  private final StudyAchievementInputViewModelProvider provider;

  StudyAchievementInputViewModelFactoryImpl(StudyAchievementInputViewModelProvider provider) {
    this.provider = provider;
  }

  @Override
  public StudyAchievementInputViewModel create(boolean isEditMode, StudyGoal goal,
      StudyAchievement achievement) {
    return provider.createViewModel(isEditMode, goal, achievement);
  }

  public static a<StudyAchievementInputViewModel.Factory> provideFactory(
      StudyAchievementInputViewModelProvider provider) {
    // Each call wraps a new adapter around the given provider.
    return e_2.a(new StudyAchievementInputViewModelFactoryImpl(provider));
  }
}
