/*
 * Helpers and tests for recording study from a material on the home post tab, several of which
 * OfflineStudyRecordTest and StudyRecordEditTest reuse. aliceWithMaterial seeds the server with a
 * user and one shelved material, and homeShelfMaterial and openFromHomeShelf drive HomeActivity to
 * that material's row and the record screen its tap starts. enterDuration, enterAmount, dialog and
 * pick fill the screen's dialogs, which are fragments looked up by tag. Each test opens the
 * screen, fills it, taps Save, waits for the next started activity and reads the record back from
 * me/records.
 */
package jp.dalsarex.android.app.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import java.time.Duration;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.StudyTestSupport;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.home.record.HomePostFragment;
import jp.dalsarex.android.app.presentation.navigation.HomeTab;
import jp.dalsarex.android.app.ui.common.binding2.NumberPickerDialogBinding;
import jp.dalsarex.android.app.ui.record.databinding.RecordFragmentBinding;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recording study from a material of the home bookshelf: time, amount and comment go to study_records. */
@RunWith(RobolectricTestRunner.class)
public class StudyRecordCreateTest {

    /** Alice with "Math drill" (unit page) on her shelf, signed in. */
    public static void aliceWithMaterial() {
        // The material is added to the catalog and then shelved with status in_progress and unit
        // page, all before sign-in, so home can show it on the shelf.
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("learning_materials",
                "{\"material_code\":\"m1\",\"material_title\":\"Math drill\",\"unit\":\"page\"}");
        ApiCalls.shelve("alice", "m1", "in_progress", "page");
        Sessions.signIn("alice");
    }

