/*
 * A page of pass reports from the index call. The int counters stay 0 when the JSON lacks them.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.CollegePassReport;

public class CollegePassReportsIndexResponse {
    public List<CollegePassReport> collegePassReports;
    public int page;
    public int totalItem;
    public int totalPage;
}
