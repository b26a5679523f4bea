package jp.dalsarex.android.app.ui.user.follow;

import f.a.b_2;

/**
 * Typed on FollowActivity; its Builder must use the same type argument.
 */
public interface FollowActivitySubcomponent extends b_2<FollowActivity> {

    interface Builder extends b_2.a<FollowActivity> {
    }
}
