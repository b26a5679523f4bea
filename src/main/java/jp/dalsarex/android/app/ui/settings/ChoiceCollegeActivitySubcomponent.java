package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity;

/**
 * Declares nothing of its own. Everything comes from AndroidInjector, typed to
 * ChoiceCollegeActivity.
 */
public interface ChoiceCollegeActivitySubcomponent extends AndroidInjector<ChoiceCollegeActivity> {
  interface Builder extends AndroidInjector.Factory<ChoiceCollegeActivity> {
  }
}
