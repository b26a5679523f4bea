/*
 * Response with a target college, recommended colleges, and whether those recommendations start
 * checked.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.College;

public class CollegeDocumentsRecommendCollegeResponse {
  public College targetCollege;
  public List<College> recommendedColleges;
  public boolean recommendedCollegesDefaultCheck;
}
