package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.CollegeDocumentApi;
import jp.dalsarex.android.app.api.PostalCodeApi;
import jp.dalsarex.android.app.api.ShippingAddressApi;

/**
 * Combines the document, shipping-address and postal-code APIs into one repository. Each is
 * resolved lazily inside get().
 */
public final class CollegeDocumentsRepository_Factory implements Factory<CollegeDocumentsRepository> {
    private final Provider<CollegeDocumentApi> examProvider;

    private final Provider<ShippingAddressApi> scheduleProvider;

    private final Provider<PostalCodeApi> courseProvider;

    public CollegeDocumentsRepository_Factory(Provider<CollegeDocumentApi> examProvider, Provider<ShippingAddressApi> scheduleProvider, Provider<PostalCodeApi> courseProvider) {
        this.examProvider = examProvider;
        this.scheduleProvider = scheduleProvider;
        this.courseProvider = courseProvider;
    }

    public static CollegeDocumentsRepository_Factory create(Provider<CollegeDocumentApi> examProvider, Provider<ShippingAddressApi> scheduleProvider, Provider<PostalCodeApi> courseProvider) {
        return new CollegeDocumentsRepository_Factory(examProvider, scheduleProvider, courseProvider);
    }

    public static CollegeDocumentsRepository newInstance(CollegeDocumentApi examApi, ShippingAddressApi scheduleApi, PostalCodeApi courseApi) {
        return new CollegeDocumentsRepository(examApi, scheduleApi, courseApi);
    }

    @Override
    public CollegeDocumentsRepository get() {
        // Calls providers in CollegeDocumentApi, ShippingAddressApi, PostalCodeApi order, matching
        // the constructor. Each call returns a new CollegeDocumentsRepository.
        return newInstance(examProvider.get(), scheduleProvider.get(), courseProvider.get());
    }
}
