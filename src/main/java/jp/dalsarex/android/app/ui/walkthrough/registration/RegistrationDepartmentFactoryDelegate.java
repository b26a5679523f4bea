/*
 * Lets code that depends only on the view model's nested Factory type obtain department list view
 * models. The static create wraps one delegate in a provider that always returns that same
 * delegate.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Exposes {@link RegistrationDepartmentFactory} through the view model's own factory interface.
 */
public final class RegistrationDepartmentFactoryDelegate implements RegistrationDesiredDepartmentListViewModel.Factory {
    private final RegistrationDepartmentFactory departmentFactory;

    /**
     * Package-private, so code outside this package can get a delegate only through the static
     * create method.
     */
    RegistrationDepartmentFactoryDelegate(RegistrationDepartmentFactory factory) {
        departmentFactory = factory;
    }

    public static Provider<RegistrationDesiredDepartmentListViewModel.Factory> create(RegistrationDepartmentFactory departmentFactory) {
        return InstanceFactory.create(new RegistrationDepartmentFactoryDelegate(departmentFactory));
    }

    @Override
    public RegistrationDesiredDepartmentListViewModel create(String genreKey) {
        // Each call builds a new view model through the wrapped factory, which resolves its
        // repositories again.
        return departmentFactory.create(genreKey);
    }

}
