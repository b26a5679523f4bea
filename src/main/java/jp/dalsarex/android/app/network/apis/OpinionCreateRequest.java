/*
 * Request body for OpinionService.create; needReply is a primitive, so it is always sent as
 * need_reply, false if unset.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class OpinionCreateRequest {

    /**
     * ご意見内容
     */
    public String content;

    /**
     * 返信の要否
     */
    @SerializedName("need_reply")
    public boolean needReply;
}
