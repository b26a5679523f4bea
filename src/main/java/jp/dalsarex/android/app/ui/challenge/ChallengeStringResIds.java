package jp.dalsarex.android.app.ui.challenge;

/**
 * Resource ids held as literals; they must be updated whenever resources are renumbered.
 */
public final class ChallengeStringResIds {
  public static final int CHALLENGE_TITLE = 2131951935;

  public static final int CHALLENGE_SUBTITLE = 2131951936;

  public static final int CHALLENGE_DESCRIPTION = 2131951948;

  public static final int CHALLENGE_ERROR = 2131951960;
}
