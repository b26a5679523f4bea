package jp.dalsarex.android.app.ui.eventcountdown;

import static jp.dalsarex.android.app.StudyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import java.time.LocalDate;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.ui.common.binding2.EventCountdownBinding2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** Event countdowns: the list opens from the home report card; free users keep at most 3, premium users more. */
@RunWith(RobolectricTestRunner.class)
public class EventCountdownTest {

    private static EventCountdownActivity openWith(int countdowns) {
        for (int i = 0; i < countdowns; i++) {
            post("alice", "countdown_events", "{\"title\":\"Exam " + i + "\",\"held_on\":\"" + LocalDate.now().plusDays(10 + i) + "\"}");
        }
        HomeActivity home = homeReport();
        EventCountdownBinding2 card = DataBindingUtil.getBinding(reportCard(home, R.id.event_countdown_title));
        card.container.performClick();
        Intent list = AppTestSupport.nextStarted(home);
        assertEquals(EventCountdownActivity.class.getName(), list.getComponent().getClassName());
        EventCountdownActivity screen = Robolectric.buildActivity(EventCountdownActivity.class, list).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= countdowns);
        return screen;
    }

    @Test
    public void freeUserWithThreeCountdownsIsOfferedPremiumInsteadOfTheForm() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        EventCountdownActivity screen = openWith(3);
        find(screen.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        AppTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("PremiumFeatureDialogFragment"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void freeUserWithTwoCountdownsOpensTheForm() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        EventCountdownActivity screen = openWith(2);
        find(screen.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        assertEquals(EventCountdownInputActivity.class.getName(), AppTestSupport.nextStarted(screen).getComponent().getClassName());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("PremiumFeatureDialogFragment"));
    }
}
