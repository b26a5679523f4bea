/*
 * Shows user tags in a RecyclerView, one row per tag with its name and a delete button, and keeps
 * the rows in step with the adapter's own list. Callers fill that list with setUserTags or
 * addUserTag and drop entries with remove, and each of these notifies the view. A delete tap is
 * only passed on to the OnClickDeleteButtonListener given at construction, so the row stays until
 * remove is called.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.UserTag;

public class SettingProfileUserTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;

    private List<UserTag> userTags;

    private OnClickDeleteButtonListener listener;

    public SettingProfileUserTagAdapter(Context context, OnClickDeleteButtonListener listener) {
        layoutInflater = LayoutInflater.from(context);
        userTags = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType always returns USER_TAG's ordinal, 0, so values()[0] maps the int back
        // to USER_TAG and every row gets this layout.
        switch (ViewType.values()[viewType]) {
            case USER_TAG:
                View userTagItemView = layoutInflater.inflate(
                        R.layout.recycler_item_text_with_delete_button, parent, false);
                viewHolder = new UserTagViewHolder(userTagItemView);
                break;
            default:
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (ViewType.values()[holder.getItemViewType()]) {
            case USER_TAG: {

                final UserTag userTag = userTags.get(position);
                UserTagViewHolder userTagViewHolder = (UserTagViewHolder) holder;
                userTagViewHolder.bindTo(userTag);

                // The click listener is set again on each bind, so a recycled holder reports the
                // tag now at its position rather than the one it showed before.
                userTagViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(userTag);
                        }
                    }
                });
                break;
            }
            default:
        }
    }

    @Override
    public int getItemCount() {
        return userTags.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType.USER_TAG.ordinal();
    }

    public enum ViewType {
        USER_TAG
    }

    public void setUserTags(List<UserTag> userTags) {
        this.userTags.clear();
        this.userTags.addAll(userTags);
        notifyDataSetChanged();
    }

    public void addUserTag(UserTag targetUserTag) {

        // Tags match by tagName alone: if a tag named "java" is already shown, adding another tag
        // named "java" leaves the list unchanged and sends no notification.
        boolean isAdd = true;
        for (UserTag userTag : userTags) {
            if (userTag.tagName.equals(targetUserTag.tagName)) {
                isAdd = false;
                break;
            }
        }

        if (isAdd) {
            this.userTags.add(targetUserTag);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so the view only learns of changes made through
     * it if the caller notifies the adapter.
     */
    public List<UserTag> getUserTags() {
        return userTags;
    }

    public void remove(UserTag userTag) {
        // The position is read before removal because the entry is gone afterwards; indexOf and
        // remove both match entries with equals.
        int index = userTags.indexOf(userTag);
        userTags.remove(userTag);
        notifyItemRemoved(index);
    }

    public static class UserTagViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view)
        AppCompatTextView textView;

        @BindView(R.id.delete_button)
        AppCompatImageButton deleteButton;

        public UserTagViewHolder(View itemView) {
            super(itemView);
            // Fills textView and deleteButton from itemView, so bindTo can use them once the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(UserTag userTag) {
            textView.setText(userTag.tagName);
        }
    }

    public interface OnClickDeleteButtonListener {
        public void onClick(UserTag userTag);
    }
}
