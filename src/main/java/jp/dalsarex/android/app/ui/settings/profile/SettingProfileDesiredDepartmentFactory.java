/*
 * Builds SettingProfileDesiredDepartmentViewModel instances from a SettingsRepository provider and
 * a DesiredDepartmentsRepository provider. get() pulls one object from each, settings first, and
 * newInstance hands them to the view-model constructor in that order.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class SettingProfileDesiredDepartmentFactory implements Factory<SettingProfileDesiredDepartmentViewModel> {
    private final Provider<SettingsRepository> apiProvider;

    private final Provider<DesiredDepartmentsRepository> departmentProvider;

    public SettingProfileDesiredDepartmentFactory(
            Provider<SettingsRepository> apiProvider, Provider<DesiredDepartmentsRepository> departmentProvider) {
        this.apiProvider = apiProvider;
        this.departmentProvider = departmentProvider;
    }

    public static SettingProfileDesiredDepartmentFactory create(
            Provider<SettingsRepository> apiProvider, Provider<DesiredDepartmentsRepository> departmentProvider) {
        return new SettingProfileDesiredDepartmentFactory(apiProvider, departmentProvider);
    }

    /**
     * Each call yields a new view model, with both repositories fetched from their providers
     * again.
     */
    @Override
    public SettingProfileDesiredDepartmentViewModel get() {
        return newInstance(apiProvider.get(), departmentProvider.get());
    }

    public static SettingProfileDesiredDepartmentViewModel newInstance(
            SettingsRepository api, DesiredDepartmentsRepository department) {
        return new SettingProfileDesiredDepartmentViewModel(api, department);
    }
}
