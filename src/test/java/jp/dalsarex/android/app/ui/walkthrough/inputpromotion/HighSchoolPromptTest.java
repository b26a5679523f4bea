package jp.dalsarex.android.app.ui.walkthrough.inputpromotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import stubs.api.ApiStandIn;

/** Home asks a high-school student with no school on the profile for it, while the Remote Config campaign runs. */
@RunWith(RobolectricTestRunner.class)
public class HighSchoolPromptTest {

    /** alice, a second-year high-school student, signed in; the catalog holds Sunrise High School; the campaign runs now for grade 2. */
    private static ApiStandIn highSchoolStudentDuringCampaign() throws Exception {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.setProfile("alice", "job_code", 1);
        api.setProfile("alice", "job_grade", 2);
        api.addCatalogItem("high_schools", "{\"high_school_number\":101,\"name\":\"Sunrise High School\","
                + "\"name_kana\":\"さんらいず\",\"location_code\":13,\"location\":\"Tokyo\"}");
        Sessions.signIn("alice");
        // As the Remote Config server would: the app's defaults, with the campaign's period around now.
        Map<String, Object> config = new HashMap<>();
        // Each key element of the app's defaults XML is copied with the value Remote Config now
        // returns for it. The defaults set below therefore hold all of the app's keys, not only
        // the campaign's.
        try (XmlResourceParser xml = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.remote_config_defaults)) {
            // The loop walks pull-parser events until END_DOCUMENT. On a key start tag, nextText
            // reads the key's text and moves to its end tag.
            for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == XmlPullParser.START_TAG && xml.getName().equals("key")) {
                    String key = xml.nextText();
                    config.put(key, FirebaseRemoteConfig.getInstance().getString(key));
                }
            }
        }
        // The window runs from one day before now to one day after, so any check during the test
        // falls inside it. target_job_grade lists 2, alice's grade. OffsetDateTime.toString gives
        // an ISO-8601 time with its offset.
        config.put("input_promotion_high_school_name", "{\"start_datetime\":\"" + OffsetDateTime.now().minusDays(1)
                + "\",\"end_datetime\":\"" + OffsetDateTime.now().plusDays(1) + "\",\"target_job_grade\":[2,3]}");
        // The campaign is set as a default and not fetched, so the test needs no Remote Config
        // server.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        return api;
    }

    private static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
    }

    @Test
    public void homeAsksForTheHighSchoolAndTheChosenSchoolIsSaved() throws Exception {
        highSchoolStudentDuringCampaign();
        HomeActivity home = startHome();

        // The first activity Home starts is expected to be the prompt.
        Intent prompt = AppTestSupport.nextStarted(home);
        assertEquals(InputPromotionHighSchoolNameActivity.class.getName(), prompt.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(InputPromotionHighSchoolNameActivity.class, prompt).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("Choose your high school", String.valueOf(((androidx.appcompat.app.AppCompatActivity) screen).getSupportActionBar().getTitle()));

        Touch.field(root, "High school name").setText("Sunrise");
        RecyclerView list = screen.findViewById(jp.dalsarex.android.app.ui.walkthrough.R.id.recycler_view);
        View row = AppTestSupport.waitFor(() -> Views.rowWithText(list, "Sunrise High School"));
        Touch.tap(row, "Sunrise High School");
        // Save enables only after a row is tapped, and not at once, so the test waits for it.
        AppTestSupport.waitFor(() -> Touch.labelled(root, "Save this high school").isEnabled());
        Touch.tap(root, "Save this high school");

        // Saving finishes the screen; the profile is then read back from the server as alice.
        AppTestSupport.waitFor(screen::isFinishing);
        JSONObject school = ApiCalls.get("alice", "settings/profile")
                .getJSONObject("educational_background").getJSONObject("high_school");
        assertEquals(101, school.getInt("high_school_number"));
        assertEquals("Sunrise High School", school.getString("name"));
    }

    @Test
    public void homeDoesNotAskAUserWhoseHighSchoolIsSet() throws Exception {
        // The campaign is the same, but alice's profile already holds school 101, so Home must not
        // prompt.
        highSchoolStudentDuringCampaign().setProfile("alice", "educational_background",
                Map.of("high_school", Map.of("high_school_number", 101, "name", "Sunrise High School")));
        HomeActivity home = startHome();

        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        // Home has fetched alice (her grade is stored with her), then had time to act on it.
        AppTestSupport.waitFor(() -> app.preferencesRepository.getJobGrade() == 2);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Each getNextStartedActivity call takes one recorded intent, so the loop looks at every
        // started activity and stops at null. None of them may be the prompt.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(InputPromotionHighSchoolNameActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
