package jp.dalsarex.android.app.ui.challenge;

import dagger.android.AndroidInjector;

/**
 * Supplies StudyChallengeCommentEditActivity as the type argument of AndroidInjector and
 * AndroidInjector.Factory; adds no members.
 */
public interface StudyChallengeCommentEditActivityComponent
    extends AndroidInjector<StudyChallengeCommentEditActivity> {

    interface Builder extends AndroidInjector.Factory<StudyChallengeCommentEditActivity> {
    }
}
