/*
 * Wraps the list of user categories returned by the category index endpoint.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.UserCategory;

public class UserCategoriesIndexResponse {
    public List<UserCategory> categories;
}
