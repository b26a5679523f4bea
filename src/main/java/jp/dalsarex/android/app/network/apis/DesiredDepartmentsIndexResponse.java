/*
 * Wraps the desired department list returned by the desired departments index endpoint.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.DesiredDepartment;

public class DesiredDepartmentsIndexResponse {
    public List<DesiredDepartment> desiredDepartments;
}
