/*
 * Retrofit interface fetching university recommendations for a study goal as an Observable, sent
 * on subscribe.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CollegeDocumentsService {
  @GET("college_documents/target_colleges/university")
  Observable<CollegeDocumentsRecommendCollegeResponse> recommendCollege(
      @Query("study_goal") String studyGoal);
}
