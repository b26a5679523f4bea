/*
 * Adapts a TagsApi provider into the Dagger factory for UserTagRepository. The constructor and
 * create() only store the provider, and get() resolves it and delegates to newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.TagsApi;

/**
 * Each get() asks the provider for a TagsApi and returns a separate UserTagRepository around it.
 */
public final class UserTagRepository_Factory implements Factory<UserTagRepository> {
    private final Provider<TagsApi> provider;

    public UserTagRepository_Factory(Provider<TagsApi> provider) {
        this.provider = provider;
    }

    public static UserTagRepository_Factory create(Provider<TagsApi> provider) {
        return new UserTagRepository_Factory(provider);
    }

    /**
     * Builds the repository from a TagsApi the caller passes in, bypassing the provider.
     */
    public static UserTagRepository newInstance(TagsApi impl) {
        return new UserTagRepository(impl);
    }

    @Override
    public UserTagRepository get() {
        return newInstance(provider.get());
    }
}
