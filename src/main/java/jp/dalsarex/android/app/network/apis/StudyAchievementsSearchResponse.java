/*
 * Response wrapping a list of StudyAchievement models in the achievements field.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.StudyAchievement;

/**
 * StudyAchievementsSearchResponse.
 */
public class StudyAchievementsSearchResponse {

    public List<StudyAchievement> achievements;

}
