package jp.dalsarex.android.app.ui.walkthrough.inputpromotion;

import dagger.android.AndroidInjector;

public interface InputPromotionHighSchoolNameFragmentSubcomponent extends AndroidInjector<InputPromotionHighSchoolNameFragment> {
    /**
     * Declares nothing itself; create(instance) is inherited from AndroidInjector.Factory.
     */
    interface Builder extends AndroidInjector.Factory<InputPromotionHighSchoolNameFragment> {

    }
}
