/*
 * Request body that sends a list of UserTag objects as the tags field.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.UserTag;

public class SettingsUpdateProfileUserTagRequest {
    public List<UserTag> tags;
}
