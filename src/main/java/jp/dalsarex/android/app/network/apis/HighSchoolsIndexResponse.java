/*
 * Receives one page of high schools grouped by initial, plus a nested paging block with the
 * current page, item total and page total.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.HighSchool;

public class HighSchoolsIndexResponse {

    public List<HighSchool.ByInitial> byInitial;

    public Paging paging;

    public static class Paging {

        public int page;

        public int totalItem;

        public int totalPage;

    }

}
