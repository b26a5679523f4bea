/*
 * College departments response: for each college, the college together with its list of
 * departments.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.College;
import jp.dalsarex.android.app.models.CollegeDepartment;

public class CollegeDepartmentsIndexResponse {
  public List<ByCollege> byColleges;

  public static class ByCollege {
    public College college;

    public List<CollegeDepartment> departments;
  }
}
