/*
 * Describes a college and fetches a recommendation for it. recommendCollege asks the
 * college-documents service about a study goal and reshapes the response into a pair of the target
 * college and the recommended list. ByInitial groups colleges under one initial.
 */
package jp.dalsarex.android.app.models;

import androidx.core.util.Pair;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeDocumentsRecommendCollegeResponse;
import jp.dalsarex.android.app.network.apis.CollegeDocumentsService;

import rx.Observable;
import rx.functions.Func1;

public class College implements Serializable {

	public Integer collegeNumber;

	public Integer collegeType;

	public String name;

	public String nameKana;

	public Integer usersCount;

	public static class ByInitial {
		public String initial;
		public List<College> colleges;
	}

	private static CollegeDocumentsService getCollegeDocumentsService() {
		return NetworkManager.instance().service(CollegeDocumentsService.class);
	}

	/**
	 * The pair holds targetCollege first and recommendedColleges second; a failed request reaches
	 * the subscriber as an error, since map passes errors through.
	 */
	public static Observable<Pair<College, List<College>>> recommendCollege(String studyGoal) {
		return getCollegeDocumentsService().recommendCollege(studyGoal)
				.map(new Func1<CollegeDocumentsRecommendCollegeResponse, Pair<College, List<College>>>() {
					@Override
					public Pair<College, List<College>> call(CollegeDocumentsRecommendCollegeResponse response) {
						return new Pair<College, List<College>>(response.targetCollege, response.recommendedColleges);
					}
				});
	}
}
