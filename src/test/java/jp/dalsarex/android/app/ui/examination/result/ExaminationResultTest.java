/*
 * Robolectric tests of the examination result screens. They seed the catalog and users through
 * ExaminationTestData and post alice's result over the API. The screens are then reached from the
 * home report card, a direct intent, a deep link or another user's page. Who is signed in, and the
 * visibility alice has set, decide what each screen may show, so several tests switch the session
 * to bob before opening alice's results. Assertions read the screen's texts or query the API.
 */
package jp.dalsarex.android.app.ui.examination.result;

import static jp.dalsarex.android.app.StudyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity;
import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.examination.ExaminationTestData;
import jp.dalsarex.android.app.ui.examination.binding.ExaminationResultBinding;
import jp.dalsarex.android.app.entity.ConnectionPolicy;
import jp.dalsarex.android.app.Sessions;
import stubs.api.ApiStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Examination results: the home report card opens the user's results, a result its detail, which can delete it. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationResultTest {

    /** Alice's result of the autumn mock: Math I 72/100, Tokyo University Law judged A. */
    public static void enterResult() {
        // The judgment for college 1, department 11 uses key 1, which the catalog calls "A". The
        // detail test expects this result to show "72 / 100", the department name "Law" and the
        // deviation 61.5.
        post("alice", "me/examinations", "{\"key_name\":\"zkai-autumn\",\"examined_on\":\"2026-10-01\",\"point\":72,"
                + "\"allocation_of_marks\":100,\"deviation\":61.5,\"note\":\"Math went well\",\"subjects\":[{\"key_name\":\"math1\","
                + "\"point\":72,\"allocation_of_marks\":100,\"deviation\":61.5}],\"college_judgments\":[{\"college_number\":1,"
                + "\"college_department_number\":11,\"fiscal_year\":2026,\"judgment_key\":1,\"desired_ranking\":1}]}");
    }

    public static ExaminationResultDetailActivity openDetail() {
        // Builds the detail directly from its launcher intent for alice's autumn mock, skipping
        // the list.
        Intent intent = ExaminationResultDetailActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), "alice", "zkai-autumn");
        return Robolectric.buildActivity(ExaminationResultDetailActivity.class, intent).setup().get();
    }

    @Test
    public void resultsCardOpensTheResultsAndAResultItsDetail() {
        // This setup stores the user's job before home loads, so the examination card is present
        // on the report's first load.
        ExaminationTestData.highSchoolStudentKnownToTheApp();
        enterResult();
        HomeActivity home = homeReport();
        Touch.tap(reportCard(home, R.id.line_chart), "Exam results");
        Intent opened = AppTestSupport.nextStarted(home);
        assertEquals(ExaminationResultActivity.class.getName(), opened.getComponent().getClassName());

        ExaminationResultActivity results = Robolectric.buildActivity(ExaminationResultActivity.class, opened).setup().get();
        RecyclerView list = find(results.findViewById(android.R.id.content), RecyclerView.class);
        AppTestSupport.waitFor(() -> Views.rowWithText(list, "Autumn mock")).performClick();
        Intent detail = AppTestSupport.nextStarted(results);
        assertEquals(ExaminationResultDetailActivity.class.getName(), detail.getComponent().getClassName());
        ExaminationResultDetailActivity screen = Robolectric.buildActivity(ExaminationResultDetailActivity.class, detail).setup().get();
        View content = screen.findViewById(android.R.id.content);
        AppTestSupport.waitFor(() -> Views.withText(content, "Math I"));
        // The message argument lists every text on screen, so a failure shows what the detail did
        // display.
        assertTrue(String.valueOf(Views.texts(content)), Views.withText(content, "72 / 100") != null && Views.withText(content, "Law") != null);
        // The subject's row names it beside its deviation and score.
        assertTrue(Views.withText(content, "Math I").isShown() && Views.withText(content, "61.5").isShown());
    }

    @Test
    public void resultIsDeletedFromItsDetail() {
        ExaminationTestData.highSchoolStudent();
        enterResult();
        ExaminationResultDetailActivity screen = openDetail();
        AppTestSupport.waitFor(() -> Views.withText(screen.findViewById(android.R.id.content), "Math I"));
        Touch.tap(screen.findViewById(android.R.id.content), "Delete");
        AlertDialog confirm = AppTestSupport.waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        Touch.tap(confirm.getWindow().getDecorView(), "Delete");
        AppTestSupport.waitFor(() -> screen.isFinishing());
        // After confirming, the detail closes and alice's result list on the server is empty.
        assertTrue(get("alice", "me/examinations").contains("\"examinations\":[]"));
    }

    static ExaminationResultActivity openResults(String username) {
        // Opens the result list of any username directly.
        Intent intent = ExaminationResultActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), username);
        return Robolectric.buildActivity(ExaminationResultActivity.class, intent).setup().get();
    }

    @Test
    public void ownResultsAreClosedToOthersThroughThePrivacySpinner() {
        ExaminationTestData.highSchoolStudent();
        enterResult();
        ExaminationResultActivity results = openResults("alice");
        RecyclerView list = find(results.findViewById(android.R.id.content), RecyclerView.class);
        AppTestSupport.waitFor(() -> Views.rowWithText(list, "Autumn mock"));
        ExaminationResultBinding binding = DataBindingUtil.getBinding(((ViewGroup) results.findViewById(android.R.id.content)).getChildAt(0));
        // Selecting by the enum's ordinal assumes the spinner lists the policies in enum order.
        // The wait passes once the server's visibility reads closed.
        binding.privacySpinner.setSelection(ConnectionPolicy.CLOSED.ordinal());
        AppTestSupport.waitFor(() -> get("alice", "me/visibilities/examinations").contains("closed"));
    }

    @Test
    public void anotherUsersClosedResultsAreRefusedWithAnError() {
        ApiStandIn api = ExaminationTestData.highSchoolStudent();
        enterResult();
        post("alice", "me/visibilities/examinations", "{\"examination_visibility\":\"closed\"}");
        api.addUser("bob", "bob@example.com", "password1");
        Sessions.signIn("bob");
        // Bob opens alice's closed results: the screen must show the error text, list no result
        // and hide the add button.
        ExaminationResultActivity results = openResults("alice");
        AppTestSupport.waitFor(() -> Views.withText(results.findViewById(android.R.id.content), results.getString(jp.dalsarex.android.app.ui.common.R.string.error)));
        RecyclerView list = find(results.findViewById(android.R.id.content), RecyclerView.class);
        assertEquals(null, Views.rowWithText(list, "Autumn mock"));
        ExaminationResultBinding binding = DataBindingUtil.getBinding(((ViewGroup) results.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(binding.fab.getVisibility() != View.VISIBLE);
    }

    /** The activities a dalsarex://home/examinations link starts, in back-stack order, once home has stored the user's job. */
    private static List<String> examinationsLink(int jobCode) {
        HomeActivity home = homeReport();
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        // The link's routing depends on the job stored on the device, so it is built only after
        // home has stored the expected job code.
        AppTestSupport.waitFor(() -> app.preferencesRepository.getJobCode() == jobCode);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dalsarex://home/examinations"));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        List<String> started = new ArrayList<>();
        started.add(AppTestSupport.nextStarted(activity).getComponent().getClassName());
        // The later started intents are put at the front, which turns start order into back-stack
        // order. A high-school student yields home, then results; a working adult yields home
        // alone.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) started.add(0, next.getComponent().getClassName());
        return started;
    }

    @Test
    public void examinationsLinkOpensTheResultsOfAHighSchoolStudent() {
        ExaminationTestData.highSchoolStudent();
        assertEquals(List.of(HomeActivity.class.getName(), ExaminationResultActivity.class.getName()), examinationsLink(1));
    }

    @Test
    public void examinationsLinkOpensOnlyHomeForAWorkingAdult() {
        ExaminationTestData.highSchoolStudent();
        // Changing the profile to job code 4 before home loads makes home store a working adult's
        // job, so the link must not open the results.
        post("alice", "settings/profile", "{\"job_code\":4,\"job_grade\":0}");
        assertEquals(List.of(HomeActivity.class.getName()), examinationsLink(4));
    }

    @Test
    public void anotherUsersPageOpensTheirResults() {
        ApiStandIn api = ExaminationTestData.highSchoolStudent();
        enterResult();
        api.addUser("bob", "bob@example.com", "password1");
        Sessions.signIn("bob");
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                UserDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "alice")).setup().get();
        View card = AppTestSupport.waitFor(() -> {
            // "f0" is the tag FragmentStateAdapter gives the page at position 0; until it has a
            // view, the wait keeps retrying.
            Fragment report = page.getSupportFragmentManager().findFragmentByTag("f0");
            RecyclerView list = report == null || report.getView() == null ? null : find(report.getView(), RecyclerView.class);
            if (list == null) return null;
            // Measuring at 1080 by 100,000 pixels lets the RecyclerView lay out every card rather
            // than only those on a phone-sized screen, so the card with the line chart can be
            // found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 100_000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.line_chart) != null) return list.getChildAt(i);
            }
            return null;
        });
        Touch.tap(card, "Exam results");
        Intent opened = AppTestSupport.nextStarted(page);
        // The started intent must carry alice's username, so the list opens her results, not the
        // signed-in bob's.
        assertEquals("alice", opened.getStringExtra("username"));
        ExaminationResultActivity results = Robolectric.buildActivity(ExaminationResultActivity.class, opened).setup().get();
        RecyclerView list = find(results.findViewById(android.R.id.content), RecyclerView.class);
        AppTestSupport.waitFor(() -> Views.rowWithText(list, "Autumn mock"));
    }
}
