/*
 * FollowNavigator implements StudyNavigator by starting an activity for the given username from
 * each method. openShare and openRanking open FollowActivity's follow and follower lists, while
 * openEditor, openHistory and openDetails start the intents from SocialRelationshipActivity's
 * newMuteIntent, newBlockIntent and newFavoriteIntent. It holds no fields, so one instance can
 * serve every call.
 */
package jp.dalsarex.android.app.ui.user.follow

import android.content.Context
import jp.dalsarex.android.app.navigation.StudyNavigator
import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity

/**
 * フォロー一覧のルーティングを行う Navigator オブジェクト
 */
class FollowNavigator : StudyNavigator {

    override fun openShare(context: Context, username: String) {
        context.startActivity(FollowActivity.createFollowIntent(context, username))
    }

    override fun openRanking(context: Context, username: String) {
        context.startActivity(FollowActivity.createFollowerIntent(context, username))
    }

    override fun openEditor(context: Context, username: String) {
        context.startActivity(SocialRelationshipActivity.newMuteIntent(context, username))
    }

    override fun openHistory(context: Context, username: String) {
        context.startActivity(SocialRelationshipActivity.newBlockIntent(context, username))
    }

    override fun openDetails(context: Context, username: String) {
        context.startActivity(SocialRelationshipActivity.newFavoriteIntent(context, username))
    }
}
