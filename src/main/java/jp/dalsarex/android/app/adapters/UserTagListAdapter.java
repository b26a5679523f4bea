package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.UserTag;
import jp.dalsarex.android.app.views.listitems.UserTagListItemView;

/**
 * Adapter for a plain ListView that shows user tags. Tags are only ever appended; nothing here
 * removes or replaces them.
 */
public class UserTagListAdapter extends BaseAdapter {

    /**
     * リストに表示するユーザーのタグのリスト
     */
    private List<UserTag> userTags;
    /**
     * レイアウト展開用
     */
    private LayoutInflater layoutInflater;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public UserTagListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        userTags = new ArrayList<>();
    }

    /**
     * タグ数を返す
     *
     * @return タグ数
     */
    @Override
    public int getCount() {
        return userTags.size();
    }

    /**
     * 指定した位置のタグを返す
     *
     * @param position リスト上のindex
     * @return タグ
     */
    @Override
    public UserTag getItem(int position) {
        return userTags.get(position);
    }

    /**
     * IDを返す
     *
     * @param position リスト上のindex
     * @return ID
     */
    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable. A tag keeps its id only because
        // addAll appends at the end.
        return position;
    }

    /**
     * ViewCell を返す
     *
     * @param position    リスト上のindex
     * @param convertView リスト上に表示されている ListItemView
     * @param parent      ListView
     * @return 表示に使うViewCell
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every recycled row came from inflateListItemView, because this adapter
        // offers only one view type.
        UserTagListItemView view =
                convertView == null ? inflateListItemView(parent) : (UserTagListItemView) convertView;
        view.bindTo(getItem(position));
        return view;
    }

    /**
     * リストに表示するアイテムの追加
     *
     * @param userTags 追加されるアイテム
     */
    public void addAll(List<UserTag> userTags) {
        // New tags go after the existing ones with no duplicate check. A null list throws
        // NullPointerException from ArrayList.addAll.
        this.userTags.addAll(userTags);
        notifyDataSetChanged();
    }

    /**
     * レイアウト展開する
     *
     * @param parent ViewGroup
     * @return inflateしたListItemView
     */
    private UserTagListItemView inflateListItemView(ViewGroup parent) {
        // attachToRoot is false so the ListView adds the row itself, while parent still supplies
        // the layout params.
        return (UserTagListItemView) layoutInflater.inflate(R.layout.list_item_user_tag, parent, false);
    }
}
