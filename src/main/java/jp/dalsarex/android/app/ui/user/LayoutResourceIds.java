/*
 * Gathers the user module's layout resource ids as named int constants, one per layout, each
 * copied from R.layout of this package. The private constructor keeps the class a holder of
 * constants only.
 */
package jp.dalsarex.android.app.ui.user;

/**
 * Layouts of the user module's data-binding mapper.
 */
public final class LayoutResourceIds {
  private LayoutResourceIds() {
  }

  /**
   * Each value is a layout id, not a view: pass it to an inflater or to DataBindingUtil to build
   * the layout.
   */
  public static final int activity_social_relationship = R.layout.activity_social_relationship;

  public static final int activity_swipe_refresh_recycler = R.layout.activity_swipe_refresh_recycler;

  public static final int activity_user_detail = R.layout.activity_user_detail;

  public static final int activity_user_profile = R.layout.activity_user_profile;

  public static final int activity_user_search_result = R.layout.activity_user_search_result;

  public static final int activity_users_recommend = R.layout.activity_users_recommend;

  public static final int fragment_user_detail_report = R.layout.fragment_user_detail_report;

  public static final int fragment_user_profile = R.layout.fragment_user_profile;

  /**
   * Names here match the layout resource names exactly, unlike the aliases in UserLayoutIds.
   */
  public static final int list_item_user = R.layout.list_item_user;

  public static final int recycler_item_profile_basic_information = R.layout.recycler_item_profile_basic_information;

  public static final int recycler_item_profile_detail = R.layout.recycler_item_profile_detail;

  public static final int recycler_item_profile_privacy_visibility = R.layout.recycler_item_profile_privacy_visibility;

  public static final int recycler_item_user_with_button = R.layout.recycler_item_user_with_button;
}
