/*
 * Request body for creating a study record, used by both createSync and create in
 * StudyRecordsService. It carries positions, duration, amount, material, comment, tags, social
 * flags and a post token.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * StudyRecordsRequest.
 */
public class StudyRecordsRequest {

    @SerializedName("record_date")
    public String recordDate;
    @SerializedName("record_start")
    public String recordStart;
    @SerializedName("start_position")
    public Integer startPosition;
    @SerializedName("end_position")
    public Integer endPosition;
    /**
     * duration and the boolean flags are primitives, so they are always sent, as 0 or false when
     * unset. Null Integer and String fields are left out under default Gson.
     */
    public int duration;
    public Integer amount;
    @SerializedName("material_code")
    public String materialCode;
    public String comment;
    @SerializedName("disable_social_connect")
    public boolean disableSocialConnect;
    public List<String> tags;
    @SerializedName("connect_with_facebook")
    public boolean connectWithFacebook;
    @SerializedName("connect_with_twitter")
    public boolean connectWithTwitter;
    @SerializedName("connect_with_mixi")
    public boolean connectWithMixi;
    @SerializedName("post_token")
    public String postToken;

}
