package jp.dalsarex.android.app.ui.user.detail;

import f.b.e_2;

import g.a.a;

public final class DetailInteractorProvider implements UserDetailFeedViewModel.UserDetailFeedViewModelFactory {
    private final DetailInteractorFactory factory;

    /**
     * Package-private, so code outside this package goes through provide.
     */
    DetailInteractorProvider(DetailInteractorFactory factory) {
        this.factory = factory;
    }

    public static a<UserDetailFeedViewModel.UserDetailFeedViewModelFactory> provide(DetailInteractorFactory factory) {
        return e_2.a(new DetailInteractorProvider(factory));
    }

    @Override
    public UserDetailFeedViewModel create(String accountId) {
        // Delegates to the factory, so each call yields a new view model for the given account id.
        return factory.createInteractor(accountId);
    }
}
