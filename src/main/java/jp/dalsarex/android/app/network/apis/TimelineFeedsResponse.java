/*
 * Response for a feed page: the list of feed items plus a current string and a next string.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.TimelineFeedItem;

public class TimelineFeedsResponse {
    public String current;
    public List<TimelineFeedItem> feeds;
    public String next;
}
