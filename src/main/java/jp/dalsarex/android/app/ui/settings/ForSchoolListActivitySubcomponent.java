package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolListActivity;

/**
 * Subcomponent for ForSchoolListActivity; it declares no members of its own.
 */
public interface ForSchoolListActivitySubcomponent extends b_2<ForSchoolListActivity> {

    /**
     * Type argument must match the enclosing interface's.
     */
    interface Builder extends b_2.a<ForSchoolListActivity> {}
}
