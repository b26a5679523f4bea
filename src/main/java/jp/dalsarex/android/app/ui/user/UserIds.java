/*
 * Collects view ids used on the user screens as int constants copied from R.id of this package, so
 * code can look views up by these names. The private constructor keeps the class a holder of
 * constants only.
 */
package jp.dalsarex.android.app.ui.user;

/**
 * View ids of the user screens and the views their bindings look up.
 */
public final class UserIds {
  private UserIds() {
  }

  /**
   * actionButton and action_button hold the same id, so a lookup with either returns the same
   * view.
   */
  public static final int actionButton = R.id.action_button;

  public static final int action_button = R.id.action_button;

  public static final int appBar = R.id.app_bar;

  public static final int appBarLayout = R.id.app_bar_layout;

  public static final int cancelButton = R.id.cancel_button;

  public static final int cardView = R.id.card_view;

  /**
   * chipGroup and chip_group are likewise one id under two names.
   */
  public static final int chipGroup = R.id.chip_group;

  public static final int chipTitle = R.id.chip_title;

  public static final int chip_group = R.id.chip_group;

  public static final int collapsingToolbar = R.id.collapsing_toolbar;

  public static final int contentLayout = R.id.content_layout;

  public static final int followButton = R.id.follow_button;

  public static final int frameContainer = R.id.frame_container;

  public static final int frameLayout = R.id.frame_layout;

  public static final int headerText = R.id.header_text;

  public static final int iconView = R.id.icon_view;

  public static final int infoIcon = R.id.info_icon;

  public static final int infoLayout = R.id.info_layout;

  public static final int infoText = R.id.info_text;

  public static final int label = R.id.label;

  public static final int leadingIcon = R.id.leading_icon;

  public static final int leadingLabel = R.id.leading_label;

  public static final int messageText = R.id.message_text;

  public static final int motionLayout = R.id.motion_layout;

  /**
   * One id can name views in several layouts; a lookup only finds a view within the hierarchy it
   * is run on.
   */
  public static final int progressBar = R.id.progress_bar;

  public static final int recyclerView = R.id.recycler_view;

  public static final int saveButton = R.id.save_button;

  public static final int tabLayout = R.id.tab_layout;

  public static final int tagGroup = R.id.tag_group;

  public static final int textInputLayout = R.id.text_input_layout;

  public static final int titleView = R.id.title_view;

  public static final int toolbar = R.id.toolbar;

  public static final int trailingIcon = R.id.trailing_icon;

  public static final int trailingLabel = R.id.trailing_label;

  /**
   * These are ids only. Nothing here checks that a view with the id exists in a given layout, so a
   * lookup can still return null.
   */
  public static final int viewPager = R.id.view_pager;
}
