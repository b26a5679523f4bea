/*
 * Dagger-Android injector type for InputPromotionHighSchoolNameActivity, with a nested Builder
 * that is the AndroidInjector.Factory for the same activity.
 */
package jp.dalsarex.android.app.ui.walkthrough.inputpromotion;

import dagger.android.AndroidInjector;

public interface InputPromotionHighSchoolNameActivitySubcomponent extends AndroidInjector<InputPromotionHighSchoolNameActivity> {
    interface Builder extends AndroidInjector.Factory<InputPromotionHighSchoolNameActivity> {

    }
}
