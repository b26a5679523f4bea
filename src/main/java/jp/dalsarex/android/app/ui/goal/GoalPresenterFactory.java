package jp.dalsarex.android.app.ui.goal;

import g.a.a;

import jp.dalsarex.android.app.repository.HighSchoolsRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds StudyGoalHighSchoolViewModel from two caller ints plus three dependencies.
 * prefectureProvider supplies the HighSchoolsRepository.
 */
public final class GoalPresenterFactory {
    private final a<HighSchoolsRepository> prefectureProvider;

    private final a<SettingsRepository> settingsProvider;

    private final a<PreferencesRepository> profileProvider;

    public GoalPresenterFactory(a<HighSchoolsRepository> prefectureProvider,
                                a<SettingsRepository> settingsProvider, a<PreferencesRepository> profileProvider) {
        this.prefectureProvider = prefectureProvider;
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
    }

    public static GoalPresenterFactory create(a<HighSchoolsRepository> prefectureProvider,
                                              a<SettingsRepository> settingsProvider,
                                              a<PreferencesRepository> profileProvider) {
        return new GoalPresenterFactory(prefectureProvider, settingsProvider, profileProvider);
    }

    /**
     * Both ints share a type, so swapping them compiles silently. Keep arg0 and arg1 in the view
     * model constructor's order.
     */
    public static StudyGoalHighSchoolViewModel newInstance(int arg0, int arg1,
                                                           HighSchoolsRepository arg2, SettingsRepository arg3, PreferencesRepository arg4) {
        return new StudyGoalHighSchoolViewModel(arg0, arg1, arg2, arg3, arg4);
    }

    /**
     * Each call fetches all three dependencies again and returns a new view model.
     */
    public StudyGoalHighSchoolViewModel get(int arg0, int arg1) {
        return newInstance(arg0, arg1, prefectureProvider.get(),
                settingsProvider.get(), profileProvider.get());
    }
}
