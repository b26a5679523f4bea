package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsGenresResponse;
import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsIndexResponse;

public interface DesiredDepartmentsApi {
    /**
     * genreKeyName goes under "genre_key_name"; the genres call below takes no arguments at all.
     */
    @l.a0.f_2("desired_departments")
    Object getDesiredDepartments(@l.a0.t("genre_key_name") String genreKeyName, h.b0.d_2<? super DesiredDepartmentsIndexResponse> continuation);

    @l.a0.f_2("desired_departments/genres")
    Object getDesiredDepartmentsGenres(h.b0.d_2<? super DesiredDepartmentsGenresResponse> continuation);
}
