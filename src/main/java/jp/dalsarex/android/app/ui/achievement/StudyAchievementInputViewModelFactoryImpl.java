/*
 * Adapts StudyAchievementInputViewModelProvider to the StudyAchievementInputViewModel.Factory
 * interface. create forwards the edit flag, goal and achievement to the provider, which adds the
 * injected repository. provideFactory wraps one such factory in an InstanceFactory, so the
 * returned Provider always yields that single object.
 */
package jp.dalsarex.android.app.ui.achievement;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.network.StudyAchievement;
import jp.dalsarex.android.app.entity.network.StudyGoal;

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

  public static Provider<StudyAchievementInputViewModel.Factory> provideFactory(
      StudyAchievementInputViewModelProvider provider) {
    return InstanceFactory.create(new StudyAchievementInputViewModelFactoryImpl(provider));
  }
}
