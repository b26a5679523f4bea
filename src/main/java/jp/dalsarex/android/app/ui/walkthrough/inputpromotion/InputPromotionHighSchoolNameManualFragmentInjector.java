/*
 * Assigns the given ViewModelFactory for InputPromotionHighSchoolNameViewModel to the manual
 * fragment's factory field, with no other effect.
 */
package jp.dalsarex.android.app.ui.walkthrough.inputpromotion;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class InputPromotionHighSchoolNameManualFragmentInjector {
    public static void injectPresenter(InputPromotionHighSchoolNameManualFragment fragment,
                                ViewModelFactory<InputPromotionHighSchoolNameViewModel> factory) {
        fragment.factory = factory;
    }
}
