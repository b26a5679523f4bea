/*
 * Robolectric tests of setting a weekly study challenge. openChallengeForm goes from the home
 * report card through the My challenge screen to the input form. Each test picks a unit, sets a
 * target if needed, confirms with the dialog's OK button and polls the server's
 * me/study_challenges. One test uses hours and the default daily figure; the other types a page
 * count in the amount dialog.
 */
package jp.dalsarex.android.app.ui.challenge;

import static jp.dalsarex.android.app.StudyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import android.view.View;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;

/** My study challenge: opened from the home report card, a weekly time goal is set and shown. */
@RunWith(RobolectricTestRunner.class)
public class StudyChallengeTest {

    /** Home's report card, then My challenge's set button: the challenge form. */
    private static StudyChallengeInputActivity openChallengeForm() {
        // The user is created and signed in inside the helper, so each test that calls it starts
        // from a fresh account.
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        HomeActivity home = homeReport();
        // The tap is looked up inside the report card holding the second gauge, so a control
        // elsewhere with the same label is not matched.
        Touch.tap(reportCard(home, R.id.second_gauge), "Weekly challenge");
        Intent me = AppTestSupport.nextStarted(home);
        assertEquals(StudyChallengeMeActivity.class.getName(), me.getComponent().getClassName());
        StudyChallengeMeActivity mine = Robolectric.buildActivity(StudyChallengeMeActivity.class, me).setup().get();
        Touch.described(mine.getWindow().getDecorView(), "Set this week's challenge").performClick();
        Intent input = AppTestSupport.nextStarted(mine);
        return Robolectric.buildActivity(StudyChallengeInputActivity.class, input).setup().get();
    }

    /** Sets the challenge on the form and confirms it. */
    private static void setChallenge(View form) {
        Touch.tap(form, "Set the challenge");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking that the positive button reads "OK" makes sure the test confirms rather than
        // cancels.
        assertEquals("OK", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void weeklyTimeGoalIsSetFromMyChallenge() {
        StudyChallengeInputActivity screen = openChallengeForm();
        View form = screen.findViewById(android.R.id.content);
        Touch.tapCaptionContaining(form, "What to count");
        AlertDialog units = (AlertDialog) ShadowDialog.getLatestDialog();
        Touch.choose(units.getListView(), "Hours");
        // The daily hint updates after the unit changes, so the test waits for it before saving.
        AppTestSupport.waitFor(() -> Views.withText(form, "Each day: about 1.0 Hours"));
        setChallenge(form);

        // The expected 25200 is 7 × 3600, which matches the hint of about 1.0 hour a day over
        // seven days. The poll runs until the saved challenge arrives.
        AppTestSupport.waitFor(() -> get("alice", "me/study_challenges").contains("\"challenge_duration\":25200"));
        assertTrue(get("alice", "me/study_challenges").contains("\"challenge_duration\":25200"));
    }

    /** A counted unit's target is typed in the amount dialog (it crashed on opening). */
    @Test
    public void weeklyPageGoalIsTypedInTheAmountDialog() {
        StudyChallengeInputActivity screen = openChallengeForm();
        View form = screen.findViewById(android.R.id.content);
        Touch.tapCaptionContaining(form, "What to count");
        Touch.choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), "Pages");
        AppTestSupport.waitFor(() -> Views.withText(form, "Pages"));
        Touch.tapCaptionContaining(form, "Weekly target");
        // The amount dialog is a fragment whose view exists only once it is created, so the poll
        // returns null until then.
        View dialog = AppTestSupport.waitFor(() -> {
            androidx.fragment.app.Fragment f = screen.getSupportFragmentManager().findFragmentByTag("AmountDialogFragment");
            return f != null ? f.getView() : null;
        });
        // The field is found by its "Pages" label, which follows the unit chosen above.
        Touch.inputLayout(dialog, "Pages").getEditText().setText("120");
        Touch.tap(dialog, "Set");
        setChallenge(form);

        AppTestSupport.waitFor(() -> get("alice", "me/study_challenges").contains("\"challenge_amount\":120"));
        // Both the typed amount and the chosen unit must have reached the server.
        assertTrue(get("alice", "me/study_challenges").contains("\"unit\":\"Pages\""));
    }
}
