package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationActivity;

/**
 * Subcomponent for ForSchoolCodeRegistrationActivity; it declares no members of its own.
 */
public interface ForSchoolCodeRegistrationActivitySubcomponent extends b_2<ForSchoolCodeRegistrationActivity> {

    /**
     * Type argument must match the enclosing interface's.
     */
    interface Builder extends b_2.a<ForSchoolCodeRegistrationActivity> {}
}
