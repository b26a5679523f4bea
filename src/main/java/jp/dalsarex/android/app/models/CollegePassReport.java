/*
 * Represents a college pass report and wraps the pass-reports service. index fetches one page and
 * returns the reports together with a flag saying whether more pages follow. create sends a new
 * report built from its arguments. Both get the same service through NetworkManager.
 */
package jp.dalsarex.android.app.models;

import android.support.v4.util.Pair;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegePassReportsCreateRequest;
import jp.dalsarex.android.app.network.apis.CollegePassReportsIndexResponse;
import jp.dalsarex.android.app.network.apis.CollegePassReportsService;

import rx.Observable;
import rx.functions.Func1;

public class CollegePassReport implements Serializable {

    public String collegePassWordsOfJoy;

    public String userPageUrl;

    public String username;

    public String nickname;

    public String userImageUrl;

    public Integer collegeNumber;

    public String collegeName;

    public Integer fiscalYear;

    public String collegeDepartmentName;

    public Integer eventId;

    private static CollegePassReportsService getCollegePassReportsService() {
        return NetworkManager.instance().service(CollegePassReportsService.class);
    }

    /**
     * order true sends the "new_arrival" sort field, false sends null. The flag is true only when
     * there are items and the page is not the last: totalPage 3 gives true on page 2 and false on
     * page 3, and totalItem 0 gives false whatever the pages say.
     */
    public static Observable<Pair<List<CollegePassReport>, Boolean>> index(Integer fiscalYear, boolean order, Integer collegeNumber, Integer perPage, Integer page) {
        String userSortField = order ? "new_arrival" : null;
        return getCollegePassReportsService().index(fiscalYear, userSortField, collegeNumber, perPage, page).map(new Func1<CollegePassReportsIndexResponse, Pair<List<CollegePassReport>, Boolean>>() {
            @Override
            public Pair<List<CollegePassReport>, Boolean> call(CollegePassReportsIndexResponse response) {
                return new Pair<>(response.collegePassReports, response.totalItem != 0 && response.totalPage != response.page);
            }
        });
    }

    /**
     * Copies every argument, including force, into a CollegePassReportsCreateRequest and returns
     * the service's Observable unchanged, so no mapping or error handling happens here.
     */
    public static Observable<CollegePassReport> create(Integer collegeNumber,
                                                       String collegeName,
                                                       Integer collegeDepartmentNumber,
                                                       String collegeDepartmentName,
                                                       Integer fiscalYear,
                                                       String collegePassWordsOfJoy,
                                                       boolean force) {
        CollegePassReportsCreateRequest request = new CollegePassReportsCreateRequest();
        request.collegeNumber = collegeNumber;
        request.collegeName = collegeName;
        request.collegeDepartmentNumber = collegeDepartmentNumber;
        request.collegeDepartmentName = collegeDepartmentName;
        request.fiscalYear = fiscalYear;
        request.collegePassWordsOfJoy = collegePassWordsOfJoy;
        request.force = force;
        return getCollegePassReportsService().create(request);
    }
}
