package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.PersonalInfoNetwork;
import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsIndexResponse;
import jp.dalsarex.android.app.entity.network.response.OrganizationIndexResponse;

public interface UserApi {

    @l.a0.f_2("me")
    Object getCurrentUser(h.b0.d_2<? super User> cont);

    /**
     * refKey and dm may be null. goalKeyName fills {goalKeyName}, and both must keep that exact
     * spelling.
     */
    @l.a0.p("me/study_goals/{goalKeyName}")
    Object updateStudyGoal(@l.a0.s("goalKeyName") String goalKeyName, @l.a0.t("ref_key") String refKey,
                               @l.a0.t("dm") Boolean dm, h.b0.d_2<? super h.x> cont);

    @l.a0.f_2("me/personal_info")
    Object getPersonalInfo(h.b0.d_2<? super PersonalInfoNetwork> cont);

    @l.a0.f_2("me/desired_departments")
    Object getDesiredDepartments(h.b0.d_2<? super DesiredDepartmentsIndexResponse> cont);

    @l.a0.f_2("me/fs_organizations")
    Object getOrganizations(h.b0.d_2<? super OrganizationIndexResponse> cont);

    /**
     * personal_info is read and updated with the same PersonalInfoNetwork type.
     */
    @l.a0.o("me/personal_info")
    Object updatePersonalInfo(@l.a0.a PersonalInfoNetwork body, h.b0.d_2<? super h.x> cont);

    /**
     * Validation sends only the snippet String, which may be null.
     */
    @l.a0.f_2("me/personal_info/validate")
    Object validatePersonalInfo(@l.a0.t("snippet") String snippet, h.b0.d_2<? super h.x> cont);
}
