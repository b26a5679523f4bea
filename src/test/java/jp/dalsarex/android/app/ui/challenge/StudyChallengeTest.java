package jp.dalsarex.android.app.ui.challenge;

import static jp.dalsarex.android.app.StudyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeDetailBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My study challenge: opened from the home report card, a weekly time goal is set and shown. */
@RunWith(RobolectricTestRunner.class)
public class StudyChallengeTest {

    @Test
    public void weeklyTimeGoalIsSetFromMyChallenge() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");

        HomeActivity home = homeReport();
        reportCard(home, R.id.second_gauge).findViewById(R.id.card_view).performClick();
        Intent me = AppTestSupport.nextStarted(home);
        assertEquals(StudyChallengeMeActivity.class.getName(), me.getComponent().getClassName());
        StudyChallengeMeActivity mine = Robolectric.buildActivity(StudyChallengeMeActivity.class, me).setup().get();
        mine.findViewById(R.id.fab).performClick();
        Intent input = AppTestSupport.nextStarted(mine);

        StudyChallengeInputActivity screen = Robolectric.buildActivity(StudyChallengeInputActivity.class, input).setup().get();
        ChallengeDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        binding.summaryLayout.performClick();
        AlertDialog units = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(units.getListView()).performItemClick(0);
        AppTestSupport.waitFor(() -> !binding.labelView.getText().toString().isEmpty());
        binding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppTestSupport.waitFor(() -> get("alice", "me/study_challenges").contains("\"challenge_duration\":25200"));
        assertTrue(get("alice", "me/study_challenges").contains("\"challenge_duration\":25200"));
    }
}
