package jp.dalsarex.android.app.api;

/**
 * An instance factory for {@link QuizApi}.
 */
public final class QuizApiFactory implements f.b.d_2<QuizApi> {

    private final g.a.a<l.u> provider;

    public QuizApiFactory(g.a.a<l.u> provider) {
        this.provider = provider;
    }

    public static QuizApiFactory create(g.a.a<l.u> provider) {
        return new QuizApiFactory(provider);
    }

    /**
     * Usable without a factory when retrofit is already at hand.
     */
    public static QuizApi provideInstance(l.u retrofit) {
        QuizApi api = ApiServiceProvider.INSTANCE.provideQuizService(retrofit);
        f.b.h_2.e(api);
        return api;
    }

    @Override
    public QuizApi get() {
        // Builds on every call; this class caches nothing.
        return provideInstance(provider.get());
    }
}
