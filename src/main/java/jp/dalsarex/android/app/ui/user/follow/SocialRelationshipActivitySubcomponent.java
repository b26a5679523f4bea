/*
 * Dagger Android injector for SocialRelationshipActivity, declared in the follow package; its
 * nested Builder is the factory Dagger uses to create the injector.
 */
package jp.dalsarex.android.app.ui.user.follow;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipActivity;

public interface SocialRelationshipActivitySubcomponent
        extends AndroidInjector<SocialRelationshipActivity> {

    interface Builder
            extends AndroidInjector.Factory<SocialRelationshipActivity> {
    }
}
