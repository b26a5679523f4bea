package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.CollegeDetailApi;

/**
 * Returns a new CollegeDetailsRepository per get(). The CollegeDetailApi is requested from the
 * provider only then.
 */
public final class ChapterFactory implements Factory<CollegeDetailsRepository> {
    private final Provider<CollegeDetailApi> provider;

    public ChapterFactory(Provider<CollegeDetailApi> provider) {
        this.provider = provider;
    }

    public static ChapterFactory create(Provider<CollegeDetailApi> provider) {
        return new ChapterFactory(provider);
    }

    public static CollegeDetailsRepository newInstance(CollegeDetailApi impl) {
        return new CollegeDetailsRepository(impl);
    }

    @Override
    public CollegeDetailsRepository get() {
        return newInstance(provider.get());
    }
}
