/*
 * Builds an EasyImage picker for injection. get() asks the Context provider for a Context on every
 * call, and provideEasyPhotoPicker hands it to ApplicationModule.INSTANCE and throws if the module
 * returns null.
 */
package jp.dalsarex.android.app.di;

import pl.aprilapps.easyphotopicker.EasyImage;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

public final class EasyPhotoPickerFactory implements Factory<EasyImage> {
    private final Provider<Context> contextProvider;

    public EasyPhotoPickerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public EasyImage get() {
        // Nothing is cached here, so every get() call runs the module method again.
        return provideEasyPhotoPicker(contextProvider.get());
    }

    public static EasyPhotoPickerFactory create(Provider<Context> contextProvider) {
        return new EasyPhotoPickerFactory(contextProvider);
    }

    public static EasyImage provideEasyPhotoPicker(Context context) {
        EasyImage picker = ApplicationModule.INSTANCE.provideEasyPhotoPicker(context);
        Preconditions.checkNotNullFromProvides(picker);
        return picker;
    }
}
