/*
 * Response listing the suggestion strings returned by the tags/suggest call.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

public class TagsSuggestResponse {
    public List<String> suggestions;
}
