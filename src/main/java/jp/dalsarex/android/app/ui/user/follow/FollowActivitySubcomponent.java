/*
 * Dagger Android injector for FollowActivity; its nested Builder is the factory Dagger uses to
 * create the injector.
 */
package jp.dalsarex.android.app.ui.user.follow;

import dagger.android.AndroidInjector;

public interface FollowActivitySubcomponent extends AndroidInjector<FollowActivity> {

    interface Builder extends AndroidInjector.Factory<FollowActivity> {
    }
}
