/*
 * Supplies UserViewModel objects to dagger from nine sources: a Context, FirebaseAnalytics and
 * seven repositories. The constructor and create only capture those Provider objects. get resolves
 * one value from each and passes them to newInstance, which forwards them to the UserViewModel
 * constructor.
 */
package jp.dalsarex.android.app.ui.user.detail;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.FollowRepository;
import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.RemoteConfigRepository;
import jp.dalsarex.android.app.repository.UsersRepository;

/**
 * All fields are final and set once in the constructor, and get() is the only method that calls
 * them.
 */
public final class UserViewModelFactory implements Factory<UserViewModel> {
    /**
     * Each field holds a source, not a value, so what get() passes depends on how that Provider is
     * bound: a new object each time or the same one.
     */
    private final Provider<Context> contextProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private final Provider<FollowRepository> followRepositoryProvider;

    private final Provider<jp.dalsarex.android.app.repository.FavoriteMuteRepository> favoriteMuteRepositoryProvider;

    private final Provider<UsersRepository> usersRepositoryProvider;

    private final Provider<MeRepository> meRepositoryProvider;

    private final Provider<jp.dalsarex.android.app.repository.TimelineFeedRepository> timelineRepositoryProvider;

    private final Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider;

    /**
     * All nine parameter types differ, so swapping two arguments or assignments fails to compile
     * instead of wiring the wrong source.
     */
    public UserViewModelFactory(Provider<Context> contextProvider,
            Provider<FirebaseAnalytics> analyticsProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<FollowRepository> followRepositoryProvider,
            Provider<jp.dalsarex.android.app.repository.FavoriteMuteRepository> favoriteMuteRepositoryProvider,
            Provider<UsersRepository> usersRepositoryProvider, Provider<MeRepository> meRepositoryProvider,
            Provider<jp.dalsarex.android.app.repository.TimelineFeedRepository> timelineRepositoryProvider,
            Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        // The constructor only stores the nine sources; none is read until get().
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.followRepositoryProvider = followRepositoryProvider;
        this.favoriteMuteRepositoryProvider = favoriteMuteRepositoryProvider;
        this.usersRepositoryProvider = usersRepositoryProvider;
        this.meRepositoryProvider = meRepositoryProvider;
        this.timelineRepositoryProvider = timelineRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * Adds nothing to the constructor and checks no argument. A null provider shows up only as a
     * NullPointerException when get() calls it.
     */
    public static UserViewModelFactory create(Provider<Context> contextProvider,
            Provider<FirebaseAnalytics> analyticsProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<FollowRepository> followRepositoryProvider,
            Provider<jp.dalsarex.android.app.repository.FavoriteMuteRepository> favoriteMuteRepositoryProvider,
            Provider<UsersRepository> usersRepositoryProvider, Provider<MeRepository> meRepositoryProvider,
            Provider<jp.dalsarex.android.app.repository.TimelineFeedRepository> timelineRepositoryProvider,
            Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        return new UserViewModelFactory(contextProvider, analyticsProvider, remoteConfigRepositoryProvider, followRepositoryProvider, favoriteMuteRepositoryProvider, usersRepositoryProvider, meRepositoryProvider, timelineRepositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * Static, so a caller holding all nine dependencies can build a UserViewModel without a
     * factory instance. The argument order must match the UserViewModel constructor: context,
     * analytics, remote config, follow, favorite-mute, users, me, timeline, then preferences.
     */
    public static UserViewModel newInstance(Context context, FirebaseAnalytics analytics,
            RemoteConfigRepository remoteConfigRepository,
            FollowRepository followRepository,
            jp.dalsarex.android.app.repository.FavoriteMuteRepository favoriteMuteRepository,
            UsersRepository usersRepository, MeRepository meRepository,
            jp.dalsarex.android.app.repository.TimelineFeedRepository timelineRepository,
            jp.dalsarex.android.app.repository.PreferencesRepository preferencesRepository) {
        // Arguments pass through unchanged and in order, with no null check at this point.
        return new UserViewModel(context, analytics, remoteConfigRepository, followRepository, favoriteMuteRepository, usersRepository, meRepository, timelineRepository, preferencesRepository);
    }

    /**
     * If a provider throws, get() propagates the exception and builds no view model. Java
     * evaluates the arguments left to right, so the providers before the one that threw have
     * already been called.
     */
    @Override
    public UserViewModel get() {
        // Reads all nine sources again, in constructor order, on every call and returns a new
        // UserViewModel. Nothing is cached, so callers that need one shared instance must keep it
        // themselves.
        return newInstance(contextProvider.get(), analyticsProvider.get(), remoteConfigRepositoryProvider.get(), followRepositoryProvider.get(), favoriteMuteRepositoryProvider.get(), usersRepositoryProvider.get(), meRepositoryProvider.get(), timelineRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
