/*
 * Robolectric tests of the feedback screen reached from the organizer search's "My exam is not
 * listed" entry. A filled exam name is sent as an opinion event on the user's account. An empty
 * name shows an error on the name field and sends nothing. Both tests read the API's recorded user
 * events to see what was sent.
 */
package jp.dalsarex.android.app.ui.examination.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import java.util.Objects;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.ui.examination.ExaminationTestData;
import jp.dalsarex.android.app.ui.examination.binding.ExaminationSearchFormBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** Feedback on a missing exam, from the organizer search: sent as an opinion; without the exam's name it is refused. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationFeedbackTest {

    /**
     * Checks that the started intent targets the feedback activity before building it, so a wrong
     * destination fails here and not in a later lookup.
     */
    private static ExaminationFeedbackActivity openFeedback() {
        ExaminationOrganizerSearchActivity search = ExaminationSearchTest.openSearch();
        Touch.tap(search.findViewById(android.R.id.content), "My exam is not listed");
        Intent opened = AppTestSupport.nextStarted(search);
        assertEquals(ExaminationFeedbackActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ExaminationFeedbackActivity.class, opened).setup().get();
    }

    private static ExaminationSearchFormBinding form(ExaminationFeedbackActivity screen) {
        // The screen's binding is attached to the first child of the content view.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String opinion(ApiStandIn api) {
        // Returns the first event carrying an opinion, or null while none exists. The null keeps
        // waitFor polling and lets the refusal test assert that nothing was sent.
        return api.userEvents("alice").stream().map(e -> (String) e.get("opinion")).filter(Objects::nonNull).findFirst().orElse(null);
    }

    @Test
    public void feedbackIsSentAsAnOpinion() {
        ApiStandIn api = ExaminationTestData.highSchoolStudent();
        ExaminationFeedbackActivity screen = openFeedback();
        Touch.fieldWithHintContaining(screen.findViewById(android.R.id.content), "Exam name").setText("Winter mock");
        Touch.tap(screen.findViewById(android.R.id.content), "Send");
        String sent = AppTestSupport.waitFor(() -> opinion(api));
        assertTrue(sent, sent.contains("Winter mock"));
    }

    @Test
    public void feedbackWithoutTheExamNameIsRefused() {
        ApiStandIn api = ExaminationTestData.highSchoolStudent();
        ExaminationFeedbackActivity screen = openFeedback();
        Touch.tap(screen.findViewById(android.R.id.content), "Send");
        // The error is set on the name field's layout and not in a dialog.
        AppTestSupport.waitFor(() -> form(screen).nameLayout.getError() != null);
        assertEquals(screen.getString(jp.dalsarex.android.app.ui.examination.ExaminationStrings.examination_feedback_error_examination_name_empty),
                form(screen).nameLayout.getError().toString());
        // Checked only after the error has appeared, so a send that ran before the check would
        // still be caught.
        assertEquals(null, opinion(api));
    }
}
