/*
 * Carries one friend request count as a public int.
 */
package jp.dalsarex.android.app.events;

public class FriendRequestCountUpdateEvent {
    public int count;

    public FriendRequestCountUpdateEvent(int count) {
        this.count = count;
    }
}
