package jp.dalsarex.android.app.ui.user.follow;

import f.a.b_2;

import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity;

/**
 * Kept in the follow package although it targets SocialRelationshipActivity.
 */
public interface SocialRelationshipActivitySubcomponent
        extends b_2<SocialRelationshipActivity> {

    interface Builder
            extends b_2.a<SocialRelationshipActivity> {
    }
}
