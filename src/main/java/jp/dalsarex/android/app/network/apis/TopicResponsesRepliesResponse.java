/*
 * Gson model of a reply page for one topic response: the parent response's author, content and
 * images, plus a page of its replies with paging totals.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.AttachedImage;
import jp.dalsarex.android.app.models.CommunityTopicResponse;

public class TopicResponsesRepliesResponse {
    @SerializedName("author_nickname")
    public String authorNickname;
    @SerializedName("author_user_image_url")
    public String authorUserImageUrl;
    @SerializedName("author_user_page_url")
    public String authorUserPageUrl;
    @SerializedName("author_username")
    public String authorUsername;
    @SerializedName("created_at")
    public String createdAt;
    /**
     * responseId is a boxed Integer, so a missing id stays null instead of becoming 0.
     */
    @SerializedName("response_id")
    public Integer responseId;
    @SerializedName("response_content")
    public String responseContent;
    @SerializedName("parent_response")
    public CommunityTopicResponse parentResponse;
    @SerializedName("attached_images")
    public List<AttachedImage> attachedImages;
    /**
     * totalItem, totalPage and page are primitive ints, so keys absent from the JSON deserialize
     * as 0 rather than null.
     */
    @SerializedName("total_item")
    public int totalItem;
    @SerializedName("total_page")
    public int totalPage;
    public int page;
    public List<CommunityTopicResponse> replies;
    @SerializedName("author_user_kinds")
    public List<String> authorUserKinds;
}
