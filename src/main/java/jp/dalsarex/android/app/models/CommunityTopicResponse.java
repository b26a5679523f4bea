/*
 * Models one response in a community topic, which may answer another response through
 * parentResponse and may carry attached images. It wraps the topic-responses service. index pages
 * through a topic's responses and adds a has-more flag. replies fetches the reply data for one
 * response id and returns the service's Observable unchanged.
 */
package jp.dalsarex.android.app.models;

import android.support.v4.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesTopicsResponsesIndexResponse;
import jp.dalsarex.android.app.network.apis.CommunitiesTopicsResponsesService;
import jp.dalsarex.android.app.network.apis.TopicResponsesRepliesResponse;

import rx.Observable;
import rx.functions.Func1;

public class CommunityTopicResponse {

	@SerializedName("response_id")
	public Integer responseId;

	@SerializedName("response_content")
	public String responseContent;

	@SerializedName("is_deleted")
	public Boolean isDeleted;

	@SerializedName("author_user_image_url")
	public String authorUserImageUrl;

	@SerializedName("author_nickname")
	public String authorNickname;

	@SerializedName("author_username")
	public String authorUsername;

	@SerializedName("author_user_page_url")
	public String authorUserPageUrl;

	@SerializedName("author_user_kinds")
	public List<String> authorUserKinds;

	/**
	 * Nests the same type, so a reply can carry the response it answers, which may in turn carry
	 * its own parent.
	 */
	@SerializedName("parent_response")
	public CommunityTopicResponse parentResponse;

	@SerializedName("attached_images")
	public List<AttachedImage> attachedImages;

	@SerializedName("created_at")
	public String createdAt;

	public Integer sequence;

	public User author;

	private static CommunitiesTopicsResponsesService getCommunitiesTopicsResponsesService() {
		return NetworkManager.instance().service(CommunitiesTopicsResponsesService.class);
	}

	/**
	 * order is handed to the service unchanged. The flag is true while items exist and page
	 * differs from totalPage: page 2 of totalPage 3 gives true, page 3 of 3 gives false.
	 */
	public static Observable<Pair<List<CommunityTopicResponse>, Boolean>> index(String communityKeyName, int topicId, String order, Integer perPage, Integer page) {
		return getCommunitiesTopicsResponsesService().index(communityKeyName, topicId, order, perPage, page).map(new Func1<CommunitiesTopicsResponsesIndexResponse, Pair<List<CommunityTopicResponse>, Boolean>>() {
			@Override
			public Pair<List<CommunityTopicResponse>, Boolean> call(CommunitiesTopicsResponsesIndexResponse response) {
				return new Pair<>(response.responses, response.totalItem != 0 && response.totalPage != response.page);
			}
		});
	}

	public static Observable<TopicResponsesRepliesResponse> replies(int topicResponseId) {
		return getCommunitiesTopicsResponsesService().replies(topicResponseId);
	}

}
