/*
 * Request body for SettingsService.updateProfileGoal, sending only the current goal text.
 */
package jp.dalsarex.android.app.network.apis;

public class SettingsUpdateProfileGoalRequest {

    /**
     * 今の目標
     */
    public String goal;
}
