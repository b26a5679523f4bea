package jp.dalsarex.android.app.ui.challenge;

import f.a.b_2;

/**
 * Supplies StudyChallengeInputActivity as the type argument of b_2 and b_2.a; adds no members.
 */
public interface StudyChallengeInputActivityComponent extends b_2<StudyChallengeInputActivity> {

    interface Builder extends b_2.a<StudyChallengeInputActivity> {
    }
}
