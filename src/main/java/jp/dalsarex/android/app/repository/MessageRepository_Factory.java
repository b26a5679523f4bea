package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.MessageApi;
import jp.dalsarex.android.app.api.SpamAndFollowApi;
import jp.dalsarex.android.app.database.dao.MessageDao;

/**
 * MessageRepository needs the local DAO plus two APIs. All three are resolved lazily, once per
 * get().
 */
public final class MessageRepository_Factory implements Factory<MessageRepository> {
    private final Provider<MessageDao> databaseProvider;

    private final Provider<MessageApi> settingsProvider;

    private final Provider<SpamAndFollowApi> sessionProvider;

    public MessageRepository_Factory(Provider<MessageDao> databaseProvider, Provider<MessageApi> settingsProvider, Provider<SpamAndFollowApi> sessionProvider) {
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static MessageRepository_Factory create(Provider<MessageDao> databaseProvider, Provider<MessageApi> settingsProvider, Provider<SpamAndFollowApi> sessionProvider) {
        return new MessageRepository_Factory(databaseProvider, settingsProvider, sessionProvider);
    }

    public static MessageRepository newInstance(MessageDao databaseApi, MessageApi settingsApi, SpamAndFollowApi sessionApi) {
        return new MessageRepository(databaseApi, settingsApi, sessionApi);
    }

    @Override
    public MessageRepository get() {
        // Resolves the DAO, then MessageApi, then SpamAndFollowApi. If an earlier provider throws,
        // the later ones are not called and no repository is built.
        return newInstance(databaseProvider.get(), settingsProvider.get(), sessionProvider.get());
    }
}
