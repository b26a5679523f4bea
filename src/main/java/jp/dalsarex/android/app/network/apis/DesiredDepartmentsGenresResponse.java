/*
 * Wraps the genre list returned by the desired departments genres endpoint.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.DesiredDepartmentGenre;

public class DesiredDepartmentsGenresResponse {
    public List<DesiredDepartmentGenre> genres;
}
