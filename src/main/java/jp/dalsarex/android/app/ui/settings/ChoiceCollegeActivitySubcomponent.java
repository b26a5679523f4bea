package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity;

/**
 * Declares nothing of its own. Everything comes from b_2, typed to ChoiceCollegeActivity.
 */
public interface ChoiceCollegeActivitySubcomponent extends b_2<ChoiceCollegeActivity> {
  interface Builder extends b_2.a<ChoiceCollegeActivity> {
  }
}
