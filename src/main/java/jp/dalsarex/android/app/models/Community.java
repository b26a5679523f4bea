/*
 * Models a community with Gson-mapped fields and permission flags, and wraps the communities
 * service for listing, showing, deleting, joining and leaving. Every static call gets the service
 * from NetworkManager through getCommunitiesService. All but the two index overloads return the
 * service's Observable unchanged. The index overloads add a has-more flag to the list, each
 * computing it differently. isOfficial reads the badge type on an instance.
 */
package jp.dalsarex.android.app.models;

import android.support.v4.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.enums.BadgeType;
import jp.dalsarex.android.app.enums.CommunityJoinPermission;
import jp.dalsarex.android.app.enums.CommunityPermission;
import jp.dalsarex.android.app.models.queryparameters.CommunitiesQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesIndexResponse;
import jp.dalsarex.android.app.network.apis.CommunitiesService;

import rx.Observable;
import rx.functions.Func1;

public class Community implements Serializable {

	@SerializedName("community_key_name")
	public String communityKeyName;

	@SerializedName("community_name")
	public String communityName;

	@SerializedName("front_message")
	public String frontMessage;

	@SerializedName("community_image_url")
	public String communityImageUrl;

	@SerializedName("admin_nickname")
	public String adminNickname;

	@SerializedName("admin_username")
	public String adminUsername;

	@SerializedName("admin_user_page_url")
	public String adminUserPageUrl;

	@SerializedName("admin_user_image_url")
	public String adminUserImageUrl;

	@SerializedName("admin_organizations")
	public List<UserOrganization> adminOrganizations;

	@SerializedName("admin_user_kinds")
	public List<String> adminUserKinds;

	@SerializedName("community_type")
	public String communityType;

	@SerializedName("member_count")
	public int memberCount;

	@SerializedName("created_at")
	public String createdAt;

	@SerializedName("community_page_url")
	public String communityPageUrl;

	public boolean isOwner;

	public User admin;

	public BadgeType badgeType;

	public boolean canCreateTopic;

	public boolean canJoin;

	public boolean isHidden;

	public boolean joining;

	/**
	 * Unlike the other flags this is a boxed Boolean, so it can be null, and unboxing it directly
	 * would throw.
	 */
	public Boolean requesting;

	public boolean canInvite;

	public String createTopicPermission;

	public boolean leavePermission;

	public CommunityJoinPermission joinPermission;

	public CommunityPermission invitePermission;

	public boolean canResponse;

	public String responsePermission;

	/** メンバー参加の申請数 */
	public Integer pendingRequestCount;

	/**
	 * Passes every filter of the query object through. The flag is true when items exist and page
	 * differs from totalPage: page 1 of totalPage 4 gives true, page 4 of 4 gives false.
	 */
	public static Observable<Pair<List<Community>, Boolean>> index(CommunitiesQueryParameters query) {
		return getCommunitiesService().index(query.user, query.owner, query.material, query.keyword, query.order,
				query.communityType, query.perPage, query.page)
				.map(new Func1<CommunitiesIndexResponse, Pair<List<Community>, Boolean>>() {
					@Override
					public Pair<List<Community>, Boolean> call(CommunitiesIndexResponse response) {
						return new Pair<>(response.communities,
								response.totalItem != 0 && response.totalPage != response.page);
					}
				});
	}

	/**
	 * Always requests page 1, filtered only by user, so the flag means more communities exist
	 * beyond this first page: perPage 5 gives true for totalItem 7 and false for totalItem 5.
	 */
	public static Observable<Pair<List<Community>, Boolean>> index(String user, int perPage) {
		return getCommunitiesService().index(user, null, null, null, null, null, perPage, 1)
				.map(new Func1<CommunitiesIndexResponse, Pair<List<Community>, Boolean>>() {
					@Override
					public Pair<List<Community>, Boolean> call(CommunitiesIndexResponse response) {
						// perPage can be read inside the anonymous class because the parameter is
						// effectively final.
						return new Pair<>(response.communities, response.totalItem > perPage);
					}
				});
	}

	public static Observable<Community> show(String communityKeyName) {
		return getCommunitiesService().show(communityKeyName);
	}

	public static Observable<Void> destroy(String communityKeyName) {
		return getCommunitiesService().destroy(communityKeyName);
	}

	public static Observable<Void> join(String communityKeyName) {
		return getCommunitiesService().join(communityKeyName);
	}

	public static Observable<Void> leave(String communityKeyName) {
		return getCommunitiesService().leave(communityKeyName);
	}

	private static CommunitiesService getCommunitiesService() {
		return NetworkManager.instance().service(CommunitiesService.class);
	}

	/**
	 * Returns false instead of throwing when badgeType is null.
	 */
	public boolean isOfficial() {
		return badgeType != null && badgeType.equals(BadgeType.OFFICIAL);
	}
}
