package jp.dalsarex.android.app.ui.user.search

import android.content.Context
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator

/**
 * ユーザー検索結果画面へのルーティングを行う Navigator オブジェクト
 */
class UserSearchNavigatorImpl : LearningMaterialNavigator {

    /**
     * Users who use the material.
     */
    override fun openMaterial(context: Context, material: LearningMaterial) {
        context.startActivity(UserSearchResultActivity.createLearningMaterialIntent(context, material))
    }

    /**
     * Users who carry the tag: the profile screens pass the name of the tapped tag.
     */
    override fun openMaterialById(context: Context, tagName: String) {
        context.startActivity(UserSearchResultActivity.createUserTagIntent(context, tagName))
    }

    /**
     * Users who share the study goal.
     */
    override fun openGoal(context: Context, goal: StudyGoal) {
        context.startActivity(UserSearchResultActivity.createStudyGoalIntent(context, goal))
    }
}
