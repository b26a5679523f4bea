package jp.dalsarex.android.app.ui.challenge;

import dagger.android.AndroidInjector;

/**
 * Supplies StudyChallengeActivity as the type argument of AndroidInjector and
 * AndroidInjector.Factory; adds no members.
 */
public interface StudyChallengeActivityComponent extends AndroidInjector<StudyChallengeActivity> {

    interface Builder extends AndroidInjector.Factory<StudyChallengeActivity> {
    }
}
