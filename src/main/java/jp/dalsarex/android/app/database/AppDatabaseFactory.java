package jp.dalsarex.android.app.database;

import android.content.Context;

/**
 * {@link AppDatabase} のインスタンスファクトリー。
 */
public final class AppDatabaseFactory implements f.b.d_2<AppDatabase> {

    private final g.a.a<Context> provider;

    public AppDatabaseFactory(g.a.a<Context> provider) {
        this.provider = provider;
    }

    public static AppDatabaseFactory create(g.a.a<Context> provider) {
        return new AppDatabaseFactory(provider);
    }

    /**
     * Static, so a database can be built from any Context without this factory.
     */
    public static AppDatabase provideInstance(Context context) {
        AppDatabase database = DatabaseProvider.INSTANCE.createDatabase(context);
        f.b.h_2.e(database);
        return database;
    }

    @Override
    public AppDatabase get() {
        // Each call goes through createDatabase again; this factory keeps no shared instance.
        return provideInstance(provider.get());
    }
}
