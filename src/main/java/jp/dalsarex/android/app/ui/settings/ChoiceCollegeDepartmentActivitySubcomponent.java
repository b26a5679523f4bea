package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity;

/**
 * Declares nothing of its own. Everything comes from b_2, typed to
 * ChoiceCollegeDepartmentActivity.
 */
public interface ChoiceCollegeDepartmentActivitySubcomponent extends b_2<ChoiceCollegeDepartmentActivity> {
  interface Builder extends b_2.a<ChoiceCollegeDepartmentActivity> {
  }
}
