/*
 * Dagger factory for TimelineRepository. It keeps a TimelineEventApi provider, and get() requests
 * an API from it and builds a new repository via newInstance, which calls the constructor.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.TimelineEventApi;

public final class TimelineRepository_Factory implements Factory<TimelineRepository> {
    private final Provider<TimelineEventApi> provider;

    public TimelineRepository_Factory(Provider<TimelineEventApi> provider) {
        this.provider = provider;
    }

    /**
     * Static alternative to the constructor with the same effect.
     */
    public static TimelineRepository_Factory create(Provider<TimelineEventApi> provider) {
        return new TimelineRepository_Factory(provider);
    }

    public static TimelineRepository newInstance(TimelineEventApi impl) {
        return new TimelineRepository(impl);
    }

    @Override
    public TimelineRepository get() {
        return newInstance(provider.get());
    }
}
