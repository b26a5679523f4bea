/*
 * Parses the colleges index reply: a list of College.ByInitial entries and a nested Paging block
 * with page counters.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.College;

public class CollegesIndexResponse {
    public List<College.ByInitial> byInitial;
    public Paging paging;

    public static class Paging {
        public int page;
        public int totalPage;
        public int totalItem;
    }
}
