package jp.dalsarex.android.app.ui.user.search;

import f.a.b_2;

/**
 * Both this subcomponent and its Builder are typed to UsersRecommendActivity.
 */
public interface UsersRecommendSubcomponent extends b_2<UsersRecommendActivity> {
  interface Builder extends b_2.a<UsersRecommendActivity> {
  }
}
