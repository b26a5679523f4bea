package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity;

/**
 * Subcomponent for ChoiceUserTagsActivity; it declares no members of its own.
 */
public interface ChoiceUserTagsActivitySubcomponent extends b_2<ChoiceUserTagsActivity> {

    /**
     * Type argument must match the enclosing interface's.
     */
    interface Builder extends b_2.a<ChoiceUserTagsActivity> {}
}
