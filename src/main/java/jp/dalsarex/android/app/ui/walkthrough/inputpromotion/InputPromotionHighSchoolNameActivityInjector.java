/*
 * Assigns the given ViewModelFactory for InputPromotionHighSchoolNameViewModel to the activity's
 * factory field and does nothing else.
 */
package jp.dalsarex.android.app.ui.walkthrough.inputpromotion;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class InputPromotionHighSchoolNameActivityInjector {
    public static void injectPresenter(InputPromotionHighSchoolNameActivity activity, ViewModelFactory<InputPromotionHighSchoolNameViewModel> factory) {
        activity.factory = factory;
    }
}
