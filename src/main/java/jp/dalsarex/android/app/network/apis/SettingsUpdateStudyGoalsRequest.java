/*
 * Request body sending a list of study goal strings under the study_goals key.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsUpdateStudyGoalsRequest {
    @SerializedName("study_goals")
    public List<String> studyGoals;
}
