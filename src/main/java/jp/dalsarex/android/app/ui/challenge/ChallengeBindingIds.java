package jp.dalsarex.android.app.ui.challenge;

/**
 * Field ids for data binding in the challenge module. _all and all (0) are the whole-object
 * notification.
 */
public final class ChallengeBindingIds {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int achieved = 2;
    public static final int challenge = 8;
    public static final int hidden = 34;
    public static final int studyChallenge = 73;
    public static final int viewModel = 87;
}
