/*
 * Hands Dagger a MessageDao: get() resolves the AppDatabase from the provider, and provideInstance
 * asks DatabaseProvider for the DAO and null-checks it.
 */
package jp.dalsarex.android.app.database;

import jp.dalsarex.android.app.database.dao.MessageDao;

/**
 * {@link MessageDao} のインスタンスファクトリー。
 */
public final class MessageDaoFactory implements dagger.internal.Factory<MessageDao> {

    private final javax.inject.Provider<AppDatabase> provider;

    public MessageDaoFactory(javax.inject.Provider<AppDatabase> provider) {
        this.provider = provider;
    }

    public static MessageDaoFactory create(javax.inject.Provider<AppDatabase> provider) {
        return new MessageDaoFactory(provider);
    }

    public static MessageDao provideInstance(AppDatabase database) {
        MessageDao dao = DatabaseProvider.INSTANCE.provideMessageDao(database);
        // A null DAO ends injection with a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public MessageDao get() {
        // Resolves the database again on each call; this class caches nothing.
        return provideInstance(provider.get());
    }
}
