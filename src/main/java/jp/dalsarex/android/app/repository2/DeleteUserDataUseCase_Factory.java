/*
 * Builds DeleteUserDataUseCase objects for Dagger: each get call pulls a Context and an
 * AppDatabase from their providers and passes them to newInstance, so every call creates a new use
 * case. The create method wraps the two providers in a factory, and newInstance lets callers
 * supply both dependencies directly.
 */
package jp.dalsarex.android.app.repository2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.database.AppDatabase;

/**
 * Dagger factory for {@link DeleteUserDataUseCase}.
 */
public final class DeleteUserDataUseCase_Factory implements Factory<DeleteUserDataUseCase> {
    private final Provider<Context> contextProvider;

    private final Provider<AppDatabase> databaseProvider;

    public DeleteUserDataUseCase_Factory(Provider<Context> contextProvider,
            Provider<AppDatabase> databaseProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DeleteUserDataUseCase get() {
        // The providers are read on every call rather than at construction, so whatever they yield
        // at that moment is used.
        return newInstance(contextProvider.get(), databaseProvider.get());
    }

    public static DeleteUserDataUseCase_Factory create(Provider<Context> contextProvider,
            Provider<AppDatabase> databaseProvider) {
        return new DeleteUserDataUseCase_Factory(contextProvider, databaseProvider);
    }

    public static DeleteUserDataUseCase newInstance(Context context, AppDatabase database) {
        return new DeleteUserDataUseCase(context, database);
    }
}
