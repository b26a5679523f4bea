/*
 * Builds StudyAchievementInputViewModel objects from caller arguments plus an injected
 * StudyAchievementsRepository. createViewModel reads the repository from the stored provider on
 * every call. It hands the repository, together with the edit flag, goal and achievement, to
 * newInstance, which calls the constructor.
 */
package jp.dalsarex.android.app.ui.achievement;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.network.StudyAchievement;
import jp.dalsarex.android.app.entity.network.StudyGoal;
import jp.dalsarex.android.app.repository.StudyAchievementsRepository;

public final class StudyAchievementInputViewModelProvider {
  private final Provider<StudyAchievementsRepository> sessionProvider;

  public StudyAchievementInputViewModelProvider(
      Provider<StudyAchievementsRepository> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public StudyAchievementInputViewModel createViewModel(boolean isEditMode,
      StudyGoal goal, StudyAchievement achievement) {
    // Goal and achievement are passed through unchanged and unchecked. The repository is always
    // fetched fresh from the provider rather than held in a field.
    return newInstance(isEditMode, goal, achievement, sessionProvider.get());
  }

  public static StudyAchievementInputViewModelProvider create(
      Provider<StudyAchievementsRepository> sessionProvider) {
    return new StudyAchievementInputViewModelProvider(sessionProvider);
  }

  public static StudyAchievementInputViewModel newInstance(boolean isEditMode, StudyGoal goal,
      StudyAchievement achievement, StudyAchievementsRepository session) {
    return new StudyAchievementInputViewModel(isEditMode, goal, achievement, session);
  }
}
