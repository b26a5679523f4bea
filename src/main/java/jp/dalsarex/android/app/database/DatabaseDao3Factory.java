package jp.dalsarex.android.app.database;

import jp.dalsarex.android.app.database.dao.MessageDao;

/**
 * {@link MessageDao} のインスタンスファクトリー。
 */
public final class DatabaseDao3Factory implements f.b.d_2<MessageDao> {

    private final g.a.a<AppDatabase> provider;

    public DatabaseDao3Factory(g.a.a<AppDatabase> provider) {
        this.provider = provider;
    }

    public static DatabaseDao3Factory create(g.a.a<AppDatabase> provider) {
        return new DatabaseDao3Factory(provider);
    }

    /**
     * The DAO comes from the database passed in, so it follows that AppDatabase.
     */
    public static MessageDao provideInstance(AppDatabase database) {
        MessageDao dao = DatabaseProvider.INSTANCE.provideMessageDao(database);
        f.b.h_2.e(dao);
        return dao;
    }

    @Override
    public MessageDao get() {
        // Each call fetches the database and builds a DAO again; nothing is kept here.
        return provideInstance(provider.get());
    }
}
