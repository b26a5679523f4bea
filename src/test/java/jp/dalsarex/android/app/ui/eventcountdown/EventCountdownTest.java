package jp.dalsarex.android.app.ui.eventcountdown;

import static jp.dalsarex.android.app.StudyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import com.google.firebase.messaging.RemoteMessage;
import jp.dalsarex.android.app.fcm.DalsarexMessagingService;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.image.ImageChoiceActivity;
import jp.dalsarex.android.app.ui.eventcountdown.binding.ContentEventCountdownBinding;
import jp.dalsarex.android.app.ui.eventcountdown.binding.CountdownEditBinding;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import stubs.api.ApiStandIn;

/**
 * Event countdowns: the list opens from the home report card; free users keep at most 3, everyone at most 30.
 * Made, edited (with a date, a preset cover or a photo) and deleted through the list, detail and form; the splash at home start.
 */
@RunWith(RobolectricTestRunner.class)
public class EventCountdownTest {

    /**
     * Seeds the given number of countdowns and opens the list from the home report card, checking
     * that the tap started the list screen.
     */
    private static EventCountdownActivity openWith(int countdowns) {
        for (int i = 0; i < countdowns; i++) {
            // Countdown i is titled "Exam i" and falls 10 + i days ahead, so openWith(2) stores
            // Exam 0 at today+10 and Exam 1 at today+11; LocalDate prints as an ISO date, which
            // the API stores as held_on.
            post("alice", "countdown_events", "{\"title\":\"Exam " + i + "\",\"held_on\":\"" + LocalDate.now().plusDays(10 + i) + "\"}");
        }
        HomeActivity home = homeReport();
        Touch.tap(reportCard(home, R.id.event_countdown_title), "Countdown");
        Intent list = AppTestSupport.nextStarted(home);
        assertEquals(EventCountdownActivity.class.getName(), list.getComponent().getClassName());
        EventCountdownActivity screen = Robolectric.buildActivity(EventCountdownActivity.class, list).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Rows load asynchronously, so this waits for the adapter. It uses at least rather than
        // equals because the adapter also holds a row above the countdowns. With 0 it passes as
        // soon as an adapter is set.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= countdowns);
        return screen;
    }

