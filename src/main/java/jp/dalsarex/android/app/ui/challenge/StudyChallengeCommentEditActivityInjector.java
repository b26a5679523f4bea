/*
 * Sets StudyChallengeCommentEditActivity.factory to the assisted CommentInputViewModel.Factory;
 * the field must be visible within the package.
 */
package jp.dalsarex.android.app.ui.challenge;

public final class StudyChallengeCommentEditActivityInjector {

    public static void injectAssistedFactory(StudyChallengeCommentEditActivity target, CommentInputViewModel.Factory factory) {
        target.factory = factory;
    }
}
