/*
 * Receives one page of trend words along with paging counters.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

public class LearningMaterialsTrendsResponse {

    public List<String> words;

    public int page;

    public int totalItem;

    public int totalPage;

}