    @Test
    public void freeUserWithThreeCountdownsIsOfferedPremiumInsteadOfTheForm() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // Three countdowns puts a free user at the cap, so the add button must show the premium
        // dialog and start nothing.
        EventCountdownActivity screen = openWith(3);
        addButton(screen).performClick();
        AppTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("PremiumFeatureDialogFragment"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void freeUserWithTwoCountdownsOpensTheForm() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // With two countdowns the free user is still below the cap, so the form opens directly and
        // no premium dialog is added.
        EventCountdownActivity screen = openWith(2);
        addButton(screen).performClick();
        assertEquals(EventCountdownInputActivity.class.getName(), AppTestSupport.nextStarted(screen).getComponent().getClassName());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("PremiumFeatureDialogFragment"));
    }

    /** The list's add button, named by its picture's description. */
    private static View addButton(EventCountdownActivity screen) {
        return Touch.described(screen.getWindow().getDecorView(), "Add a countdown");
    }

    /** The form's title field, by its hint. */
    private static TextView titleField(EventCountdownInputActivity screen) {
        return Touch.field(screen.findViewById(android.R.id.content), "Event name");
    }

    /** The detail's menu item that shows this title. */
    private static void menu(EventCountdownDetailActivity detail, String title) {
        // Menu titles are CharSequences, hence contentEquals. clickMenuItem returns false if the
        // activity does not handle the item, which fails the assertion. A title that matches
        // nothing ends in the AssertionError below, so a misspelt title fails loudly instead of
        // doing nothing.
        android.view.Menu items = ((androidx.appcompat.widget.Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < items.size(); i++) {
            if (title.contentEquals(items.getItem(i).getTitle())) {
                assertTrue(shadowOf(detail).clickMenuItem(items.getItem(i).getItemId()));
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Reads alice's countdowns as the server holds them, in the server's order; the tests treat
     * index 0 as the one they made or edited.
     */
    private static JSONArray stored() throws Exception {
        return ApiCalls.get("alice", "countdown_events").getJSONArray("countdown_events");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The return type is chosen by the caller's assignment and is not checked here, so asking for
     * the wrong binding class fails with a ClassCastException where the result is assigned.
     */
    private static <T extends ViewDataBinding> T binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static CountdownEditBinding form(EventCountdownInputActivity screen) {
        return binding(screen);
    }

    /** Saves the form and waits for it to close. */
    private static void save(EventCountdownInputActivity screen) {
        // Idling first lets posted updates, such as the title check that enables Save, settle
        // before the tap. Waiting for isFinishing assumes a successful save closes the form; a
        // failing save would leave the wait unmet, so the failure test taps Save itself.
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(screen.findViewById(android.R.id.content), "Save");
        AppTestSupport.waitFor(screen::isFinishing);
    }

    /** The detail screen of the list's n-th countdown (row 1 is the first, under the top card). */
    private static EventCountdownDetailActivity detailOf(EventCountdownActivity list, int position) {
        // Row positions count the top card as 0, so the first countdown is 1.
        row(list.findViewById(R.id.recycler_view), position).performClick();
        Intent detail = AppTestSupport.nextStarted(list);
        assertEquals(EventCountdownDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started intent is checked to target the detail screen before that screen is built
        // from it.
        return open(EventCountdownDetailActivity.class, detail);
    }

    /** The form opened by the detail's edit item, once it shows the stored title. */
    private static EventCountdownInputActivity editForm(EventCountdownDetailActivity detail, String title) {
        menu(detail, "Edit");
        EventCountdownInputActivity screen = open(EventCountdownInputActivity.class, AppTestSupport.nextStarted(detail));
        // The form loads the stored countdown asynchronously; editing before the title appears
        // would be overwritten by the load.
        AppTestSupport.waitFor(() -> titleField(screen).getText().toString().equals(title));
        return screen;
    }

    /**
     * The form of a new countdown titled "Final exam", opened from the list's add button.
     */
    private static EventCountdownInputActivity newForm() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // With no countdowns the free-user cap is not reached, so the add button starts the form
        // instead of the premium dialog.
        EventCountdownActivity list = openWith(0);
        addButton(list).performClick();
        EventCountdownInputActivity screen = open(EventCountdownInputActivity.class, AppTestSupport.nextStarted(list));
        titleField(screen).setText("Final exam");
        return screen;
    }

    @Test
    public void countdownMadeOnTheFormIsStored() throws Exception {
        EventCountdownInputActivity screen = newForm();
        Touch.fieldWithHintContaining(screen.findViewById(android.R.id.content), "Comment").setText("Do your best");
        save(screen);

        // With no date picked, the stored held_on is exactly one month from today, the form's
        // default.
        JSONObject made = stored().getJSONObject(0);
        assertEquals("Final exam", made.getString("title"));
        assertEquals("Do your best", made.getString("comment"));
        assertEquals(LocalDate.now().plusMonths(1).toString(), made.getString("held_on"));
    }

    @Test
    public void countdownIsEditedFromItsDetail() throws Exception {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        EventCountdownDetailActivity detail = detailOf(openWith(1), 1);
        EventCountdownInputActivity screen = editForm(detail, "Exam 0");
        titleField(screen).setText("Mock exam");
        save(screen);

        // Still one record after the edit shows the save updated the countdown instead of making a
        // second one. The date stays at today+10 from openWith because only the title changed.
        assertEquals(1, stored().length());
        assertEquals("Mock exam", stored().getJSONObject(0).getString("title"));
        assertEquals(LocalDate.now().plusDays(10).toString(), stored().getJSONObject(0).getString("held_on"));
    }

    @Test
    public void countdownIsDeletedFromItsDetailAfterConfirming() throws Exception {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        EventCountdownDetailActivity detail = detailOf(openWith(1), 1);
        // Deleting asks first; the test reads the confirm's message, taps its Delete button by
        // text, then expects the detail to close and the server list to be empty.
        menu(detail, "Delete");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete this countdown?", message(confirm));
        Touch.tap(confirm.getWindow().getDecorView(), "Delete");
        AppTestSupport.waitFor(detail::isFinishing);
        assertEquals(0, stored().length());
    }

    /** Picks the cover menu's item; the screen it opens for a result. */
    private static ShadowActivity.IntentForResult cover(EventCountdownInputActivity screen, String item) {
        // Opens the cover popup through the caption and runs every item whose title matches. The
        // loop does not stop at the first match, so duplicate titles would each fire.
        Touch.tapCaptionContaining(screen.findViewById(android.R.id.content), "Cover image");
        android.view.Menu choices = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        for (int i = 0; i < choices.size(); i++) {
            if (item.contentEquals(choices.getItem(i).getTitle())) {
                choices.performIdentifierAction(choices.getItem(i).getItemId(), 0);
            }
        }
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** Hands what the started screen set as its result back to the one that started it. */
    private static void returnResult(Activity from, Activity to, Intent started) {
        // The started intent must be the one `to` used to start `from`, so the result reaches the
        // request that is waiting for it.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The picture chooser's crop step, its result back on the form, and the save. */
    private static void cropAndSave(ImageChoiceActivity choice, EventCountdownInputActivity screen, Intent pick) {
        // The chooser starts the crop screen for a result. That screen is built and whatever
        // result it holds after setup goes back to the chooser. Only then is the chooser's own
        // result passed to the form, because the chooser has no result before the crop returns.
        Intent crop = shadowOf(choice).getNextStartedActivityForResult().intent;
        returnResult(open(UCropActivity.class, crop), choice, crop);
        returnResult(choice, screen, pick);
        save(screen);
    }

    @Test
    public void presetCoverPickedOnItsScreenIsStored() throws Exception {
        EventCountdownInputActivity screen = newForm();
        ShadowActivity.IntentForResult presets = cover(screen, "Choose a ready-made cover");
        EventCountdownPresetImageSelectActivity select = open(EventCountdownPresetImageSelectActivity.class, presets.intent);
        // The button in the row at position 2 is the one tapped; the stored
        // preset_cover_image_number for it is 3.
        Touch.described(row(select.findViewById(R.id.recycler_view), 2), "Choose this cover").performClick();
        returnResult(select, screen, presets.intent);
        save(screen);

        assertEquals(3, stored().getJSONObject(0).getInt("preset_cover_image_number"));
    }

    @Test
    public void photoFromTheGalleryIsUploadedAsTheCover() throws Exception {
        EventCountdownInputActivity screen = newForm();
        ShadowActivity.IntentForResult pick = cover(screen, "Choose a photo");
        ImageChoiceActivity choice = open(ImageChoiceActivity.class, pick.intent);
        // A real 400x300 JPEG is written to the cache directory so the crop and upload steps have
        // a decodable file to read.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "exam.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The chooser's first started-for-result intent is answered as a successful pick whose
        // data is the file's URI.
        shadowOf(choice).receiveResult(shadowOf(choice).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        cropAndSave(choice, screen, pick.intent);

        JSONObject cover = stored().getJSONObject(0).getJSONObject("cover_image");
        // A positive image_entry_id on the stored cover shows the photo was uploaded and linked to
        // the countdown.
        assertTrue(cover.getLong("image_entry_id") > 0);
    }

    private static String message(AlertDialog dialog) {
        // Reads the standard message view of an AlertDialog; this assumes the dialog was built
        // with a message and shown.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static HomeActivity startHome() {
        return open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    @Test
    public void splashOfTheComingCountdownOpensAtHomeStartOnceADay() throws InterruptedException {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // The countdown falls three days ahead, so the splash is expected to show "3" remaining
        // days.
        api.addCountdown("alice", "Entrance exam", LocalDate.now().plusDays(3).toString());
        Intent started = AppTestSupport.nextStarted(startHome());
        assertEquals(EventCountdownSplashActivity.class.getName(), started.getComponent().getClassName());
        EventCountdownSplashActivity splash = open(EventCountdownSplashActivity.class, started);
        ContentEventCountdownBinding shown = binding(splash);
        assertEquals("Entrance exam", shown.titleText.getText().toString());
        assertEquals("3", shown.remainingDaysText.getText().toString());
        // Tapping the splash's container closes it.
        shown.container.performClick();
        assertTrue(splash.isFinishing());

        // The sleeps give each home start real time for its background work. The idle then runs
        // what that work posted to the main thread, so an empty start queue means the second start
        // of the day chose not to show the splash.
        Thread.sleep(500);
        HomeActivity again = startHome();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void formRefusesAnEmptyTitle() throws Exception {
        EventCountdownInputActivity screen = newForm();
        CountdownEditBinding b = form(screen);
        // Clearing the title must disable Save and put the empty-title error on memoLayout. The
        // idle lets the change propagate before the check.
        titleField(screen).setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b.saveButton.isEnabled());
        assertEquals(screen.getString(R.string.title_empty_error), b.memoLayout.getError().toString());

        // Typing a title again re-enables Save and clears the error, so the check runs on every
        // change, not only once.
        titleField(screen).setText("Final exam");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.saveButton.isEnabled());
        assertNull(b.memoLayout.getError());
    }

    @Test
    public void detailOfACountdownDeletedMeanwhileSaysSoAndCloses() throws Exception {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        EventCountdownActivity list = openWith(1);
        // The detail intent is captured before the countdown is deleted on the server, so the
        // detail screen opens on an id that no longer exists.
        row(list.findViewById(R.id.recycler_view), 1).performClick();
        Intent started = AppTestSupport.nextStarted(list);
        ApiCalls.call("alice", "DELETE", "countdown_events/" + stored().getJSONObject(0).getLong("id"), null);
        EventCountdownDetailActivity detail = open(EventCountdownDetailActivity.class, started);
        // The detail loads asynchronously, so the test waits for its dialog; pressing the positive
        // button must close the screen.
        AlertDialog gone = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        assertEquals(detail.getString(R.string.event_countdown_detail_can_not_show_already_deleted), message(gone));
        gone.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void premiumUserWithThirtyCountdownsIsWarnedOfTheCap() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().setPremium("alice", true);
        Sessions.signIn("alice");
        // For a premium user the cap is 30: the add button shows the excess warning instead of the
        // premium dialog and starts no form.
        EventCountdownActivity screen = openWith(30);
        addButton(screen).performClick();
        AlertDialog warning = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        assertEquals(screen.getString(R.string.countdown_excess_error_message), message(warning));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("PremiumFeatureDialogFragment"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void heldOnDateTypedInThePickerIsStored() throws Exception {
        EventCountdownInputActivity screen = newForm();
        Touch.tapCaptionContaining(screen.findViewById(android.R.id.content), "Date of the event");
        shadowOf(Looper.getMainLooper()).idle();
        // The Material date picker is found by its fragment tag. The header toggle switches it
        // from the calendar to text input so a date can be typed.
        Dialog picker = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tag_date_picker")).requireDialog();
        picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout date = picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);
        LocalDate day = LocalDate.now().plusDays(40);
        // The day 40 ahead is typed in the MM/dd/yyyy pattern the picker's text field parses here.
        // The idle afterwards lets the typed text be parsed before confirming.
        date.getEditText().setText(day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        save(screen);

        // The stored held_on must be the typed day as an ISO date.
        assertEquals(day.toString(), stored().getJSONObject(0).getString("held_on"));
    }

    @Test
    public void savingACountdownDeletedMeanwhileShowsAnErrorAndKeepsTheForm() throws Exception {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        EventCountdownDetailActivity detail = detailOf(openWith(1), 1);
        EventCountdownInputActivity screen = editForm(detail, "Exam 0");
        // The countdown is removed on the server after the form has loaded it, so the save that
        // follows targets a missing record.
        ApiCalls.call("alice", "DELETE", "countdown_events/" + stored().getJSONObject(0).getLong("id"), null);
        Touch.tap(screen.findViewById(android.R.id.content), "Save");

        AlertDialog error = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        assertEquals(screen.getString(jp.dalsarex.android.app.ui.common.R.string.error_message_unknown), message(error));
        // On failure the form shows the unknown-error dialog and stays open with Save enabled, so
        // the user can retry.
        assertFalse(screen.isFinishing());
        assertTrue(form(screen).saveButton.isEnabled());
    }

    @Test
    public void reminderPushOpensTheListOverHomeAndTheSplashWaitsTillTomorrow() throws InterruptedException {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        api.addCountdown("alice", "Entrance exam", LocalDate.now().plusDays(3).toString());
        Bundle data = new Bundle();
        data.putString("type", "countdown_event_reminder");
        data.putString("screen", "report");
        data.putString("message", "Entrance exam in 3 days");
        // The message bundle marks a countdown reminder aimed at the report screen; the service
        // turns it into a notification whose content intent is replayed below.
        Robolectric.setupService(DalsarexMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's pending intent is unwrapped to the intent it would send when tapped.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Activity handler = open(PushNotificationHandlingActivity.class, tap);
        // Started together (the last one on top): the list over home.
        assertEquals(EventCountdownActivity.class.getName(), AppTestSupport.nextStarted(handler).getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), AppTestSupport.nextStarted(handler).getComponent().getClassName());

        // Home opens once the push has stored today as seen.
        AppTestSupport.waitFor(() -> LocalDate.now().toString().equals(((jp.dalsarex.android.app.DalsarexBaseApplication)
                RuntimeEnvironment.getApplication()).getPreferencesRepository().getEventCountdownDateConfirmed()));
        // Home started after the push must start nothing, since today is already stored as seen.
        HomeActivity home = startHome();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void emptyListOffersTheFormFromItsMessage() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        EventCountdownActivity list = openWith(0);
        // With no countdowns, row 1 holds the empty message, which carries its own add button.
        View message = row(list.findViewById(R.id.recycler_view), 1);
        assertNotNull(Views.withText(message, list.getString(R.string.event_countdown_empty_title)));
        Touch.tap(message, "Add a countdown");
        assertEquals(EventCountdownInputActivity.class.getName(), AppTestSupport.nextStarted(list).getComponent().getClassName());
    }

    @Test
    public void photoTakenWithTheCameraIsUploadedAsTheCover() throws Exception {
        EventCountdownInputActivity screen = newForm();
        // Both permissions are granted up front so the chooser goes straight to the camera intent
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity.IntentForResult pick = cover(screen, "Take a photo");
        ImageChoiceActivity choice = open(ImageChoiceActivity.class, pick.intent);
        Intent camera = shadowOf(choice).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Maps the output URI's path to a cache file by stripping the "/cache/" prefix, so
        // "/cache/a.jpg" becomes cacheDir/a.jpg. This relies on the URI's path starting with that
        // prefix.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), output.getPath().substring("/cache/".length()));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result carries no data intent; the chooser is expected to read the picture
        // from the output file written above.
        shadowOf(choice).receiveResult(camera, Activity.RESULT_OK, null);
        cropAndSave(choice, screen, pick.intent);

        assertTrue(stored().getJSONObject(0).getJSONObject("cover_image").getLong("image_entry_id") > 0);
    }

    @Test
    public void pinnedCountdownLeadsTheList() throws Exception {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        EventCountdownActivity list = openWith(2);
        // Row 2 is the second countdown, Exam 1, held a day after Exam 0.
        EventCountdownDetailActivity detail = detailOf(list, 2);
        EventCountdownInputActivity screen = editForm(detail, "Exam 1");
        Touch.tap(screen.findViewById(android.R.id.content), "Show at the top of the list");
        save(screen);

        EventCountdownActivity again = open(EventCountdownActivity.class, EventCountdownActivity.Launcher.createIntent(screen));
        // Position 0 is the top card, so finding Exam 1 there shows the pinned countdown has moved
        // into it.
        View top = row(again.findViewById(R.id.recycler_view), 0);
        AppTestSupport.waitFor(() -> Views.withText(top, "Exam 1"));
    }
}
