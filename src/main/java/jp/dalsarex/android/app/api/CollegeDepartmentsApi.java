package jp.dalsarex.android.app.api;

import java.util.List;

import jp.dalsarex.android.app.entity.network.response.CollegeDepartmentsIndexResponse;

public interface CollegeDepartmentsApi {

    /**
     * The list goes under the bracketed name college_number_list[], so keep the brackets.
     * fiscalYear is an int and cannot be null.
     */
    @l.a0.f_2("college_departments")
    Object listCollegeDepartments(@l.a0.t("college_number_list[]") List<Integer> collegeNumberList,
                                  @l.a0.t("fiscal_year") int fiscalYear, h.b0.d_2<? super CollegeDepartmentsIndexResponse> cont);

    // Fills in default argument values for parameters whose bit is set in the mask.
    final class DefaultArguments {

        public static Object listCollegeDepartments(CollegeDepartmentsApi instance, List collegeNumberList, int fiscalYear,
                                                    h.b0.d_2 cont, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: index");
            }
            // Only bit 2 is checked, and it replaces fiscalYear with the fixed year; the list is
            // always passed as given.
            return instance.listCollegeDepartments(collegeNumberList, (mask & 2) != 0 ? 2017 : fiscalYear, cont);
        }
    }
}
