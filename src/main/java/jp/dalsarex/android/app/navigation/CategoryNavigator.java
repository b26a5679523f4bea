/*
 * Declares navigation to a category page by numeric id, to a feed item chosen by its FeedItemType
 * plus a record id, and to a search screen.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;

import jp.dalsarex.android.app.entity.FeedItemType;

public interface CategoryNavigator {

    void openCategoryPage(final Context context, final int categoryId);

    void openFeedItem(final Context context, final FeedItemType feedItemType, final int recId);

    void openSearch(final Context context, final String q, final String e);
}
