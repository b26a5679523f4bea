package jp.dalsarex.android.app.ui.timeline;

/**
 * Layout ids of the timeline module, under the names its mapper (upper case) and its screens use.
 */
public final class TimelineLayout {
  public static final int ACTIVITY_ARTICLE_DETAIL = R.layout.activity_article_detail;
  public static final int ACTIVITY_LIKE_USERS = R.layout.activity_like_users;
  public static final int ACTIVITY_TIMELINE_ARTICLE_BY_TAG = R.layout.activity_timeline_article_by_tag;
  public static final int RECYCLER_ITEM_TIMELINE_ARTICLE = R.layout.recycler_item_timeline_article;
  public static final int RECYCLER_ITEM_TIMELINE_ARTICLE_TOP = R.layout.recycler_item_timeline_article_top;

  public static final int activityArticleDetail = ACTIVITY_ARTICLE_DETAIL;
  public static final int activityTimelineArticleByTag = ACTIVITY_TIMELINE_ARTICLE_BY_TAG;
  /** The first, large row of ArticleAdapter. */
  public static final int headerLayout = RECYCLER_ITEM_TIMELINE_ARTICLE_TOP;
  public static final int itemLayout = RECYCLER_ITEM_TIMELINE_ARTICLE;

  private TimelineLayout() {
  }
}
