/*
 * Tests account deletion through its screens in order: the pre-leave page from the settings menu,
 * the questionnaire with a reason picked and a comment typed, then the leave form where the
 * password is typed and the delete button tapped. leaveForm does all of this and returns the leave
 * form. On success the tests check that the thanks screen starts as a new, cleared task, that the
 * stored access token is gone, and that the API no longer has a token for the user. With a wrong
 * password or a premium subscription, a dialog explains the refusal and both tokens remain.
 */
package jp.dalsarex.android.app.ui.settings.leave;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.dialogMessage;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.field;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.open;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** Leaving from settings: the pre-leave page, the questionnaire, the password, then leave on the server. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    /** From settings through the questionnaire to the leave form, with the password typed. */
    private static LeaveActivity leaveForm(String password) {
        Activity pre = openFromMenu("Delete account");
        // The cast checks that the Continue button led to the questionnaire; a different screen
        // fails here with a ClassCastException.
        LeaveQuestionnaireActivity questionnaire = (LeaveQuestionnaireActivity) open(pre, "Continue to delete my account");
        Spinner reasons = questionnaire.findViewById(R.id.spinner);
        // Picks index 1, whose text the next line checks, so a reordered reason list fails here
        // rather than later.
        reasons.setSelection(1);
        assertEquals("I have no time to study", String.valueOf(reasons.getSelectedItem()));
        field(questionnaire, "Tell us more (optional)").setText("no time to study");
        LeaveActivity leave = (LeaveActivity) open(questionnaire, "Next");
        field(leave, "Your password").setText(password);
        // Idles the main looper so the typed password is taken up before the delete tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(leave, "Delete my account");
        return leave;
    }

    @Test
    public void leavingDeletesTheAccountAndClearsTheSession() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        LeaveActivity leave = leaveForm("password1");
        assertEquals(LeaveThanksActivity.class.getName(), AppTestSupport.nextStarted(leave).getComponent().getClassName());
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        // The thanks screen is checked at once, but the local token's removal is waited for.
        AppTestSupport.waitFor(() -> !app.preferencesRepository.hasAccessToken());
        // tokenFor throws when the API holds no token for the user, so the exception shows the
        // deletion reached the server side.
        assertThrows(RuntimeException.class, () -> api.tokenFor("alice"));
    }

    @Test
    public void theThanksScreenReplacesTheWholeTask() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Intent thanks = AppTestSupport.nextStarted(leaveForm("password1"));
        // Both flags must be set; masking the intent's flags with their union ignores any other
        // flags it carries.
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clear, thanks.getFlags() & clear);
    }

    @Test
    public void aWrongPasswordOrAPremiumSubscriptionKeepsTheAccount() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        LeaveActivity wrong = leaveForm("not-my-password");
        assertEquals(wrong.getString(R.string.settings_error_unauthorized), dialogMessage());

        // Clears the dialog left by the first attempt so dialogMessage below reads the premium
        // refusal rather than the old one.
        org.robolectric.shadows.ShadowDialog.reset();
        // The same user, now premium and typing the right password, so the premium status alone is
        // what blocks deletion.
        api.setPremium("alice", true);
        LeaveActivity premium = leaveForm("password1");
        assertEquals(premium.getString(R.string.settings_error_premium), dialogMessage());
        assertTrue(((DalsarexBaseApplication) RuntimeEnvironment.getApplication()).preferencesRepository.hasAccessToken());
        // Would throw if the server had dropped the user's token, so reaching the end shows the
        // account was kept.
        api.tokenFor("alice");
    }
}
