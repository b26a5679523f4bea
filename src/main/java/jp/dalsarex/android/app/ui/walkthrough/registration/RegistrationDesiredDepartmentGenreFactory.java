/*
 * Creates RegistrationDesiredDepartmentGenreViewModel objects from a DesiredDepartmentsRepository
 * provider. The static create only stores the provider. get resolves it and builds a new view
 * model through newInstance each time.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository;

public final class RegistrationDesiredDepartmentGenreFactory implements Factory<RegistrationDesiredDepartmentGenreViewModel> {
    private final Provider<DesiredDepartmentsRepository> departmentRepositoryProvider;

    public RegistrationDesiredDepartmentGenreFactory(
            Provider<DesiredDepartmentsRepository> departmentRepositoryProvider
    ) {
        this.departmentRepositoryProvider = departmentRepositoryProvider;
    }

    public static RegistrationDesiredDepartmentGenreFactory create(
            Provider<DesiredDepartmentsRepository> departmentRepositoryProvider
    ) {
        return new RegistrationDesiredDepartmentGenreFactory(departmentRepositoryProvider);
    }

    /**
     * Needs no genre key. The department list view model does need one, and it has its own keyed
     * factory.
     */
    public static RegistrationDesiredDepartmentGenreViewModel newInstance(DesiredDepartmentsRepository departmentRepository) {
        return new RegistrationDesiredDepartmentGenreViewModel(departmentRepository);
    }

    @Override
    public RegistrationDesiredDepartmentGenreViewModel get() {
        return newInstance(departmentRepositoryProvider.get());
    }
}
