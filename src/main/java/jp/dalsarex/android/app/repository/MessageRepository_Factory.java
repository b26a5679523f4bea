/*
 * Creates MessageRepository instances for Dagger from a MessageDao, a MessageApi and a
 * SpamAndFollowApi. The three providers are kept as given, and each get() resolves them left to
 * right and calls newInstance. newInstance forwards them to the repository constructor, so every
 * call returns a separate repository.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.MessageApi;
import jp.dalsarex.android.app.api.SpamAndFollowApi;
import jp.dalsarex.android.app.database.dao.MessageDao;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
    private final Provider<MessageDao> daoProvider;

    private final Provider<MessageApi> messagesServiceProvider;

    /**
     * Provides the SpamAndFollowApi, passed as the third constructor argument.
     */
    private final Provider<SpamAndFollowApi> followServiceProvider;

    public MessageRepository_Factory(Provider<MessageDao> daoProvider, Provider<MessageApi> messagesServiceProvider, Provider<SpamAndFollowApi> followServiceProvider) {
        this.daoProvider = daoProvider;
        this.messagesServiceProvider = messagesServiceProvider;
        this.followServiceProvider = followServiceProvider;
    }

    public static MessageRepository_Factory create(Provider<MessageDao> daoProvider, Provider<MessageApi> messagesServiceProvider, Provider<SpamAndFollowApi> followServiceProvider) {
        return new MessageRepository_Factory(daoProvider, messagesServiceProvider, followServiceProvider);
    }

    /**
     * Use directly when the DAO and both APIs are already built; argument order must match the
     * constructor.
     */
    public static MessageRepository newInstance(MessageDao dao, MessageApi messagesService, SpamAndFollowApi followService) {
        return new MessageRepository(dao, messagesService, followService);
    }

    @Override
    public MessageRepository get() {
        return newInstance(daoProvider.get(), messagesServiceProvider.get(), followServiceProvider.get());
    }
}
