package jp.dalsarex.android.app.di;

import android.content.Context;

import jp.dalsarex.android.app.repository.MeasurementRepository;
import jp.dalsarex.android.app.ui.common.util.ActivityChecker;

/**
 * Produces an ActivityChecker. helperProvider supplies the MeasurementRepository, not a helper
 * type.
 */
public final class CommonUtilFactory implements f.b.d_2<ActivityChecker> {
    private final g.a.a<Context> contextProvider;

    private final g.a.a<MeasurementRepository> helperProvider;

    public CommonUtilFactory(g.a.a<Context> contextProvider,
                             g.a.a<MeasurementRepository> helperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public ActivityChecker get() {
        // Both providers are read on each call, context first, then repository.
        return provideCommonUtil(contextProvider.get(), helperProvider.get());
    }

    public static CommonUtilFactory create(g.a.a<Context> contextProvider,
                                           g.a.a<MeasurementRepository> helperProvider) {
        return new CommonUtilFactory(contextProvider, helperProvider);
    }

    /**
     * The checker comes from ApplicationModule.provideImageSelector, so changing that module
     * method changes what this factory hands out.
     */
    public static ActivityChecker provideCommonUtil(Context context,
                                                    MeasurementRepository measurementRepository) {
        ActivityChecker checker = ApplicationModule.INSTANCE.provideImageSelector(context, measurementRepository);
        f.b.h_2.e(checker);
        return checker;
    }
}
