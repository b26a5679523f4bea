package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity;

/**
 * Subcomponent for ChoiceHighSchoolActivity; it declares no members of its own.
 */
public interface ChoiceHighSchoolActivitySubcomponent extends b_2<ChoiceHighSchoolActivity> {

    /**
     * Type argument must match the enclosing interface's.
     */
    interface Builder extends b_2.a<ChoiceHighSchoolActivity> {
    }
}
