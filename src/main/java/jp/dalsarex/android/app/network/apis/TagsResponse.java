/*
 * Paged response of UserTag models with the item total, page total and current page.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.UserTag;

public class TagsResponse {
    public List<UserTag> tags;
    public int totalItem;
    public int totalPage;
    public int page;
}
