package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.HighSchoolsApi;

/**
 * Builds a new HighSchoolsRepository per get(). A null provider fails there with
 * NullPointerException, not in the constructor.
 */
public final class AccountFactory implements Factory<HighSchoolsRepository> {
    private final Provider<HighSchoolsApi> provider;

    public AccountFactory(Provider<HighSchoolsApi> provider) {
        this.provider = provider;
    }

    public static AccountFactory create(Provider<HighSchoolsApi> provider) {
        return new AccountFactory(provider);
    }

    public static HighSchoolsRepository newInstance(HighSchoolsApi impl) {
        return new HighSchoolsRepository(impl);
    }

    @Override
    public HighSchoolsRepository get() {
        return newInstance(provider.get());
    }
}
