/*
 * Robolectric tests of the help area and the feedback screen. Help entries start the FAQ, whose
 * topics come from the Remote Config key "faq", and the feedback screen. Feedback is sent as an
 * opinion event. A support announcement shows only between its start and end dates. A refused send
 * shows an error and keeps the typed message. Screens are built from the intents help starts or
 * from the feedback activity's own intent factory, and the results are read from the API's
 * recorded events and from dialogs.
 */
package jp.dalsarex.android.app.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.time.LocalDate;
import java.util.Map;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.common.binding2.ToolbarRecyclerBinding;
import jp.dalsarex.android.app.ui.help.binding.ActivityFeedbackBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Help: its entries open the FAQ (topics from Remote Config "faq", a question opens its answer) and feedback (sent as an opinion). */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /** Opens help by the app's own intent and follows the help entry of this view to the screen it starts. */
    private static Intent openFromHelp(boolean faq) {
        // Help is built from its own intent factory, and the chosen entry is clicked by its
        // visible label.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                HelpActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewGroup content = help.findViewById(android.R.id.content);
        Views.withText(content, faq ? "Frequently asked questions" : "Send feedback").performClick();
        return AppTestSupport.nextStarted(help);
    }

    @Test
    public void helpOpensTheFaqWhoseTopicOpensItsAnswer() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // The FAQ JSON is set as the Remote Config default: one group "Records" holding one
        // question and its answer.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("faq", "{\"groups\":[{\"group_id\":1,"
                + "\"group_title\":\"Records\",\"faqs\":[{\"faq_id\":11,\"question\":\"How do I record?\","
                + "\"answer\":\"Press the plus button.\"}]}]}"));
        Intent faq = openFromHelp(true);
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class, faq).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The list is the recyclerView of the binding attached to the content's first child.
        RecyclerView list = ((ToolbarRecyclerBinding) DataBindingUtil.getBinding(content.getChildAt(0))).recyclerView;

        // The topic shows folded; a tap unfolds its questions and a question opens its answer in a sheet.
        assertNull(Views.rowWithText(list, "How do I record?"));
        // Tapping the group's row unfolds it, and only then does the question row exist to be
        // tapped.
        AppTestSupport.waitFor(() -> Views.rowWithText(list, "Records")).performClick();
        AppTestSupport.waitFor(() -> Views.rowWithText(list, "How do I record?")).performClick();
        // The answer opens as a DialogFragment found by its tag, whose text lives in its dialog's
        // window.
        DialogFragment sheet = AppTestSupport.waitFor(() -> (DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("tag_faq_bottom_sheet_dialog"));
        AppTestSupport.waitFor(() -> sheet.getDialog() != null
                && Views.withText(sheet.getDialog().getWindow().getDecorView(), "Press the plus button.") != null);
    }

    @Test
    public void feedbackIsSentAsAnOpinion() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Intent feedback = openFromHelp(false);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ActivityFeedbackBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        // Nothing typed: sending stays off.
        View send = Views.withText(binding.getRoot(), "Send");
        // With the field still empty, the send button must stay disabled.
        AppTestSupport.waitFor(() -> !send.isEnabled());
        binding.inputText.setText("The timer stops at night.");
        AppTestSupport.waitFor(send::isEnabled);
        send.performClick();
        String sent = AppTestSupport.waitFor(() -> api.userEvents("alice").stream()
                .map(e -> (String) e.get("opinion")).filter(o -> o != null).findFirst().orElse(null));
        // The sent opinion starts with the typed text followed by a newline, so anything the
        // screen adds comes after the message.
        assertTrue(sent, sent.startsWith("The timer stops at night.\n"));
        // Success is shown in a dialog holding the success string. A missing dialog yields null,
        // which keeps the wait polling.
        assertNotNull(sent, AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : Views.withText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.feedback_send_success))));
    }

    /**
     * Opens the feedback screen directly through its own intent factory, without going through
     * help.
     */
    private static ActivityFeedbackBinding openFeedback() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                FeedbackActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void theSupportAnnouncementShowsOnlyWithinItsDates() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        LocalDate today = LocalDate.now();
        // Start and end are both today, so a window that includes both ends shows the message on
        // the day itself.
        api.setSupportAnnouncement("{\"announcement\":{\"message\":\"Replies are slow this week.\","
                + "\"start_date\":\"" + today + "\",\"end_date\":\"" + today + "\"}}");
        ActivityFeedbackBinding current = openFeedback();
        AppTestSupport.waitFor(() -> current.helpText.getVisibility() == View.VISIBLE);
        assertEquals("Replies are slow this week.", current.helpText.getText().toString());

        api.setSupportAnnouncement("{\"announcement\":{\"message\":\"Closed for the holidays.\","
                + "\"start_date\":\"" + today.minusDays(9) + "\",\"end_date\":\"" + today.minusDays(1) + "\"}}");
        ActivityFeedbackBinding expired = openFeedback();
        AppTestSupport.waitFor(() -> expired.helpText.getVisibility() == View.GONE);
        // The ended message's text must not even be set on the hidden view.
        assertFalse(expired.helpText.getText().toString().contains("Closed"));
    }

    @Test
    public void feedbackTheServerRefusesShowsTheSendError() {
        // The API is set up, but no user is added or signed in before sending.
        AppTestSupport.api();
        ActivityFeedbackBinding binding = openFeedback();
        binding.inputText.setText("Hello");
        View send = Views.withText(binding.getRoot(), "Send");
        AppTestSupport.waitFor(send::isEnabled);
        send.performClick();
        // The error string comes from the shared common module's resources.
        String error = RuntimeEnvironment.getApplication().getString(jp.dalsarex.android.app.ui.common.R.string.feedback_send_error);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), error) != null);
        // The message stays for another try.
        assertEquals("Hello", binding.inputText.getText().toString());
    }
}
