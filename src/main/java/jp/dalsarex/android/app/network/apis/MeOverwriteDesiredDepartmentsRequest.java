/*
 * Body for the PUT that replaces the user's desired departments with these key names.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

public class MeOverwriteDesiredDepartmentsRequest {
    public List<String> keyNames;
}
