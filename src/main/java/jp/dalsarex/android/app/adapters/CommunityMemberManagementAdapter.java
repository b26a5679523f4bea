/*
 * Shows a community's members as rows followed by one trailing progress row, and removes a member
 * after a confirm dialog and a ban request. Members are appended page by page through addMembers,
 * and setLoading toggles the spinner in the last row. Each MemberViewHolder keeps the community
 * key and the user bound last. On a successful ban response it calls the adapter's listener, which
 * drops that user from members and notifies the RecyclerView. The listener scrolls the attached
 * RecyclerView's layout manager, so removal expects the adapter to be attached first.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.UserDetailActivity;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesService;
import jp.dalsarex.android.app.network.apis.CommunitiesUsernameRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityMemberManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * The ordinals serve as RecyclerView view-type ints and are mapped back with
	 * values()[viewType], so the order of the constants matters.
	 */
	public enum ViewType {
		MEMBER ,
		PROGRESS_BAR,
	}

	private LayoutInflater layoutInflater;
	/**
	 * Set only in onAttachedToRecyclerView and used by the removal listener to scroll, so it is
	 * null until the adapter is attached.
	 */
	private RecyclerView recyclerView;

	private String communityKeyName;
	/**
	 * Compared with each member's username, and the matching row hides its remove button.
	 */
	private String myUsername;

	private List<User> members;

	private MemberViewHolder.OnMemberViewHolderInteractionListener memberViewHolderInteractionListener;

	/**
	 * Read when the trailing progress row is bound, and changed only through setLoading.
	 */
	private boolean isLoading;

	public static class MemberViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.user_image_view)
		UserImageView userImageView;

		@BindView(R.id.nickname_text_view)
		AppCompatTextView nicknameTextView;

		@BindView(R.id.remove_button)
		AppCompatButton removeButton;

		@BindString(R.string.community_remove_member_confirm_format)
		String StringCommunityRemoveMemberConfirmFormat;

		@BindString(R.string.community_remove_member)
		String stringCommunityRemoveMember;

		@BindString(R.string.cancel)
		String stringCancel;

		public interface OnMemberViewHolderInteractionListener {
			void onMemberViewHolderRemoveMember(User user);
		}

		private String communityKeyName;
		private User user;
		private OnMemberViewHolderInteractionListener listener;

		/**
		 * The community key is fixed when the holder is created. Every holder gets the adapter's
		 * key, so reusing holders across positions does not change which community a ban targets.
		 */
		public MemberViewHolder(View itemView, String communityKeyName) {
			super(itemView);

			ButterKnife.bind(this, itemView);

			this.communityKeyName = communityKeyName;
		}

		/**
		 * Passing isAdmin true hides the remove button, and the adapter passes true for the row
		 * whose username equals myUsername. The row click opens UserDetailActivity for this user.
		 * The click listener is replaced on every bind because holders are reused for other users.
		 */
		public void bindTo(User user, boolean isAdmin, OnMemberViewHolderInteractionListener listener) {
			userImageView.bindTo(user.username, user.userImageUrl);
			nicknameTextView.setText(user.nickname);
			if (isAdmin) {
				removeButton.setVisibility(View.GONE);
			} else {
				removeButton.setVisibility(View.VISIBLE);
			}
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(itemView.getContext(), UserDetailActivity.class);
					intent.putExtra("key_username", user.username);    // 渡したいデータのキーとデータの値
					itemView.getContext().startActivity(intent);
				}
			});
			// A tap on the remove button reads these fields, so it acts on the user bound last.
			this.user = user;
			this.listener = listener;
		}

		@OnClick(R.id.remove_button)
		void removeButtonClickListener() {
			// Taking local copies means the dialog and the later network callback act on the user
			// shown when the button was tapped, even if the holder is rebound before the server
			// answers.
			final User bannedUser = user;
			final OnMemberViewHolderInteractionListener bannedListener = listener;
			// The user's nickname is formatted into the confirm pattern. The positive button sends
			// the ban, and the cancel button has no listener, so it only closes the dialog.
			AlertDialogUtil.showAlertDialog(itemView.getContext(), null, String.format(Locale.getDefault(), StringCommunityRemoveMemberConfirmFormat, bannedUser.nickname), stringCommunityRemoveMember, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					CommunitiesUsernameRequest request = new CommunitiesUsernameRequest();
					request.username = bannedUser.username;
					NetworkManager.instance().service(CommunitiesService.class).ban(communityKeyName, request).enqueue(new Callback<Void>() {

						@Override
						public void onResponse(Call<Void> call, Response<Void> response) {
							// Only a 2xx response reports the removal, so an error status or a
							// network failure leaves the row in the list.
							if (response.isSuccessful()) {
								Tracker.tracking("CommunityMemberManagement/Remove");
								if (bannedListener != null) {
									bannedListener.onMemberViewHolderRemoveMember(bannedUser);
								}
							}
						}

						@Override
						public void onFailure(Call<Void> call, Throwable t) {
							// do nothing
						}
					});
				}
			}, stringCancel, null);
		}

	}

	public CommunityMemberManagementAdapter(Context context, String communityKeyName, String myUsername) {
		layoutInflater = LayoutInflater.from(context);
		this.communityKeyName = communityKeyName;
		this.myUsername = myUsername;

		members = new ArrayList<>();

		memberViewHolderInteractionListener = new MemberViewHolder.OnMemberViewHolderInteractionListener() {
			@Override
			public void onMemberViewHolderRemoveMember(User user) {
				// indexOf matches with User.equals. If the user is no longer in the list, it
				// returns -1 and the method stops, so no wrong row is removed.
				int position = members.indexOf(user);
				if (position < 0) {
					return;
				}
				members.remove(position);
				notifyItemRemoved(position);
				recyclerView.getLayoutManager().scrollToPosition(position);
			}
		};

		isLoading = false;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);

		this.recyclerView = recyclerView;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		// A viewType outside 0..1 throws ArrayIndexOutOfBoundsException here. The switch has no
		// default, so holder stays null only if a new constant is added without a case.
		switch (ViewType.values()[viewType]) {
			case MEMBER:
				View memberItemView = layoutInflater.inflate(R.layout.recycler_item_community_member_management_member, parent, false);
				holder = new MemberViewHolder(memberItemView, communityKeyName);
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
			case MEMBER:
				// The position indexes members directly, which works because the progress row is
				// always last, after every member.
				User user = members.get(position);
				MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
				memberViewHolder.bindTo(user, user.username.equals(myUsername), memberViewHolderInteractionListener);
				break;
			case PROGRESS_BAR:
				ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
				progressViewHolder.show(isLoading);
				break;
		}
	}

	@Override
	public int getItemCount() {
		// One extra row for the progress item, so with 0 members the count is 1 and the only row
		// is the spinner.
		return members.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// With 3 members the count is 4, so position 3 is the progress row and positions 0 to 2
		// are members.
		if (position == getItemCount() - 1) {
			return ViewType.PROGRESS_BAR.ordinal();
		} else {
			return ViewType.MEMBER.ordinal();
		}
	}

	/**
	 * New members go in before the progress row. For example, with 3 existing and 2 added,
	 * positions 3 and 4 are reported as inserted and the progress row moves from 3 to 5.
	 */
	public void addMembers(List<User> members) {
		int beforeCount = this.members.size();
		this.members.addAll(members);
		notifyItemRangeInserted(beforeCount, members.size());
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
		// Only the last position is rebound, and onBindViewHolder then reads the new isLoading for
		// the progress row.
		notifyItemChanged(getItemCount() - 1);
	}
}
