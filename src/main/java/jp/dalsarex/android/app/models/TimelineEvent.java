/*
 * Common contract for timeline entries: each reports its feed type.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.enums.TimelineFeedType;

public interface TimelineEvent {
    TimelineFeedType getEventType();
}
