package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity;

/**
 * Declares nothing of its own. Everything comes from AndroidInjector, typed to
 * ChoiceCollegeDepartmentActivity.
 */
public interface ChoiceCollegeDepartmentActivitySubcomponent extends AndroidInjector<ChoiceCollegeDepartmentActivity> {
  interface Builder extends AndroidInjector.Factory<ChoiceCollegeDepartmentActivity> {
  }
}
