/*
 * Response holding a plain list of suggestion strings.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

public class SuggestResponse {
    public List<String> suggestions;
}
