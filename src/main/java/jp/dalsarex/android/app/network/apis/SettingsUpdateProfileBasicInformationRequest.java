/*
 * Request body for SettingsService.updateProfileBasicInformation, carrying the basic profile items
 * without any visibility settings.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import jp.dalsarex.android.app.enums.Frequency;
import jp.dalsarex.android.app.enums.FriendPolicy;
import jp.dalsarex.android.app.enums.Sex;

/**
 * All fields are references, so under Gson's default settings any left null is dropped from the
 * JSON and only the filled-in items reach settings/profile; location, job and grade go out as
 * Integer codes, and birthday as a plain String.
 */
public class SettingsUpdateProfileBasicInformationRequest {

    /**
     * ニックネームを設定する
     */
    public String nickname;

    /**
     * 性別
     */
    public Sex sex;

    /**
     * 誕生日を設定する
     */
    public String birthday;

    /**
     * 在住の地域コード
     */
    @SerializedName("location_code")
    public Integer locationCode;

    /**
     * 所属する職業コード
     */
    @SerializedName("job_code")
    public Integer jobCode;

    /**
     * 所属するを設定する
     */
    public String affiliation;

    /**
     * 自己紹介を設定する
     */
    public String biography;

    /**
     * 頻度を設定する
     */
    public Frequency frequency;

    /**
     * この人に学習報告をするを設定する
     */
    @SerializedName("friend_policy")
    public FriendPolicy friendPolicy;

    /**
     * 学年
     */
    @SerializedName("job_grade")
    public Integer jobGrade;
}
