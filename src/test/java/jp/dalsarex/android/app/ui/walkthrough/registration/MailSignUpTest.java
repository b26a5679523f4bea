/*
 * Walks mail sign-up through its screens. RegistrationMailActivity sends a code and starts
 * RegistrationAccountActivity. That activity's steps take the mailed code, a password, the names
 * and the nickname before Create account. After that, the session is stored and the personal info
 * is on the server. Skipping the social media step starts StudyGoalRootActivity. Each step's view
 * is taken from the account activity as that step's fragment. Buttons that enable only after input
 * are waited for before they are tapped.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import static jp.dalsarex.android.app.presentation.Touch.field;
import static jp.dalsarex.android.app.presentation.Touch.tap;
import static jp.dalsarex.android.app.presentation.Views.withText;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.choosePassword;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.pass;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.step;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** Sign-up by mail: start_signup, the mailed code, password, name, nickname and grade, confirm_signup, then study goals. */
@RunWith(RobolectricTestRunner.class)
public class MailSignUpTest {

    @Test
    public void mailCodePasswordNameAndNicknameMakeAnAccountAndOpenStudyGoals() throws Exception {
        ApiStandIn api = AppTestSupport.api();
        RegistrationMailActivity mail = Robolectric.buildActivity(RegistrationMailActivity.class,
                RegistrationMailActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        View form = mail.findViewById(android.R.id.content);
        type(form, "Mail address", "bob@example.com");
        tap(form, "Send code");
        Intent next = AppTestSupport.nextStarted(mail);
        assertEquals(RegistrationAccountActivity.class.getName(), next.getComponent().getClassName());

        RegistrationAccountActivity account = Robolectric.buildActivity(RegistrationAccountActivity.class, next).setup().get();
        View confirm = step(account, RegistrationMailConfirmFragment.class).requireView();
        type(confirm, "Code from the mail", api.mailedToken("bob@example.com"));
        tap(confirm, "Confirm code");

        choosePassword(account);

        // Typed top to bottom as the screen asks, family name first.
        View name = step(account, RegistrationNameFragment.class).requireView();
        type(name, "Family name", "山田");
        type(name, "Given name", "花子");
        type(name, "Family name in katakana", "ヤマダ");
        type(name, "Given name in katakana", "ハナコ");
        pass(1100);
        // Next is waited for until it is enabled, after all four name fields are filled.
        AppTestSupport.waitFor(() -> withText(name, "Next").isEnabled());
        tap(name, "Next");

        View nickname = step(account, RegistrationNicknameJobFragment.class).requireView();
        type(nickname, "Nickname", "hanako");
        AppTestSupport.waitFor(() -> withText(nickname, "Create account").isEnabled());
        tap(nickname, "Create account");

        // Reaching the social media step means the account was created.
        View social = step(account, RegistrationSocialMediaFragment.class).requireView();
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        // The new session belongs to bob, and an access token is stored.
        assertEquals("bob", app.preferencesRepository.getUsername());
        assertTrue(app.preferencesRepository.hasAccessToken());
        // The four names are read back from the server as bob and must match what was typed.
        JSONObject names = ApiCalls.get("bob", "me/personal_info");
        assertEquals("山田", names.getString("family_name"));
        assertEquals("花子", names.getString("given_name"));
        assertEquals("ヤマダ", names.getString("family_name_kana"));
        assertEquals("ハナコ", names.getString("given_name_kana"));
        tap(social, "Skip and finish");
        // Skipping the last step leaves registration for the study goals screen.
        assertEquals(StudyGoalRootActivity.class.getName(), AppTestSupport.nextStarted(account).getComponent().getClassName());
    }
}
