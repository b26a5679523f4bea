/*
 * Builds RegistrationDesiredDepartmentListViewModel objects, which need a genre key supplied at
 * runtime as well as two injected repositories. Unlike the other factories here, it implements no
 * Factory interface. Its instance create method takes the key from the caller and draws the two
 * repositories from the providers.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class RegistrationDepartmentFactory {
    /**
     * Supplies the DesiredDepartmentsRepository that goes second to the view model constructor,
     * after the genre key.
     */
    private final Provider<DesiredDepartmentsRepository> appServiceProvider;

    private final Provider<SettingsRepository> accountServiceProvider;

    public RegistrationDepartmentFactory(
            Provider<DesiredDepartmentsRepository> appServiceProvider,
            Provider<SettingsRepository> accountServiceProvider
    ) {
        this.appServiceProvider = appServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
    }

    public static RegistrationDepartmentFactory create(
            Provider<DesiredDepartmentsRepository> appServiceProvider,
            Provider<SettingsRepository> accountServiceProvider
    ) {
        return new RegistrationDepartmentFactory(appServiceProvider, accountServiceProvider);
    }

    public static RegistrationDesiredDepartmentListViewModel newInstance(String genreKey, DesiredDepartmentsRepository desiredDepartmentsRepository, SettingsRepository settingsRepository) {
        return new RegistrationDesiredDepartmentListViewModel(genreKey, desiredDepartmentsRepository, settingsRepository);
    }

    /**
     * The genre key is passed through exactly as given, and a null or unknown key is not checked
     * here. Both providers are resolved again on each call.
     */
    public RegistrationDesiredDepartmentListViewModel create(String genreKey) {
        return newInstance(genreKey, appServiceProvider.get(), accountServiceProvider.get());
    }
}
