/*
 * Builds StudyGoalHighSchoolViewModel instances from two ints supplied by the caller plus three
 * repositories taken from providers. get resolves the providers on every call and passes
 * everything to newInstance, which only calls the constructor. create is the static counterpart of
 * the constructor. The order is the two ints, then high schools, settings and preferences.
 */
package jp.dalsarex.android.app.ui.goal;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.HighSchoolsRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class GoalPresenterFactory {
    /**
     * Supplies the HighSchoolsRepository, which is passed third to the view model constructor.
     */
    private final Provider<HighSchoolsRepository> prefectureProvider;

    private final Provider<SettingsRepository> settingsProvider;

    private final Provider<PreferencesRepository> profileProvider;

    public GoalPresenterFactory(Provider<HighSchoolsRepository> prefectureProvider,
                                Provider<SettingsRepository> settingsProvider, Provider<PreferencesRepository> profileProvider) {
        this.prefectureProvider = prefectureProvider;
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
    }

    public static GoalPresenterFactory create(Provider<HighSchoolsRepository> prefectureProvider,
                                              Provider<SettingsRepository> settingsProvider,
                                              Provider<PreferencesRepository> profileProvider) {
        return new GoalPresenterFactory(prefectureProvider, settingsProvider, profileProvider);
    }

    public static StudyGoalHighSchoolViewModel newInstance(int arg0, int arg1,
                                                           HighSchoolsRepository arg2, SettingsRepository arg3, PreferencesRepository arg4) {
        return new StudyGoalHighSchoolViewModel(arg0, arg1, arg2, arg3, arg4);
    }

    /**
     * The two ints pass through unchanged and in order, ahead of the repositories, and nothing
     * here checks their range.
     */
    public StudyGoalHighSchoolViewModel get(int arg0, int arg1) {
        return newInstance(arg0, arg1, prefectureProvider.get(),
                settingsProvider.get(), profileProvider.get());
    }
}
