package jp.dalsarex.android.app.ui.challenge;

import f.a.b_2;

/**
 * Supplies StudyChallengeCommentEditActivity as the type argument of b_2 and b_2.a; adds no
 * members.
 */
public interface StudyChallengeCommentEditActivityComponent
    extends b_2<StudyChallengeCommentEditActivity> {

    interface Builder extends b_2.a<StudyChallengeCommentEditActivity> {
    }
}
