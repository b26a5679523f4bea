package jp.dalsarex.android.app.ui.user.search;

import f.a.b_2;

/**
 * Both this subcomponent and its Builder are typed to UserSearchResultActivity.
 */
public interface UserSearchResultSubcomponent extends b_2<UserSearchResultActivity> {
  interface Builder extends b_2.a<UserSearchResultActivity> {
  }
}
