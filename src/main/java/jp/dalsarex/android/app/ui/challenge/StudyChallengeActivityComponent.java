package jp.dalsarex.android.app.ui.challenge;

import dagger.android.AndroidInjector;

/**
 * Supplies StudyChallengeActivity as the type argument of b_2 and b_2.a; adds no members.
 */
public interface StudyChallengeActivityComponent extends AndroidInjector<StudyChallengeActivity> {

    interface Builder extends AndroidInjector.Factory<StudyChallengeActivity> {
    }
}
