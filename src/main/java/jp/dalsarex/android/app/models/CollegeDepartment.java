/*
 * Describes one college department for a fiscal year and loads a department list through the
 * college-departments service, keeping only the first college group of the response.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeDepartmentsIndexResponse;
import jp.dalsarex.android.app.network.apis.CollegeDepartmentsService;

import rx.Observable;
import rx.functions.Func1;

public class CollegeDepartment implements Serializable {

	public Integer collegeDepartmentNumber;

	public Integer fiscalYear;

	public String name;

	private static CollegeDepartmentsService getCollegeDepartmentsService() {
		return NetworkManager.instance().service(CollegeDepartmentsService.class);
	}

	/**
	 * Several college numbers may be passed, but only byColleges.get(0).departments is returned,
	 * so later colleges are dropped; an empty byColleges makes get(0) throw, which Rx delivers as
	 * an error.
	 */
	public static Observable<List<CollegeDepartment>> index(Integer fiscalYear, List<Integer> collegeNumberList) {
		return getCollegeDepartmentsService().observableIndex(fiscalYear, collegeNumberList)
				.map(new Func1<CollegeDepartmentsIndexResponse, List<CollegeDepartment>>() {
					@Override
					public List<CollegeDepartment> call(CollegeDepartmentsIndexResponse response) {
						return response.byColleges.get(0).departments;
					}
				});
	}
}
