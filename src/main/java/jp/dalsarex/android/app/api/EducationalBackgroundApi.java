package jp.dalsarex.android.app.api;

import java.util.List;

import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundCollegeDepartmentsResponse;
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundCollegesResponse;
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundHighSchoolsResponse;

public interface EducationalBackgroundApi {

    // Fills in per_page (20) and page (1) for the arguments flagged in mask.
    final class DefaultImpls {
        /**
         * Mask bits follow parameter order: keyword 1, perPage 2, page 4. Mask 6 gives perPage 20
         * and page 1, with keyword kept as passed.
         */
        public static Object colleges$default(EducationalBackgroundApi educationalBackgroundApi, String keyword, int perPage, int page, h.b0.d_2 continuation, int mask, Object handler) {
            // Defaults are applied only when handler is null; any other handler throws below.
            if (handler == null) {
                if ((mask & 2) != 0) {
                    perPage = 20;
                }
                if ((mask & 4) != 0) {
                    page = 1;
                }
                return educationalBackgroundApi.getColleges(keyword, perPage, page, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: colleges");
        }

        /**
         * Same mask layout as colleges$default: mask 4 keeps perPage as passed and sets page to 1.
         */
        public static Object highSchools$default(EducationalBackgroundApi educationalBackgroundApi, String keyword, int perPage, int page, h.b0.d_2 continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    perPage = 20;
                }
                if ((mask & 4) != 0) {
                    page = 1;
                }
                return educationalBackgroundApi.getHighSchools(keyword, perPage, page, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: highSchools");
        }
    }

    /**
     * The list goes under the name "college_number_list[]", brackets included, so the name must
     * not be trimmed.
     */
    @l.a0.f_2("educational_background/college_departments")
    Object getCollegeDepartments(@l.a0.t("college_number_list[]") List<Integer> collegeNumbers, h.b0.d_2<? super EducationalBackgroundCollegeDepartmentsResponse> continuation);

    @l.a0.f_2("educational_background/colleges")
    Object getColleges(@l.a0.t("keyword") String keyword, @l.a0.t("per_page") int perPage, @l.a0.t("page") int page, h.b0.d_2<? super EducationalBackgroundCollegesResponse> continuation);

    @l.a0.f_2("educational_background/high_schools")
    Object getHighSchools(@l.a0.t("keyword") String keyword, @l.a0.t("per_page") int perPage, @l.a0.t("page") int page, h.b0.d_2<? super EducationalBackgroundHighSchoolsResponse> continuation);
}
