/*
 * Holds one page of timeline items, plus the current and next strings the server returns.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.TimelineItem;

public class TimelineResponse {
    public List<TimelineItem> timeline;
    public String current;
    public String next;
}
