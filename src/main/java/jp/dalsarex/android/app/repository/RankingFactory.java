package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.PublicFunctionsApi;

/**
 * newInstance lets callers holding a PublicFunctionsApi build the repository directly. get()
 * resolves the provider and creates a new instance each time.
 */
public final class RankingFactory implements Factory<PublicFunctionsRepository> {
    private final Provider<PublicFunctionsApi> provider;

    public RankingFactory(Provider<PublicFunctionsApi> provider) {
        this.provider = provider;
    }

    public static RankingFactory create(Provider<PublicFunctionsApi> provider) {
        return new RankingFactory(provider);
    }

    public static PublicFunctionsRepository newInstance(PublicFunctionsApi impl) {
        return new PublicFunctionsRepository(impl);
    }

    @Override
    public PublicFunctionsRepository get() {
        return newInstance(provider.get());
    }
}
