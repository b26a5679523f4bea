package jp.dalsarex.android.app.ui.settings.profile;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Builds the desired-department view model from a settings repository and a departments
 * repository. get() reads both providers on every call, settings first, and returns a new view
 * model.
 */
public final class SettingProfileDesiredDepartmentFactory implements d_2<SettingProfileDesiredDepartmentViewModel> {
    private final a<SettingsRepository> apiProvider;

    private final a<DesiredDepartmentsRepository> departmentProvider;

    public SettingProfileDesiredDepartmentFactory(
            a<SettingsRepository> apiProvider, a<DesiredDepartmentsRepository> departmentProvider) {
        this.apiProvider = apiProvider;
        this.departmentProvider = departmentProvider;
    }

    public static SettingProfileDesiredDepartmentFactory create(
            a<SettingsRepository> apiProvider, a<DesiredDepartmentsRepository> departmentProvider) {
        return new SettingProfileDesiredDepartmentFactory(apiProvider, departmentProvider);
    }

    @Override
    public SettingProfileDesiredDepartmentViewModel get() {
        return newInstance(apiProvider.get(), departmentProvider.get());
    }

    /**
     * Takes the settings repository first, then the departments repository, as the constructor
     * expects.
     */
    public static SettingProfileDesiredDepartmentViewModel newInstance(
            SettingsRepository api, DesiredDepartmentsRepository department) {
        return new SettingProfileDesiredDepartmentViewModel(api, department);
    }
}
