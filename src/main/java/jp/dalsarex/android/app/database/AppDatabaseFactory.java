/*
 * Provides the AppDatabase for injection by passing an Android Context from the provider to
 * DatabaseProvider.createDatabase. The DAO factories in this package take this database as their
 * input.
 */
package jp.dalsarex.android.app.database;

import android.content.Context;

/**
 * {@link AppDatabase} のインスタンスファクトリー。
 */
public final class AppDatabaseFactory implements dagger.internal.Factory<AppDatabase> {

    private final javax.inject.Provider<Context> provider;

    public AppDatabaseFactory(javax.inject.Provider<Context> provider) {
        this.provider = provider;
    }

    public static AppDatabaseFactory create(javax.inject.Provider<Context> provider) {
        return new AppDatabaseFactory(provider);
    }

    public static AppDatabase provideInstance(Context context) {
        AppDatabase database = DatabaseProvider.INSTANCE.createDatabase(context);
        dagger.internal.Preconditions.checkNotNullFromProvides(database);
        return database;
    }

    @Override
    public AppDatabase get() {
        // Each call runs createDatabase again with a freshly resolved Context; this class keeps no
        // instance.
        return provideInstance(provider.get());
    }
}
