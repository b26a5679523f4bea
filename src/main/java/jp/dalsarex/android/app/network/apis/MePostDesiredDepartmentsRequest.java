/*
 * Body for the POST that adds a single desired department by key name.
 */
package jp.dalsarex.android.app.network.apis;

public class MePostDesiredDepartmentsRequest {
    public String keyName;
}
