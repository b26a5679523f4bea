/*
 * Builds CollegeDocumentsRepository from three API providers held as fields; the constructor and
 * create store them unresolved, get() resolves them, and newInstance does the construction for
 * both get() and direct callers. The field names differ from the API type names: serviceProvider
 * carries CollegeDocumentApi, userDestinationServiceProvider carries ShippingAddressApi and
 * addressesServiceProvider carries PostalCodeApi.
 */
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
    private final Provider<CollegeDocumentApi> serviceProvider;

    private final Provider<ShippingAddressApi> userDestinationServiceProvider;

    private final Provider<PostalCodeApi> addressesServiceProvider;

    /**
     * The three parameters have distinct types, so passing one in the wrong slot fails to compile
     * rather than mixing up the APIs.
     */
    public CollegeDocumentsRepository_Factory(Provider<CollegeDocumentApi> serviceProvider, Provider<ShippingAddressApi> userDestinationServiceProvider, Provider<PostalCodeApi> addressesServiceProvider) {
        this.serviceProvider = serviceProvider;
        this.userDestinationServiceProvider = userDestinationServiceProvider;
        this.addressesServiceProvider = addressesServiceProvider;
    }

    public static CollegeDocumentsRepository_Factory create(Provider<CollegeDocumentApi> serviceProvider, Provider<ShippingAddressApi> userDestinationServiceProvider, Provider<PostalCodeApi> addressesServiceProvider) {
        return new CollegeDocumentsRepository_Factory(serviceProvider, userDestinationServiceProvider, addressesServiceProvider);
    }

    /**
     * Static and provider-free, so callers that already hold all three APIs can build a repository
     * without a factory instance.
     */
    public static CollegeDocumentsRepository newInstance(CollegeDocumentApi service, ShippingAddressApi userDestinationService, PostalCodeApi addressesService) {
        return new CollegeDocumentsRepository(service, userDestinationService, addressesService);
    }

    @Override
    public CollegeDocumentsRepository get() {
        // Calls providers in CollegeDocumentApi, ShippingAddressApi, PostalCodeApi order, matching
        // the constructor. Each call returns a new CollegeDocumentsRepository.
        return newInstance(serviceProvider.get(), userDestinationServiceProvider.get(), addressesServiceProvider.get());
    }
}
