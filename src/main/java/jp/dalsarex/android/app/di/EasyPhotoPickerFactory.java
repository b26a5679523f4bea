package jp.dalsarex.android.app.di;

import android.content.Context;

/**
 * Builds the picker from a context through ApplicationModule on each get().
 */
public final class EasyPhotoPickerFactory implements f.b.d_2<pl.aprilapps.easyphotopicker.c_2> {
    private final g.a.a<Context> contextProvider;

    public EasyPhotoPickerFactory(g.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public pl.aprilapps.easyphotopicker.c_2 get() {
        // Nothing is stored between calls, so each get() yields whatever provideEasyPhotoPicker
        // returns for the current context.
        return provideEasyPhotoPicker(contextProvider.get());
    }

    public static EasyPhotoPickerFactory create(g.a.a<Context> contextProvider) {
        return new EasyPhotoPickerFactory(contextProvider);
    }

    public static pl.aprilapps.easyphotopicker.c_2 provideEasyPhotoPicker(Context context) {
        pl.aprilapps.easyphotopicker.c_2 picker = ApplicationModule.INSTANCE.provideEasyPhotoPicker(context);
        f.b.h_2.e(picker);
        return picker;
    }
}
