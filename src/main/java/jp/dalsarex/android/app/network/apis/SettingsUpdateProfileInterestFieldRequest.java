/*
 * Request body for SettingsService.updateProfileInterestField, sending interest fields as plain
 * strings under interest_fields.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsUpdateProfileInterestFieldRequest {

    /**
     * ユーザが興味のある分野の一覧
     */
    @SerializedName("interest_fields")
    public List<String> interestFields;
}
