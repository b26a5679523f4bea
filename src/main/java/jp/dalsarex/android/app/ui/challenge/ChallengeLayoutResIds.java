/*
 * Holds one int constant named as a layout resource identifier.
 */
package jp.dalsarex.android.app.ui.challenge;

public final class ChallengeLayoutResIds {
  public static final int CHALLENGE_LAYOUT = 2131558409;
}
