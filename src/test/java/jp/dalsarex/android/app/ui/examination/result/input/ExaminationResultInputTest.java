/*
 * Robolectric tests that drive the exam result input screen through its navigation host, one
 * destination at a time: the subject picker, a subject's score sheet, the college and department
 * search with its judgment dialog, and the memo sheet. Each test then saves, or reaches a refusal.
 * The static helpers share one pattern. A fragment or row is located by polling until it exists,
 * and then it is tapped or filled. Tests that save read the stored record back from the API
 * through the statically imported get and match substrings of its JSON. Each test seeds its own
 * user and exam data first, so tests do not depend on one another.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

import static jp.dalsarex.android.app.StudyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.xwray.groupie.GroupAdapter;
import java.util.List;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.examination.ExaminationTestData;
import jp.dalsarex.android.app.ui.examination.binding.InputBaseBinding;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The multi-step result input: subjects, a subject's scores, a judgment of a college department, the memo, then save. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationResultInputTest {

    /**
     * Builds the input activity from the app's create intent for one exam key and its organizer
     * label, with setup running it through create, start and resume.
     */
    static ExaminationResultInputActivity openInput() {
        Intent intent = ExaminationResultInputActivity.IntentFactory.createCreateIntent(RuntimeEnvironment.getApplication(), "zkai-autumn", "Zkai");
        return Robolectric.buildActivity(ExaminationResultInputActivity.class, intent).setup().get();
    }

    /** The fragment the input's nav host shows on top (a sheet over a screen counts), once it has a view. */
    static <F extends Fragment> F shown(ExaminationResultInputActivity activity, Class<F> type) {
        // The nav host sits in fragment_container, and its child fragment manager holds the
        // destinations the input has navigated to.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return AppTestSupport.waitFor(() -> {
            List<Fragment> all = host.getChildFragmentManager().getFragments();
            // The last fragment in the child list is taken as the top one, so a bottom sheet added
            // over the form wins over the form. An empty list yields null, which leaves the wait
            // polling.
            Fragment top = all.isEmpty() ? null : all.get(all.size() - 1);
            // The view must exist as well, so callers can call requireView on the result right
            // away. A fragment that is added but not yet inflated counts as not shown.
            return type.isInstance(top) && top.getView() != null ? type.cast(top) : null;
        });
    }

    /** The row of the nth item of this type in a Groupie list. */
    static View item(RecyclerView list, Class<?> type, int nth) {
        // Looks for the adapter position of the nth item of the given class, counting from zero.
        // The lambda returns null while that item is absent, so the wait polls until the list
        // holds it.
        int position = AppTestSupport.waitFor(() -> {
            GroupAdapter<?> adapter = (GroupAdapter<?>) list.getAdapter();
            // A null adapter, before the list is bound, ends the loop and gives null. Because
            // seen++ runs only when the type matches, for items [A, B, A] with nth 1: position 0
            // bumps seen to 1, position 1 is skipped, and position 2 matches with seen 1, giving
            // 2.
            for (int i = 0, seen = 0; adapter != null && i < adapter.getItemCount(); i++) {
                if (type.isInstance(adapter.getItem(i)) && seen++ == nth) return i;
            }
            return null;
        });
        // Turns the adapter position into the row view through the statically imported row helper.
        return row(list, position);
    }

    static RecyclerView form(ExaminationResultInputActivity activity) {
        return shown(activity, ExaminationResultInputFragment.class).requireView().findViewById(R.id.recycler_view);
    }

    /** Chooses the subject and enters its scores (deviation, point, allotment) in its sheet. */
    static ExaminationSubjectFragment enterScores(ExaminationResultInputActivity input, String deviation, String point, String allotment) {
        // The first subject row appears on the form only after subjects are chosen and confirmed.
        // The steps therefore run in this order: open the picker, check a subject, confirm, then
        // open that row's score sheet.
        Touch.tap(item(form(input), ExaminationResultSubjectButtonItem.class, 0), "Choose subjects");
        ExaminationResultInputSubjectFragment subjects = shown(input, ExaminationResultInputSubjectFragment.class);
        RecyclerView checks = subjects.requireView().findViewById(R.id.recycler_view);
        // Checks the first subject offered in the picker.
        item(checks, SubjectCheckItem.class, 0).performClick();
        Touch.tap(subjects.requireView(), "Use these subjects");
        item(form(input), ExaminationResultInputSubjectItem.class, 0).performClick();
        ExaminationSubjectFragment sheet = shown(input, ExaminationSubjectFragment.class);
        View view = sheet.requireView();
        Touch.field(view, "Deviation").setText(deviation);
        Touch.field(view, "Score").setText(point);
        Touch.field(view, "Full marks").setText(allotment);
        // The sheet is returned even if the scores are refused, so a caller can inspect its dialog
        // and check that it stays added.
        Touch.tap(view, "Set the scores");
        return sheet;
    }

    /** Taps the form's save button. */
    static void save(ExaminationResultInputActivity input) {
        Touch.tap(shown(input, ExaminationResultInputFragment.class).requireView(), "Save the result");
    }

    @Test
    public void resultIsEnteredStepByStepAndSaved() {
        ExaminationTestData.highSchoolStudent();
        ExaminationResultInputActivity input = openInput();
        // Deviation 61.5, score 72 and full marks 100. The score is at or below full marks, so it
        // is meant to be accepted.
        enterScores(input, "61.5", "72", "100");
        // Seeing 72 on the form shows the sheet's value reached the form before the judgment step
        // starts.
        AppTestSupport.waitFor(() -> Views.withText(form(input), "72"));

        item(form(input), JudgementItem.class, 0).performClick();
        ExaminationCollegeFragment colleges = shown(input, ExaminationCollegeFragment.class);
        ((InputBaseBinding) DataBindingUtil.getBinding(colleges.requireView())).editText.setText("Tokyo");
        RecyclerView found = colleges.requireView().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> Views.rowWithText(found, "Tokyo University")).performClick();
        ExaminationCollegeDepartmentFragment departments = shown(input, ExaminationCollegeDepartmentFragment.class);
        RecyclerView depts = (RecyclerView) departments.requireView();
        AppTestSupport.waitFor(() -> Views.rowWithText(depts, "Law")).performClick();
        // Choosing a department brings up an AlertDialog listing judgments, and the newest dialog
        // Robolectric has recorded is taken.
        AlertDialog judgment = AppTestSupport.waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        ListView choices = judgment.getListView();
        // Clicks the first judgment. The row view is built from the list's adapter because
        // performItemClick needs a view for the clicked position.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        // The form's judgment row shows the college and department joined, which confirms both
        // choices reached it.
        AppTestSupport.waitFor(() -> Views.withText(form(input), "Tokyo University Law"));

        Touch.tapCaptionContaining(item(form(input), MemoItem.class, 0), "Memo");
        ExaminationMemoFragment memo = shown(input, ExaminationMemoFragment.class);
        Touch.fieldWithHintContaining(memo.requireView(), "Memo").setText("Math went well");
        Touch.tap(memo.requireView(), "Set the memo");

        save(input);
        AppTestSupport.waitFor(() -> input.isFinishing());
        // Reads the saved exam record of the test user from the API path for this exam key.
        String saved = get("alice", "me/examinations/zkai-autumn");
        // The JSON must hold the score as a number, the memo text and the chosen department's
        // name. The whole record is the failure message.
        assertTrue(saved, saved.contains("\"point\":72") && saved.contains("Math went well") && saved.contains("\"name\":\"Law\""));
        // Started intents are read in order until the result screen's intent is found, because
        // other activities may be started before it.
        Intent next = AppTestSupport.nextStarted(input);
        while (next != null && !ExaminationResultActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = org.robolectric.Shadows.shadowOf(input).getNextStartedActivity();
        }
        // The result screen is opened for the signed-in user, passed in the username extra.
        assertEquals("alice", next.getStringExtra("username"));
    }

    @Test
    public void scoreAboveItsAllotmentIsRefused() {
        ExaminationTestData.highSchoolStudent();
        ExaminationResultInputActivity input = openInput();
        // An empty deviation with score 120 over full marks 100 is what the sheet must refuse.
        ExaminationSubjectFragment sheet = enterScores(input, "", "120", "100");
        String error = input.getString(jp.dalsarex.android.app.ui.examination.R.string.examination_invalid_value_error);
        // The error is looked for in the sheet's own dialog window, since the sheet draws outside
        // the activity's view tree.
        AppTestSupport.waitFor(() -> Views.withText(sheet.requireDialog().getWindow().getDecorView(), error));
        // The sheet is still added, which means the refusal kept it open.
        assertTrue(sheet.isAdded());
    }

    @Test
    public void secondJudgmentWaitsForTheFirst() {
        ExaminationTestData.highSchoolStudent();
        ExaminationResultInputActivity input = openInput();
        // Clicks the second judgment row (index 1) while the first is still empty.
        item(form(input), JudgementItem.class, 1).performClick();
        // Idling the main looper runs any navigation the click posted, so the check below sees the
        // final state.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Passing Fragment.class accepts any top fragment, and the assertion then requires that it
        // is still the form.
        assertTrue(shown(input, Fragment.class) instanceof ExaminationResultInputFragment);
    }

    @Test
    public void savingAnExamAlreadyEnteredShowsTheServerError() {
        ExaminationTestData.highSchoolStudent();
        // Stores a result for the same exam first, so saving again below meets the server's
        // refusal.
        jp.dalsarex.android.app.ui.examination.result.ExaminationResultTest.enterResult();
        ExaminationResultInputActivity input = openInput();
        // The returned row is unused, and the call only waits until the form is populated so the
        // save button can be found.
        item(form(input), MemoItem.class, 0);
        save(input);
        // Waits for an AlertDialog whose window shows the server's "already registered" message.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "already registered") != null);
        // The input stays open after the refusal, so the entered data is not lost.
        assertTrue(!input.isFinishing());
    }

    /** A result entered, then opened for editing from its detail by "Edit". */
    private static ExaminationResultInputActivity editEnteredResult() {
        ExaminationTestData.highSchoolStudent();
        jp.dalsarex.android.app.ui.examination.result.ExaminationResultTest.enterResult();
        jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity detail =
                jp.dalsarex.android.app.ui.examination.result.ExaminationResultTest.openDetail();
        // The detail must show its subject before Edit is tapped, which means the stored result
        // has loaded.
        AppTestSupport.waitFor(() -> Views.withText(detail.findViewById(android.R.id.content), "Math I"));
        Touch.tap(detail.findViewById(android.R.id.content), "Edit");
        Intent edit = AppTestSupport.nextStarted(detail);
        // The input is built from the intent the detail started, so it opens in edit mode on the
        // stored result.
        return Robolectric.buildActivity(ExaminationResultInputActivity.class, edit).setup().get();
    }

    @Test
    public void resultIsEditedFromItsDetail() {
        ExaminationResultInputActivity input = editEnteredResult();
        View choice = item(form(input), JudgementItem.class, 0);
        // The first judgment row shows the stored college and department as one text.
        assertEquals("Tokyo University Law", Views.withText(choice, "Tokyo University").getText().toString());
        View memoRow = item(form(input), MemoItem.class, 0);
        // The row's texts are the failure message, so a mismatch shows what the memo row actually
        // holds.
        assertTrue(String.valueOf(Views.texts(memoRow)), Views.withText(memoRow, "Math went well") != null);
        Touch.tapCaptionContaining(memoRow, "Memo");
        ExaminationMemoFragment memo = shown(input, ExaminationMemoFragment.class);
        Touch.fieldWithHintContaining(memo.requireView(), "Memo").setText("Reading was hard");
        Touch.tap(memo.requireView(), "Set the memo");
        save(input);
        AppTestSupport.waitFor(() -> input.isFinishing());
        String saved = get("alice", "me/examinations/zkai-autumn");
        // Only the memo was changed, so the stored score and department must come through the edit
        // unchanged.
        assertTrue(saved, saved.contains("Reading was hard") && saved.contains("\"point\":72") && saved.contains("\"name\":\"Law\""));
    }

    @Test
    public void scoredSubjectsStayChosenWhenTheSubjectsAreConfirmedInAnEdit() {
        ExaminationResultInputActivity input = editEnteredResult();
        // Waits for the stored subject's row, so the picker opens with its scored subject known.
        item(form(input), ExaminationResultInputSubjectItem.class, 0);
        Touch.tap(item(form(input), ExaminationResultSubjectButtonItem.class, 0), "Choose subjects");
        // Confirms the picker without touching any check, which must keep the subject that already
        // has scores.
        Touch.tap(shown(input, ExaminationResultInputSubjectFragment.class).requireView(), "Use these subjects");
        item(form(input), ExaminationResultInputSubjectItem.class, 0);
        save(input);
        AppTestSupport.waitFor(() -> input.isFinishing());
        String saved = get("alice", "me/examinations/zkai-autumn");
        // The saved record still lists the subject by its key name.
        assertTrue(saved, saved.contains("\"key_name\":\"math1\""));
    }

    @Test
    public void deviationOutOfFormatShowsTheLastAcceptedValue() {
        ExaminationTestData.highSchoolStudent();
        ExaminationResultInputActivity input = openInput();
        Touch.tap(item(form(input), ExaminationResultSubjectButtonItem.class, 0), "Choose subjects");
        ExaminationResultInputSubjectFragment subjects = shown(input, ExaminationResultInputSubjectFragment.class);
        item(subjects.requireView().findViewById(R.id.recycler_view), SubjectCheckItem.class, 0).performClick();
        Touch.tap(subjects.requireView(), "Use these subjects");
        item(form(input), ExaminationResultInputSubjectItem.class, 0).performClick();
        View sheet = shown(input, ExaminationSubjectFragment.class).requireView();
        Touch.field(sheet, "Deviation").setText("61.5");
        // 61.55 has two decimal places where 61.5 has one. The field must fall back to 61.5, the
        // last value it accepted.
        Touch.field(sheet, "Deviation").setText("61.55");
        AppTestSupport.waitFor(() -> "61.5".equals(Touch.field(sheet, "Deviation").getText().toString()));
    }

    @Test
    public void collegeGoalsAreOfferedBeforeAnySearch() {
        // Keeps the API object, so a study goal can be added to its catalog.
        stubs.api.ApiStandIn api = ExaminationTestData.highSchoolStudent();
        api.addCatalogItem("study_goals", "{\"key\":\"college-1\",\"label\":\"Tokyo University\"}");
        // Saves that catalog entry as the user's study goal on the server.
        post("alice", "settings/study_goals", "{\"study_goals\":[\"college-1\"]}");
        homeReport();
        jp.dalsarex.android.app.DalsarexBaseApplication app = (jp.dalsarex.android.app.DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        // Opening the home report is what stores the goals locally, and the input is opened only
        // once the preferences repository holds them.
        AppTestSupport.waitFor(() -> !app.preferencesRepository.getStudyGoals().isEmpty());
        ExaminationResultInputActivity input = openInput();
        // The college screen is opened with no text typed, so any row it shows comes from the
        // user's goals and not from a search.
        item(form(input), JudgementItem.class, 0).performClick();
        RecyclerView offered = shown(input, ExaminationCollegeFragment.class).requireView().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> Views.rowWithText(offered, "Tokyo University")).performClick();
        shown(input, ExaminationCollegeDepartmentFragment.class);
    }
}
