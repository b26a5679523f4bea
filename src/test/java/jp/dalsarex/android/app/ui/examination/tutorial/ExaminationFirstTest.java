/*
 * Follows the examination tutorial from the home report. The empty results card of the chart
 * starts the tutorial. The tutorial's question opens an explaining sheet, and its enter button
 * starts the organizer search. Each step is checked by the intent it starts or the fragment tag it
 * adds.
 */
package jp.dalsarex.android.app.ui.examination.tutorial;

import static jp.dalsarex.android.app.StudyTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.ui.examination.ExaminationTestData;
import jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The examination tutorial: opened from the empty results card of the home report; its sheets explain, its button searches organizers. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationFirstTest {

    @Test
    public void emptyResultsCardOpensTheTutorialWhichLeadsToTheOrganizerSearch() {
        // Seeds a user whose data leaves the exam results card empty, which is the case where the
        // card opens the tutorial.
        ExaminationTestData.highSchoolStudentKnownToTheApp();
        HomeActivity home = homeReport();
        // The card is found by its line_chart view.
        View card = reportCard(home, R.id.line_chart);
        Touch.tap(card, "Exam results");
        Intent opened = AppTestSupport.nextStarted(home);
        assertEquals(ExaminationFirstActivity.class.getName(), opened.getComponent().getClassName());

        ExaminationFirstActivity tutorial = Robolectric.buildActivity(ExaminationFirstActivity.class, opened).setup().get();
        Touch.tap(tutorial.findViewById(android.R.id.content), "How do I enter a result?");
        // Waits for the description sheet by its fragment tag before tapping the button shown with
        // it.
        AppTestSupport.waitFor(() -> tutorial.getSupportFragmentManager().findFragmentByTag("tag_examination_description_bottom_sheet"));
        // The button is found by its content description, not by its text.
        Touch.described(tutorial.findViewById(android.R.id.content), "Enter an exam result").performClick();
        assertEquals(ExaminationOrganizerSearchActivity.class.getName(),
                AppTestSupport.nextStarted(tutorial).getComponent().getClassName());
    }
}
