/*
 * Two event kinds; LikeUsersViewModelFactory.create takes one of them alongside an item id.
 */
package jp.dalsarex.android.app.ui.timeline;

public enum TimelineEventType {
  TIMELINE_EVENT,
  LEARNING_MATERIAL_REVIEW
}
