package jp.dalsarex.android.app.ui.walkthrough.registration;

import static jp.dalsarex.android.app.presentation.Touch.tap;
import static jp.dalsarex.android.app.presentation.Touch.tapCaptionContaining;
import static jp.dalsarex.android.app.presentation.Views.withText;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.step;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** School sign-up from the mail sign-up screen's second button: for-school code, nickname and grade, then study goals. */
@RunWith(RobolectricTestRunner.class)
public class SchoolSignUpTest {

    @Test
    public void forSchoolCodeAndNicknameMakeASchoolAccount() {
        ApiStandIn api = AppTestSupport.api();
        // FS-1234 is the code typed on the code step below, so that step finds this organization.
        api.addCatalogItem("organizations", "{\"for_school_code\":\"FS-1234\",\"key_name\":\"north_high\",\"name\":\"North High\"}");
        RegistrationMailActivity mail = Robolectric.buildActivity(RegistrationMailActivity.class).setup().get();
        tapCaptionContaining(mail.findViewById(android.R.id.content), "Sign up with a school code");
        Intent next = AppTestSupport.nextStarted(mail);
        assertEquals(RegistrationFsAccountActivity.class.getName(), next.getComponent().getClassName());

        RegistrationFsAccountActivity school = Robolectric.buildActivity(RegistrationFsAccountActivity.class, next).setup().get();
        View code = step(school, RegistrationFsCodeFragment.class).requireView();
        type(code, "School code", "FS-1234");
        tap(code, "Next");

        View nickname = step(school, RegistrationFsNicknameJobFragment.class).requireView();
        type(nickname, "Nickname", "kenta");
        AppTestSupport.waitFor(() -> withText(nickname, "Create account").isEnabled());
        tap(nickname, "Create account");

        View social = step(school, RegistrationFsSocialMediaFragment.class).requireView();
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        // After Create account, the preferences hold the username user, not the nickname kenta
        // that was typed.
        assertEquals("user", app.preferencesRepository.getUsername());
        tap(social, "Skip and finish");
        assertEquals(StudyGoalRootActivity.class.getName(), AppTestSupport.nextStarted(school).getComponent().getClassName());
    }
}
