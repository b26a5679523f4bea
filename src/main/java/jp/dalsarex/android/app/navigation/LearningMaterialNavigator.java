/*
 * Declares opening a learning material either from a full LearningMaterial object or from its id
 * alone, and opening a screen for a StudyGoal.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

import jp.dalsarex.android.app.entity.network.LearningMaterial;
import jp.dalsarex.android.app.entity.network.StudyGoal;

/**
 * 教材に関するナビゲーション制御
 */
public interface LearningMaterialNavigator {

    void openMaterial(final Context context, final LearningMaterial material);

    void openMaterialById(final Context context, final String materialId);

    void openGoal(final Context context, final StudyGoal goal);
}
