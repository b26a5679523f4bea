/*
 * Maps each relationship type to its string resources. SocialRelationshipActivity uses titleResId
 * as the empty-list text and summaryResId as the toolbar title.
 */
package jp.dalsarex.android.app.ui.user.socialrelationship

import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipAction as SocialRelationshipType
import jp.dalsarex.android.app.ui.user.UserStrings

/**
 * Both getters cover every type in their when, so a new type needs a string in each.
 */
val SocialRelationshipType.titleResId: Int
    get() = when (this) {
        SocialRelationshipType.FAVORITE -> UserStrings.favoriteTitle
        SocialRelationshipType.BLOCK -> UserStrings.blockTitle
        SocialRelationshipType.MUTE -> UserStrings.muteTitle
    }

val SocialRelationshipType.summaryResId: Int
    get() = when (this) {
        SocialRelationshipType.FAVORITE -> UserStrings.favoriteSummary
        SocialRelationshipType.BLOCK -> UserStrings.blockSummary
        SocialRelationshipType.MUTE -> UserStrings.muteSummary
    }
