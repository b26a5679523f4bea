/*
 * Writes three injected values into the shipping address fragment, one per method. A
 * CollegeDocumentViewModel factory and a CollegeDocumentShippingAddressViewModel factory each go
 * into their own field, along with an EducationNavigator.
 */
package jp.dalsarex.android.app.ui.college.document;

import jp.dalsarex.android.app.navigation.EducationNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDocumentShippingAddressFragmentMembersInjector {

    public static void injectAndroidInjector(CollegeDocumentShippingAddressFragment instance,
        ViewModelFactory<CollegeDocumentViewModel> collegeDocumentFactory) {
        instance.collegeDocumentFactory = collegeDocumentFactory;
    }

    public static void injectAndroidInjector2(CollegeDocumentShippingAddressFragment instance,
        ViewModelFactory<CollegeDocumentShippingAddressViewModel> shippingAddressFactory) {
        instance.shippingAddressFactory = shippingAddressFactory;
    }

    /**
     * Stores the EducationNavigator argument into the settingRouter field.
     */
    public static void injectImageLoader(CollegeDocumentShippingAddressFragment instance,
        EducationNavigator settingRouter) {
        instance.settingRouter = settingRouter;
    }
}
