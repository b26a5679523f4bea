/*
 * Backs a grid of users who gave a like, showing each one as a LikeUserGridItemView cell and
 * refreshing the grid whenever users are added or removed. Position serves as both the list index
 * and the item id.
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
import jp.dalsarex.android.app.models.LikeUser;
import jp.dalsarex.android.app.views.listitems.LikeUserGridItemView;

/**
 * “いいね” ユーザのグリッド用アダプター
 */
public class LikeUserGridAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    List<LikeUser> users;

    public LikeUserGridAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        users = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return this.users.size();
    }

    @Override
    public LikeUser getItem(int position) {
        return this.users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LikeUserGridItemView itemView;
        // Inflates a new cell only when the grid offers no recycled view; the cast in both
        // branches requires the layout's root to be a LikeUserGridItemView.
        if (convertView == null) {
            itemView = (LikeUserGridItemView) layoutInflater.inflate(R.layout.grid_item_like_user, parent, false);
        } else {
            itemView = (LikeUserGridItemView) convertView;
        }

        itemView.bindTo(users.get(position));

        return itemView;
    }

    public void addAll(List<LikeUser> users) {
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    public void add(LikeUser user) {
        this.users.add(user);
        notifyDataSetChanged();
    }

    public void removeByUsername(String username) {
        LikeUser removeUser = null;

        // Stops at the first user whose username matches, so only one entry is removed even if
        // several share the name.
        for (LikeUser user : this.users) {
            if (user.username.equals(username)) {
                removeUser = user;
                break;
            }
        }

        // With no match, the list stays unchanged and no refresh is triggered.
        if (removeUser != null) {
            users.remove(removeUser);
            notifyDataSetChanged();
        }
    }
}
