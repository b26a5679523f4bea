package jp.dalsarex.android.app.ui.challenge;

import f.a.b_2;

/**
 * Supplies StudyChallengeActivity as the type argument of b_2 and b_2.a; adds no members.
 */
public interface StudyChallengeActivityComponent extends b_2<StudyChallengeActivity> {

    interface Builder extends b_2.a<StudyChallengeActivity> {
    }
}
