/*
 * Shows users in a list widget in one of three row styles, fixed at construction by displayType.
 * getView inflates or reuses the row view for that style and binds the user at the given position;
 * addAll appends users and redraws the whole list.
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
import jp.dalsarex.android.app.UsersActivity;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.views.listitems.UserListItemDetailView;
import jp.dalsarex.android.app.views.listitems.UserListItemMyFriendView;
import jp.dalsarex.android.app.views.listitems.UserListItemSimpleView;

public class UserListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Set once, so every row uses the same style and every recycled view is of the class getView
     * casts it to.
     */
    private UsersActivity.DisplayType displayType;
    private List<User> users;

    public UserListAdapter(Context context, UsersActivity.DisplayType displayType) {
        layoutInflater = LayoutInflater.from(context);
        this.displayType = displayType;
        users = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public User getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from userId, so a row's id follows its user rather than its position.
        return users.get(position).userId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        switch (displayType) {
            case SIMPLE:
                UserListItemSimpleView viewSimple;
                if (view == null) {
                    viewSimple = (UserListItemSimpleView) layoutInflater.inflate(R.layout.list_item_user_simple, parent, false);
                    view = viewSimple;
                } else {
                    view = convertView;
                    // This cast holds because displayType never changes, so every recycled view
                    // was inflated by this same branch.
                    viewSimple = (UserListItemSimpleView) view;
                }
                viewSimple.bindTo(getItem(position));
                break;
            case DETAIL:
                UserListItemDetailView viewDetail;
                if (view == null) {
                    viewDetail = (UserListItemDetailView) layoutInflater.inflate(R.layout.list_item_user_detail, parent, false);
                    view = viewDetail;
                } else {
                    view = convertView;
                    viewDetail = (UserListItemDetailView) view;
                }
                viewDetail.bindTo(getItem(position));
                break;
            case MY_FRIEND:
                UserListItemMyFriendView viewMyFriend;
                if (view == null) {
                    viewMyFriend = (UserListItemMyFriendView) layoutInflater.inflate(R.layout.list_item_user_my_friend, parent, false);
                    view = viewMyFriend;
                } else {
                    view = convertView;
                    viewMyFriend = (UserListItemMyFriendView) view;
                }
                viewMyFriend.bindTo(getItem(position));
                break;
        }
        return view;
    }

    public void addAll(List<User> users) {
        this.users.addAll(users);
        // New users go to the end; the whole list is redrawn since BaseAdapter has no range
        // notifications.
        notifyDataSetChanged();
    }
}
