/*
 * Holds two int constants, primaryLayoutId and secondaryLayoutId, each assigned once in the static
 * initializer.
 */
package jp.dalsarex.android.app.ui.challenge;

public final class ChallengeResourceIds {

    public static final int primaryLayoutId;

    public static final int secondaryLayoutId;

    static {
        primaryLayoutId = 2131230905;
        secondaryLayoutId = 2131230922;
    }

}
