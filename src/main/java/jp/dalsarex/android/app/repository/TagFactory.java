package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.StudyUnitsApi;

/**
 * Each get() yields a separate StudyUnitsRepository, resolving the StudyUnitsApi provider only at
 * call time.
 */
public final class TagFactory implements Factory<StudyUnitsRepository> {
    private final Provider<StudyUnitsApi> provider;

    public TagFactory(Provider<StudyUnitsApi> provider) {
        this.provider = provider;
    }

    public static TagFactory create(Provider<StudyUnitsApi> provider) {
        return new TagFactory(provider);
    }

    public static StudyUnitsRepository newInstance(StudyUnitsApi impl) {
        return new StudyUnitsRepository(impl);
    }

    @Override
    public StudyUnitsRepository get() {
        return newInstance(provider.get());
    }
}
