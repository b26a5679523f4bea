/*
 * Supplies ArticleRepository instances to Dagger. The factory keeps a Provider of ArticlesApi, and
 * each get() pulls an ArticlesApi from it and passes it to newInstance, which constructs a new
 * ArticleRepository.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.ArticlesApi;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
    private final Provider<ArticlesApi> provider;

    public ArticleRepository_Factory(Provider<ArticlesApi> provider) {
        this.provider = provider;
    }

    public static ArticleRepository_Factory create(Provider<ArticlesApi> provider) {
        return new ArticleRepository_Factory(provider);
    }

    public static ArticleRepository newInstance(ArticlesApi impl) {
        return new ArticleRepository(impl);
    }

    @Override
    public ArticleRepository get() {
        // The provider is queried on every call, not once at construction.
        return newInstance(provider.get());
    }
}
