package jp.dalsarex.android.app.ui.user.detail;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.FollowRepository;
import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.RemoteConfigRepository;
import jp.dalsarex.android.app.repository.UsersRepository;

public final class ProfileViewModelFactory implements d_2<UserViewModel> {
    private final a<Context> contextProvider;

    private final a<FirebaseAnalytics> analyticsProvider;

    private final a<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private final a<FollowRepository> followRepositoryProvider;

    private final a<jp.dalsarex.android.app.repository.FavoriteMuteRepository> favoriteMuteRepositoryProvider;

    private final a<UsersRepository> usersRepositoryProvider;

    private final a<MeRepository> meRepositoryProvider;

    private final a<jp.dalsarex.android.app.repository.TimelineRepository2> timelineRepositoryProvider;

    private final a<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider;

    public ProfileViewModelFactory(a<Context> contextProvider,
            a<FirebaseAnalytics> analyticsProvider,
            a<RemoteConfigRepository> remoteConfigRepositoryProvider,
            a<FollowRepository> followRepositoryProvider,
            a<jp.dalsarex.android.app.repository.FavoriteMuteRepository> favoriteMuteRepositoryProvider,
            a<UsersRepository> usersRepositoryProvider, a<MeRepository> meRepositoryProvider,
            a<jp.dalsarex.android.app.repository.TimelineRepository2> timelineRepositoryProvider,
            a<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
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

    public static ProfileViewModelFactory create(a<Context> contextProvider,
            a<FirebaseAnalytics> analyticsProvider,
            a<RemoteConfigRepository> remoteConfigRepositoryProvider,
            a<FollowRepository> followRepositoryProvider,
            a<jp.dalsarex.android.app.repository.FavoriteMuteRepository> favoriteMuteRepositoryProvider,
            a<UsersRepository> usersRepositoryProvider, a<MeRepository> meRepositoryProvider,
            a<jp.dalsarex.android.app.repository.TimelineRepository2> timelineRepositoryProvider,
            a<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
        return new ProfileViewModelFactory(contextProvider, analyticsProvider, remoteConfigRepositoryProvider, followRepositoryProvider, favoriteMuteRepositoryProvider, usersRepositoryProvider, meRepositoryProvider, timelineRepositoryProvider, preferencesRepositoryProvider);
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
            jp.dalsarex.android.app.repository.TimelineRepository2 timelineRepository,
            jp.dalsarex.android.app.repository.PreferencesRepository preferencesRepository) {
        return new UserViewModel(context, analytics, remoteConfigRepository, followRepository, favoriteMuteRepository, usersRepository, meRepository, timelineRepository, preferencesRepository);
    }

    @Override
    public UserViewModel get() {
        // Reads all nine sources again, in constructor order, on every call and returns a new
        // UserViewModel. Nothing is cached, so callers that need one shared instance must keep it
        // themselves.
        return newInstance(contextProvider.get(), analyticsProvider.get(), remoteConfigRepositoryProvider.get(), followRepositoryProvider.get(), favoriteMuteRepositoryProvider.get(), usersRepositoryProvider.get(), meRepositoryProvider.get(), timelineRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
