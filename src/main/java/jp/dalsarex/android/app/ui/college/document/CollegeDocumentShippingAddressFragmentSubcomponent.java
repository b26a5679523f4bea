package jp.dalsarex.android.app.ui.college.document;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument of AndroidInjector to
 * CollegeDocumentShippingAddressFragment.
 */
public interface CollegeDocumentShippingAddressFragmentSubcomponent extends
    AndroidInjector<CollegeDocumentShippingAddressFragment> {

    interface CollegeDocumentShippingAddressFragmentSubcomponentFactory extends
        AndroidInjector.Factory<CollegeDocumentShippingAddressFragment> {

    }
}
