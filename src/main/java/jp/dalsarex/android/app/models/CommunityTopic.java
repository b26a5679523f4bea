/*
 * Models a community topic and wraps the topics service for listing, showing, creating, counting
 * and posting responses. Posting a response with an image takes two steps: the text response is
 * created first, then its returned id is used to upload the image, and that same id is emitted.
 * count reuses the index endpoint and reads only its total. Every call uses the service obtained
 * through getCommunitiesTopicsService.
 */
package jp.dalsarex.android.app.models;

import android.support.v4.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesTopicsCreateRequest;
import jp.dalsarex.android.app.network.apis.CommunitiesTopicsCreateResponseRequest;
import jp.dalsarex.android.app.network.apis.CommunitiesTopicsCreateResponseResponse;
import jp.dalsarex.android.app.network.apis.CommunitiesTopicsIndexResponse;
import jp.dalsarex.android.app.network.apis.CommunitiesTopicsService;

import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

public class CommunityTopic implements Serializable {

	@SerializedName("topic_id")
	public Integer topicId;

	@SerializedName("topic_title")
	public String topicTitle;

	@SerializedName("topic_content")
	public String topicContent;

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

	@SerializedName("created_at")
	public String createdAt;

	@SerializedName("last_update")
	public String lastUpdate;

	@SerializedName("response_count")
	public Integer responseCount;

	public User author;

	private static CommunitiesTopicsService getCommunitiesTopicsService() {
		return NetworkManager.instance().service(CommunitiesTopicsService.class);
	}

	/**
	 * The flag is true while items exist and the page is not the last: totalPage 2 gives true on
	 * page 1 and false on page 2, and totalItem 0 gives false.
	 */
	public static Observable<Pair<List<CommunityTopic>, Boolean>> index(String communityKeyName, Integer perPage, Integer page) {
		return getCommunitiesTopicsService().index(communityKeyName, perPage, page).map(new Func1<CommunitiesTopicsIndexResponse, Pair<List<CommunityTopic>, Boolean>>() {
			@Override
			public Pair<List<CommunityTopic>, Boolean> call(CommunitiesTopicsIndexResponse response) {
				return new Pair<>(response.topics,
						response.totalItem != 0 && response.totalPage != response.page);
			}
		});
	}

	public static Observable<CommunityTopic> show(String communityKeyName, int topicId) {
		return getCommunitiesTopicsService().show(communityKeyName, topicId);
	}

	/**
	 * Only title and content are set on the request; the service's Observable is returned as is.
	 */
	public static Observable<CommunityTopic> create(String communityKeyName, String title, String content) {
		CommunitiesTopicsCreateRequest communitiesTopicsCreateRequest = new CommunitiesTopicsCreateRequest();
		communitiesTopicsCreateRequest.topicTitle = title;
		communitiesTopicsCreateRequest.topicContent = content;
		return getCommunitiesTopicsService().create(communityKeyName, communitiesTopicsCreateRequest);
	}

	/**
	 * Text-only form; passes a null image so no upload step runs.
	 */
	public static Observable<Integer> createResponse(String communityKeyName, int topicId,
													 String content, Integer replyTo) {
		return createResponse(communityKeyName, topicId, content, replyTo, null);
	}

	public static Observable<Integer> createResponse(String communityKeyName, int topicId,
													 final String content, Integer replyTo, final Image image) {
		CommunitiesTopicsCreateResponseRequest body = new CommunitiesTopicsCreateResponseRequest();
		body.responseContent = content;
		body.parentResponseId = replyTo;
		// flatMap is needed because the image branch sends a second request that depends on the
		// responseId from the first.
		return getCommunitiesTopicsService().createResponse(communityKeyName, topicId, body).flatMap(new Func1<CommunitiesTopicsCreateResponseResponse, Observable<Integer>>() {
			@Override
			public Observable<Integer> call(final CommunitiesTopicsCreateResponseResponse response) {
				if (image != null) {
					HashMap<String, RequestBody> params = new HashMap<>(1);
					// The key carries a quoted filename clause in addition to the name image and
					// goes into the part map as is; keep its quoting intact.
					String key = "image\"; filename=\"image";
					params.put(key, image.toRequestBody());
					// The upload yields Void, so its result is mapped back to the first step's
					// response id; if the upload fails, the subscriber gets an error although the
					// text response already exists.
					return getCommunitiesTopicsService().updateResponseImage(response.responseId, params).map(new Func1<Void, Integer>() {
						@Override
						public Integer call(Void aVoid) {
							return response.responseId;
						}
					});
				} else {
					return Observable.just(response.responseId);
				}
			}
		});
	}

	public static Observable<Integer> count(String communityKeyName) {
		// Requests page 1 with a page size of 1, so only totalItem is used and the smallest page
		// is fetched.
		return getCommunitiesTopicsService().index(communityKeyName, 1, 1).map(new Func1<CommunitiesTopicsIndexResponse, Integer>() {
			@Override
			public Integer call(CommunitiesTopicsIndexResponse response) {
				return response.totalItem;
			}
		});
	}
}
