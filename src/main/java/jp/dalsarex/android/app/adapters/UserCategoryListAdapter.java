/*
 * Adapts a list of UserCategory values supplied by the caller to a list widget, inflating a
 * UserCategoryListItemView for each new row and rebinding recycled ones. The list is kept as
 * passed in and nothing here changes it or sends change notifications, so updates to it are up to
 * the caller.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.UserCategory;
import jp.dalsarex.android.app.views.listitems.UserCategoryListItemView;

public class UserCategoryListAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    List<UserCategory> userCategories;

    public UserCategoryListAdapter(Context context, List<UserCategory> userCategories) {
        layoutInflater = LayoutInflater.from(context);
        this.userCategories  = userCategories;
    }

    @Override
    public int getCount() {
        return userCategories.size();
    }

    @Override
    public UserCategory getItem(int position) {
        return userCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, not anything taken from the category.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserCategoryListItemView view;
        if (convertView == null) {
            // The cast requires the root of list_item_user_category to be a
            // UserCategoryListItemView.
            view = (UserCategoryListItemView) layoutInflater.inflate(R.layout.list_item_user_category, parent, false);
        } else {
            view = (UserCategoryListItemView) convertView;
        }
        view.bindTo(userCategories.get(position));
        return view;
    }
}
