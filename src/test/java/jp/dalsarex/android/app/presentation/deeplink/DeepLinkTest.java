package jp.dalsarex.android.app.presentation.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.ViewModelProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.ui.settings.SettingsActivity;
import jp.dalsarex.android.app.ui.settings.privacy.SettingFeedPrivacyActivity;
import jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A dalsarex:// link opens its screen on a back stack that starts at home. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void settingsLinkBuildsHomeSettingsAndTheSectionScreen() {
        Activity activity = openSignedIn("dalsarex://settings/reminder");
        List<String> started = new ArrayList<>();
        // The first entry read is the newest start, the section screen; the loop below drains the
        // older ones.
        started.add(AppTestSupport.nextStarted(activity).getComponent().getClassName());
        Intent next;
        // getNextStartedActivity removes each entry as it is read and returns null once the list
        // is empty.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            started.add(next.getComponent().getClassName());
        }
        // The shadow hands back the started activities newest first: reverse to the back stack's order.
        Collections.reverse(started);
        // List equality is order-sensitive, so this checks the exact back-stack order and not just
        // which screens appeared.
        assertEquals(List.of(HomeActivity.class.getName(), SettingsActivity.class.getName(),
                SettingReminderActivity.class.getName()), started);
    }

    @Test
    public void aSecondLinkOnTheSameViewModelStartsFromHomeAgain() {
        DeepLinkActivity activity = openSignedIn("dalsarex://settings/reminder");
        AppTestSupport.nextStarted(activity);
        // The provider is scoped to the activity's view-model store, so it returns the instance
        // already created for this class rather than a fresh one.
        DeepLinkViewModel viewModel = new ViewModelProvider(activity).get(DeepLinkViewModel.class);
        // A second link on the same instance must give a list that starts again from home, not one
        // added onto the first link's intents.
        viewModel.handleDeepLink(Uri.parse("dalsarex://settings/privacy"));
        List<String> built = new ArrayList<>();
        // The intents are read straight from the live data's current value, without starting them.
        for (Intent intent : viewModel.getIntentsLiveData().getValue()) {
            built.add(intent.getComponent().getClassName());
        }
        assertEquals(List.of(HomeActivity.class.getName(), SettingsActivity.class.getName(),
                SettingFeedPrivacyActivity.class.getName()), built);
    }

    @Test
    public void aLinkWithoutASectionOpensHomeAndSettings() {
        // With no section, only two screens are started; read newest first, settings comes before
        // home.
        Activity activity = openSignedIn("dalsarex://settings");
        assertEquals(SettingsActivity.class.getName(), AppTestSupport.nextStarted(activity).getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anArticleLinkWithANonNumericIdOpensTheTimeline() {
        // "latest" is not a numeric id, and the newest started screen must be home.
        Activity activity = openSignedIn("dalsarex://article/latest");
        assertEquals(HomeActivity.class.getName(), AppTestSupport.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aCollegeDocLinkWithANonNumericIdOpensHome() {
        // The college id comes from the query parameter; a non-numeric value must lead to home.
        Activity activity = openSignedIn("dalsarex://college_doc?collegeId=latest");
        assertEquals(HomeActivity.class.getName(), AppTestSupport.nextStarted(activity).getComponent().getClassName());
    }

    /** Signs alice in and opens the link in DeepLinkActivity, as a tap on it from outside does. */
    private static DeepLinkActivity openSignedIn(String uri) {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // An ACTION_VIEW intent carrying the URI is what the system sends when a link is tapped
        // from outside the app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        return Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
    }
}
