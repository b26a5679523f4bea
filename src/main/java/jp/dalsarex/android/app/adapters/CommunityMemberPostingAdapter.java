/*
 * Lists friends with a check box each, followed by one progress row, and records which friends are
 * checked. Friends arrive page by page through addFriends, and the selection is read back through
 * checkedFriends(). Each bind sets the box from checkedFriends.contains. A check change flows from
 * the box through FriendViewHolder to the adapter listener, which adds or removes the user. The
 * selection lives in the adapter rather than in rows, so recycled holders show the right state.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.parts.UserDetailPartView;

public class CommunityMemberPostingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public enum ViewType {
		FRIEND ,
		PROGRESS_BAR,
	}

	private LayoutInflater layoutInflater;

	private List<User> friends;
	/**
	 * Membership tests use User.equals. checkedFriends() returns this same list, so callers see
	 * live changes and their edits affect later binds.
	 */
	private List<User> checkedFriends;

	private FriendViewHolder.OnFriendViewHolderInteractionListener friendViewHolderInteractionListener;

	private boolean isLoading;

	public static class FriendViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.user_detail_part_view)
		UserDetailPartView userDetailPartView;

		@BindView(R.id.check_box)
		AppCompatCheckBox checkBox;

		public interface OnFriendViewHolderInteractionListener {
			void onFriendViewHolderChangeCheck(User user, boolean check);
		}

		private OnFriendViewHolderInteractionListener listener;

		public FriendViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}

		public void bindTo(User user, boolean check, OnFriendViewHolderInteractionListener listener) {
			// The listener is cleared before setChecked so that a change callback fired by
			// setChecked while binding reports nothing.
			userDetailPartView.bindUser(user);
			this.listener = null;
			checkBox.setChecked(check);
			// Tapping anywhere in the row toggles the box, and that goes through the same change
			// callback as a direct tap on the box.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					checkBox.setChecked(!checkBox.isChecked());
				}
			});
			this.listener = listener;
		}

		@OnCheckedChanged(R.id.check_box)
		void checkBoxCheckedChangeListener(boolean isChecked) {
			if (listener != null) {
				// The user is taken from the detail view rather than from a field of this holder.
				listener.onFriendViewHolderChangeCheck(userDetailPartView.user(), isChecked);
			}
		}

	}

	public CommunityMemberPostingAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);

		friends = new ArrayList<>();
		checkedFriends = new ArrayList<>();

		friendViewHolderInteractionListener = new FriendViewHolder.OnFriendViewHolderInteractionListener() {
			@Override
			public void onFriendViewHolderChangeCheck(User user, boolean check) {
				// List.remove(Object) removes only the first equal entry, and does nothing if the
				// user is absent.
				if (check) {
					checkedFriends.add(user);
				} else {
					checkedFriends.remove(user);
				}
			}
		};

		isLoading = false;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		switch (ViewType.values()[viewType]) {
			case FRIEND:
				View friendItemView = layoutInflater.inflate(R.layout.recycler_item_community_member_posting_friend, parent, false);
				holder = new FriendViewHolder(friendItemView);
				break;
			case PROGRESS_BAR:
				View progressBarItemView = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.recycler_item_progress, parent, false);
				holder = new ProgressViewHolder(progressBarItemView);
				break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (ViewType.values()[holder.getItemViewType()]) {
			case FRIEND:
				User user = friends.get(position);
				FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
				// Restores the stored check state so a recycled holder does not keep the previous
				// friend's box.
				friendViewHolder.bindTo(user, checkedFriends.contains(user), friendViewHolderInteractionListener);
				break;
			case PROGRESS_BAR:
				ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
				progressViewHolder.show(isLoading);
				break;
		}
	}

	@Override
	public int getItemCount() {
		// Adds one row for the progress item, which always sits after the last friend.
		return friends.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// With 2 friends the count is 3, so position 2 is the progress row and positions 0 and 1
		// are friends.
		if (position == getItemCount() - 1) {
			return ViewType.PROGRESS_BAR.ordinal();
		} else {
			return ViewType.FRIEND.ordinal();
		}
	}

	/**
	 * Inserted rows start at the old friend count, just before the progress row. For example, with
	 * 4 existing and 3 added, positions 4 to 6 are reported as inserted.
	 */
	public void addFriends(List<User> friends) {
		int beforeCount = this.friends.size();
		this.friends.addAll(friends);
		notifyItemRangeInserted(beforeCount, friends.size());
	}

	public List<User> checkedFriends() {
		return checkedFriends;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
		// Only the last row is rebound, and binding the progress row applies the new isLoading.
		notifyItemChanged(getItemCount() - 1);
	}
}
