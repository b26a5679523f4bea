/*
 * Creates QuizApi instances for injection by feeding a Retrofit from the provider into
 * ApiServiceProvider.provideQuizService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * An instance factory for {@link QuizApi}.
 */
public final class QuizApiFactory implements Factory<QuizApi> {

    private final Provider<Retrofit> provider;

    public QuizApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static QuizApiFactory create(Provider<Retrofit> provider) {
        return new QuizApiFactory(provider);
    }

    public static QuizApi provideInstance(Retrofit retrofit) {
        QuizApi api = ApiServiceProvider.INSTANCE.provideQuizService(retrofit);
        // Dagger's guard: a null QuizApi throws a NullPointerException instead of being injected.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public QuizApi get() {
        // Nothing is cached; every call goes back through the provider.
        return provideInstance(provider.get());
    }
}
