package jp.dalsarex.android.app.ui.examination;

import static jp.dalsarex.android.app.StudyTestSupport.homeReport;
import static jp.dalsarex.android.app.StudyTestSupport.post;

import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import org.robolectric.RuntimeEnvironment;
import jp.dalsarex.android.app.Sessions;
import stubs.api.ApiStandIn;

/** The examinations the examination tests search and enter results for. */
public final class ExaminationTestData {
    private ExaminationTestData() {
    }

    /** One organizer with one mock exam (two subjects, two judgments), a college with a department, no user yet. */
    public static ApiStandIn catalog() {
        ApiStandIn api = AppTestSupport.api();
        api.addCatalogItem("examination_organizers", "{\"key_name\":\"zkai\",\"name\":\"Zkai\",\"short_name\":\"Z\",\"examinations\":["
                + "{\"key_name\":\"zkai-autumn\",\"name\":\"Autumn mock\",\"examine_on\":\"2026-10-01\",\"jobs\":[{\"job_code\":1,\"job_grade\":3}],"
                + "\"judgments\":[{\"key\":1,\"value\":\"A\"},{\"key\":2,\"value\":\"B\"}],"
                + "\"subject_areas\":[{\"subject_area_key\":\"math\",\"subject_area_name\":\"Mathematics\",\"subjects\":["
                + "{\"subject_key\":\"math1\",\"subject_name\":\"Math I\",\"allocation_of_marks\":100}]},"
                + "{\"subject_area_key\":\"english\",\"subject_area_name\":\"English\",\"subjects\":["
                + "{\"subject_key\":\"reading\",\"subject_name\":\"Reading\",\"allocation_of_marks\":200}]}]}]}");
        api.addCatalogItem("colleges", "{\"name\":\"Tokyo University\",\"name_kana\":\"toukyou\",\"college_number\":1}");
        api.addCatalogItem("college_departments", "{\"college_number\":1,\"name\":\"Law\",\"college_department_number\":11,\"fiscal_year\":2026}");
        return api;
    }

    /** The catalog and alice, a third-year high-school student, signed in. */
    public static ApiStandIn highSchoolStudent() {
        ApiStandIn api = catalog();
        api.addUser("alice", "alice@example.com", "password1");
        post("alice", "settings/profile", "{\"job_code\":1,\"job_grade\":3}");
        Sessions.signIn("alice");
        return api;
    }

    /**
     * As {@link #highSchoolStudent()}, after a first start of home has stored the user's job from the server (as an
     * earlier session leaves it), so the home report offers the examination card from its first load.
     */
    public static ApiStandIn highSchoolStudentKnownToTheApp() {
        ApiStandIn api = highSchoolStudent();
        homeReport();
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(() -> app.preferencesRepository.getJobCode() == 1);
        return api;
    }
}
