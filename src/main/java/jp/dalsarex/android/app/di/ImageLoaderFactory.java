package jp.dalsarex.android.app.di;

import android.content.Context;

/**
 * The provided value comes from ApplicationModule.provideLocalStore, whatever the class name
 * suggests.
 */
public final class ImageLoaderFactory implements f.b.d_2<c.m.b.f_2<c.m.d.j.d_2>> {
    private final g.a.a<Context> contextProvider;

    public ImageLoaderFactory(g.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public c.m.b.f_2<c.m.d.j.d_2> get() {
        // The context is fetched from the provider on every call and nothing is kept.
        return provideImageLoader(contextProvider.get());
    }

    public static ImageLoaderFactory create(g.a.a<Context> contextProvider) {
        return new ImageLoaderFactory(contextProvider);
    }

    public static c.m.b.f_2<c.m.d.j.d_2> provideImageLoader(Context context) {
        c.m.b.f_2<c.m.d.j.d_2> store = ApplicationModule.INSTANCE.provideLocalStore(context);
        f.b.h_2.e(store);
        return store;
    }
}
