package jp.dalsarex.android.app.ui.college.document;

import f.a.b_2;

/**
 * Declares no members; it only fixes the type argument of b_2 to
 * CollegeDocumentShippingAddressFragment.
 */
public interface CollegeDocumentShippingAddressFragmentSubcomponent extends
    b_2<CollegeDocumentShippingAddressFragment> {

    interface CollegeDocumentShippingAddressFragmentSubcomponentFactory extends
        b_2.a<CollegeDocumentShippingAddressFragment> {

    }
}
