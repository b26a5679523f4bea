/*
 * Holds three boolean flags, each false until set otherwise.
 */
package jp.dalsarex.android.app.models;

public class NeedUpdate {

    public boolean job;
    public boolean profile;
    public boolean studyChallengeReport;

}