    /** Opens home and its post tab; the row of the shelf's first material. */
    public static RecyclerView.ViewHolder homeShelfMaterial() {
        // Home is built from a plain intent, and the bottom navigation then selects the post tab
        // by its HomeTab id.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(HomeTab.POST.getTabId());
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The post tab's fragment sits in the NavHostFragment's child manager and becomes its
        // primary navigation fragment only once navigation has run, so the supplier returns null
        // until then.
        HomePostFragment post = AppTestSupport.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof HomePostFragment ? (HomePostFragment) f : null;
        });
        RecyclerView shelf = post.requireView().findViewById(R.id.recycler_view);
        return AppTestSupport.waitFor(() -> {
            // The shelf refresh waits 500 ms on the main thread's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Measuring and laying out the list over a 1080 by 1920 area makes it create and bind
            // holders; findViewHolderForAdapterPosition returns null for positions that are not
            // laid out.
            shelf.measure(1080, 1920);
            shelf.layout(0, 0, 1080, 1920);
            // The add button, the category header, then the material.
            return shelf.findViewHolderForAdapterPosition(2);
        });
    }

    /** Taps the home shelf's material; the record screen that tap starts. */
    public static StudyRecordCreateActivity openFromHomeShelf() {
        RecyclerView.ViewHolder material = homeShelfMaterial();
        material.itemView.performClick();
        // nextStarted needs the activity that started the screen; FragmentManager.findFragment
        // walks from the row's view to its fragment, and requireActivity gives that fragment's
        // host.
        Intent next = AppTestSupport.nextStarted(FragmentManager.findFragment(material.itemView).requireActivity());
        assertEquals(StudyRecordCreateActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(StudyRecordCreateActivity.class, next).setup().get();
    }

    public static RecordFragmentBinding binding(StudyRecordCreateActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // DataBindingUtil.getBinding returns null when the root was not inflated through data
        // binding, so callers rely on the layout using it.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    static <T extends DialogFragment> T dialog(FragmentActivity activity, String tag) {
        // A DialogFragment shown with show() is added by a fragment transaction that runs on a
        // later main-thread turn, so the looper is idled before the lookup; the result is null
        // when no fragment has the tag.
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked")
        T dialog = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog;
    }

    static void pick(NumberPicker picker, int value) {
        // NumberPicker.setValue does not call the value-change listener, so the listener the
        // dialog registered is called by hand with the old and new values, as a scroll by the user
        // would.
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    /** Sets the duration through the duration picker dialog that the control with this label opens. */
    public static void enterDuration(FragmentActivity activity, String label, int hours, int minutes) {
        Touch.tap(activity, label);
        DialogFragment picker = dialog(activity, "DurationPickerDialogFragment");
        NumberPickerDialogBinding b = DataBindingUtil.getBinding(picker.requireView());
        // The wheels are hours, then tens of minutes, then units of minutes: 30 minutes sets the
        // third picker to 3 and the second to 0, and 5 minutes sets them to 0 and 5.
        pick(b.firstPicker, hours);
        pick(b.thirdPicker, minutes / 10);
        pick(b.secondPicker, minutes % 10);
        b.okButton.performClick();
        // Idling runs the main-thread work queued by the OK click before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types an amount into the amount dialog that the amount row opens. */
    static void enterAmount(StudyRecordCreateActivity activity, String amount) {
        Touch.tap(activity, "Amount");
        DialogFragment dialog = dialog(activity, "StudyRecordAmountDialogFragment");
        View view = dialog.requireView();
        // The field and the OK button are searched in the dialog's own view, not the activity's
        // window.
        Touch.field(view, "Amount").setText(amount);
        Touch.tap(view, "OK");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Alice's record screen, opened from her shelf, once it names the material. */
    private static StudyRecordCreateActivity openMathDrill() {
        aliceWithMaterial();
        StudyRecordCreateActivity activity = openFromHomeShelf();
        // The notice label naming the material marks the screen as loaded for that material before
        // anything is entered.
        AppTestSupport.waitFor(() -> "Math drill".contentEquals(binding(activity).labelNotice.getText()));
        return activity;
    }

    /** Alice's newest record on the server. */
    private static JSONObject postedRecord() throws Exception {
        // Each test here posts a single record, so index 0 is that record.
        return ApiCalls.get("alice", "me/records").getJSONArray("records").getJSONObject(0);
    }

    @Test
    public void timeAmountAndCommentArePostedAndTheScreenGoesHome() throws Exception {
        StudyRecordCreateActivity activity = openMathDrill();

        enterDuration(activity, "Study time", 1, 30);
        enterAmount(activity, "12");
        Touch.field(activity.getWindow().getDecorView(), "Comment").setText("chapter 3");
        Touch.tap(activity, "Save");

        Intent next = AppTestSupport.nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        JSONObject record = postedRecord();
        assertEquals("m1", record.getString("material_code"));
        // 1 hour 30 minutes gives 3600 + 1800 = 5400, so the duration is sent in seconds.
        assertEquals(5400, record.getInt("duration"));
        assertEquals(12, record.getInt("amount"));
        assertEquals("chapter 3", record.getString("record_comment"));
    }

    @Test
    public void aFromToRangeTypedBackwardsShowsBothFieldsAndIsSavedInOrder() throws Exception {
        StudyRecordCreateActivity activity = openMathDrill();
        enterDuration(activity, "Study time", 0, 20);
        Touch.tap(activity, "Amount");
        View dialog = StudyRecordCreateTest.<DialogFragment>dialog(activity, "StudyRecordAmountDialogFragment").requireView();
        // Switching the dialog to a from–to range brings up two fields; after idling, both must be
        // laid out with a width above zero, not merely present.
        Touch.tap(dialog, "From – to");
        shadowOf(Looper.getMainLooper()).idle();
        EditText from = Touch.field(dialog, "From");
        EditText to = Touch.field(dialog, "To");
        assertTrue("From " + from.getWidth() + " px, To " + to.getWidth() + " px wide", from.getWidth() > 0 && to.getWidth() > 0);
        // 40 then 10 is a backwards range, and the saved record must still hold 10 as
        // start_position and 40 as end_position.
        from.setText("40");
        to.setText("10");
        Touch.tap(dialog, "OK");
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(activity, "Save");

        AppTestSupport.nextStarted(activity);
        JSONObject record = postedRecord();
        assertEquals(10, record.getInt("start_position"));
        assertEquals(40, record.getInt("end_position"));
    }

    @Test
    public void theDateRowOpensTheDateAndTimeDialogAndTheChosenDayIsRecorded() throws Exception {
        StudyRecordCreateActivity activity = openMathDrill();
        Touch.tap(activity.getWindow().getDecorView(), "Date and time");
        DialogFragment picker = dialog(activity, "DateTimePickerDialog");
        // Three days back from today gives a date that differs from today, so the saved date can
        // only match if the chosen day was applied.
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(3);
        // DatePicker counts months from 0, so the month of the LocalDate is lowered by one.
        StudyTestSupport.find(picker.requireView(), DatePicker.class).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        Touch.tap(picker.requireView(), "OK");
        shadowOf(Looper.getMainLooper()).idle();
        // A duration is set as well, since a record with neither a time nor an amount is refused.
        enterDuration(activity, "Study time", 0, 20);
        Touch.tap(activity.getWindow().getDecorView(), "Save");

        AppTestSupport.nextStarted(activity);
        JSONObject record = postedRecord();
        // Only the first 10 characters, the yyyy-MM-dd date, are compared, so the time part and
        // the offset do not matter.
        assertEquals(day.toString(), record.getString("record_datetime").substring(0, 10));
    }
}
