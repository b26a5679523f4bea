/*
 * Members-injection helpers: each static method writes one dependency straight into a field of the
 * given MeasurementService, with no null check and no other effect.
 */
package jp.dalsarex.android.app.ui.record.service;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.repository.BookshelfRepository;
import jp.dalsarex.android.app.repository.MeasurementRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class MeasurementServiceInjector {
    /**
     * Stores the BookshelfRepository in timerStore.
     */
    public static void injectMeasurementRepository(MeasurementService measurementService, BookshelfRepository bookshelfRepository) {
        measurementService.timerStore = bookshelfRepository;
    }

    /**
     * Stores the AccountNavigator in homeRouter.
     */
    public static void injectTimeCounter(MeasurementService measurementService, AccountNavigator accountNavigator) {
        measurementService.homeRouter = accountNavigator;
    }

    /**
     * Stores the PreferencesRepository in settings.
     */
    public static void injectUserRepository(MeasurementService measurementService, PreferencesRepository preferencesRepository) {
        measurementService.settings = preferencesRepository;
    }

    /**
     * Stores the MeasurementRepository in repository.
     */
    public static void injectSettingsRepository(MeasurementService measurementService, MeasurementRepository measurementRepository) {
        measurementService.repository = measurementRepository;
    }
}
