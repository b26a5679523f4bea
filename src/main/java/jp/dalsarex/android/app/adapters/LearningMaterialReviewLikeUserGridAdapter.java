/*
 * Feeds a grid of users who liked a review from an in-memory list. getView fills a
 * LikeUserGridItemView for each position, and addAll, add and removeByUsername change the list and
 * ask the grid to redraw. Single likes go to the front, while batches are appended at the end.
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

public class LearningMaterialReviewLikeUserGridAdapter extends BaseAdapter{

    LayoutInflater layoutInflater;
    List<LikeUser> likeUsers;

    public LearningMaterialReviewLikeUserGridAdapter(final Context context) {
        layoutInflater = LayoutInflater.from(context);
        likeUsers = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return likeUsers.size();
    }

    @Override
    public LikeUser getItem(int position) {
        return likeUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final LikeUserGridItemView view;
        if (convertView == null) {
            view = (LikeUserGridItemView) layoutInflater.inflate(R.layout.grid_item_like_user, parent, false);
        } else {
            view = (LikeUserGridItemView) convertView;
        }
        view.bindTo(likeUsers.get(position));

        return view;
    }

    public void addAll(final List<LikeUser> likeUsers) {
        this.likeUsers.addAll(likeUsers);
        notifyDataSetChanged();
    }
    /**
     * Inserts at index 0 so the newest like shows first. Duplicates are not filtered here.
     */
    public void add(final LikeUser likeUser) {
        this.likeUsers.add(0, likeUser);
        notifyDataSetChanged();
    }


    /**
     * Removes only the first entry whose username equals the argument, found by a linear scan. If
     * nothing matches, the list is unchanged and no redraw is requested.
     */
    public void removeByUsername(String username) {
        LikeUser removed = null;
        for (final LikeUser likeUser : likeUsers) {
            if (likeUser.username.equals(username)) {
                removed = likeUser;
                break;
            }
        }
        if (removed != null) {
            likeUsers.remove(removed);
            notifyDataSetChanged();
        }
    }

}
