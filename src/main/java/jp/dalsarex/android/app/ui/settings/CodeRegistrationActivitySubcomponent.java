package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity;

/**
 * Subcomponent for CodeRegistrationActivity; it declares no members of its own.
 */
public interface CodeRegistrationActivitySubcomponent extends b_2<CodeRegistrationActivity> {

    /**
     * Type argument must match the enclosing interface's.
     */
    interface Builder extends b_2.a<CodeRegistrationActivity> {}
}
