/*
 * Supplies friend requests to an AdapterView through BaseAdapter: the list starts empty, addAll
 * appends new requests and redraws, and getView binds each request to a FriendRequestListItemView
 * row, reusing a recycled row when one is passed in.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.FriendRequest;
import jp.dalsarex.android.app.views.listitems.FriendRequestListItemView;

public class FriendRequestListAdapter extends BaseAdapter {

    private List<FriendRequest> friendRequests;

    private LayoutInflater layoutInflater;

    public FriendRequestListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        friendRequests = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return friendRequests.size();
    }

    @Override
    public FriendRequest getItem(int i) {
        return friendRequests.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, not values taken from the request.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FriendRequestListItemView friendRequestListItemView;
        // A null view means nothing to recycle, so a fresh row is inflated; a recycled view is
        // cast directly, as every row this adapter returns is that type.
        if (view == null) {
            friendRequestListItemView =
                    (FriendRequestListItemView) layoutInflater.inflate(R.layout.list_item_friend_request, viewGroup, false);
        } else {
            friendRequestListItemView = (FriendRequestListItemView) view;
        }
        friendRequestListItemView.bindTo(getItem(i), "friendRequests");
        return friendRequestListItemView;
    }

    public void addAll(List<FriendRequest> friendRequests) {
        // Elements are copied into the adapter's own list, so repeated calls accumulate.
        this.friendRequests.addAll(friendRequests);

        notifyDataSetChanged();
    }
}
