package jp.dalsarex.android.app.ui.challenge;

import dagger.android.AndroidInjector;

/**
 * Supplies StudyChallengeInputActivity as the type argument of AndroidInjector and
 * AndroidInjector.Factory; adds no members.
 */
public interface StudyChallengeInputActivityComponent extends AndroidInjector<StudyChallengeInputActivity> {

    interface Builder extends AndroidInjector.Factory<StudyChallengeInputActivity> {
    }
}
