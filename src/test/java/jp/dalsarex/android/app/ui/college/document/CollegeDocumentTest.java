/*
 * Tests CollegeDocumentActivity opened with a single document, college 1's guide. The tests cover
 * ticking it on the confirmation page, sending the request, the completion dialog and the history
 * page, and the shipping address form with its postal-code lookup and birthday picker. documents()
 * seeds the colleges, the guide and one postal-code entry. Tests that need a saved address post it
 * for the signed-in user before the activity is built. Helpers find the current page through the
 * nav host and poll until it is the expected one.
 */
package jp.dalsarex.android.app.ui.college.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.android.material.textfield.TextInputLayout;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.entity.network.CollegeDocument;
import jp.dalsarex.android.app.format.TimeFormatter;
import jp.dalsarex.android.app.ui.college.CollegeStrings;
import jp.dalsarex.android.app.ui.college.CollegeTestData;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.binding.CollegeDocumentBaseBinding;
import jp.dalsarex.android.app.ui.college.binding.CollegeFormBinding;
import jp.dalsarex.android.app.ui.college.binding.FragmentCollegeDocumentListBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** The document request flow: confirm and request, the history, the shipping address with its postal-code lookup. */
@RunWith(RobolectricTestRunner.class)
public class CollegeDocumentTest {

    /**
     * GUIDE carries id 501, key doc-tokyo and name matching the seeded college_documents entry, so
     * the request intent names a document the API knows. Its remaining fields are null, zero or
     * false.
     */
    private static final CollegeDocument GUIDE = new CollegeDocument(501L, "doc-tokyo", "Tokyo University guide", 0,
            null, null, null, null, null, false, 0, false);

    private static ApiStandIn documents() {
        ApiStandIn api = CollegeTestData.colleges();
        api.addCatalogItem("college_documents", "{\"id\":501,\"key\":\"doc-tokyo\",\"name\":\"Tokyo University guide\",\"college_detail_id\":1}");
        // The only postal-code entry, 1000001. The form later shows its city and town run together
        // as "Chiyoda-kuChiyoda".
        api.addCatalogItem("addresses", "{\"postal_code\":\"1000001\",\"prefecture_code\":13,\"city\":\"Chiyoda-ku\",\"town\":\"Chiyoda\"}");
        return api;
    }

    private static CollegeDocumentActivity openRequest() {
        // The request intent carries a one-element list holding GUIDE.
        return Robolectric.buildActivity(CollegeDocumentActivity.class, CollegeDocumentActivity.Companion.createRequestIntent(
                RuntimeEnvironment.getApplication(), Collections.singletonList(GUIDE))).setup().get();
    }

    /**
     * Polls the nav host's primary fragment until it is of the requested type, then casts the
     * fragment that waitFor hands back.
     */
    private static <T extends Fragment> T page(CollegeDocumentActivity activity, Class<T> type) {
        return type.cast(AppTestSupport.waitFor(() -> {
            Fragment shown = CollegeTestData.shown(activity, CollegeViewIds.nav_host_fragment);
            return type.isInstance(shown) ? shown : null;
        }));
    }

    private static FragmentCollegeDocumentListBinding confirm(CollegeDocumentActivity activity) {
        // Reads the request page's binding, so it works only while the request page is the one
        // shown.
        return DataBindingUtil.getBinding(page(activity, CollegeDocumentRequestFragment.class).requireView());
    }

    /** Ticks the guide in the confirmation list, as the user does before requesting. */
    private static FragmentCollegeDocumentListBinding selectTheGuide(CollegeDocumentActivity activity) {
        FragmentCollegeDocumentListBinding confirm = confirm(activity);
        // Laid out on each poll so that row 0, the guide, gets a holder before its binding is
        // read.
        AppTestSupport.waitFor(() -> CollegeTestData.laidOut(confirm.recyclerView).findViewHolderForAdapterPosition(0) != null);
        CollegeDocumentBaseBinding row = DataBindingUtil.getBinding(confirm.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Clicking the row's container ticks the guide. The looper then drains so the tick reaches
        // the request button's state.
        row.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return confirm;
    }

    /** The guide chosen, Request tapped and its confirmation closed: the history follows. */
    private static void requestAndOpenTheHistory(CollegeDocumentActivity activity) {
        FragmentCollegeDocumentListBinding confirm = selectTheGuide(activity);
        View request = Views.withText(confirm.getRoot(), "Request the documents");
        // Waits until the button is enabled, so the click below is not made on a disabled button.
        AppTestSupport.waitFor(request::isEnabled);
        request.performClick();
        // The completion shows as an AlertDialog; whichever dialog was shown last and is still
        // showing is taken.
        AlertDialog complete = (AlertDialog) AppTestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        complete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request screen reloads the history 500 ms after the request went through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Times out if the history page never becomes the shown page.
        page(activity, CollegeDocumentHistoryFragment.class);
    }

    @Test
    public void aRequestedDocumentIsConfirmedAndTheHistoryOpens() {
        ApiStandIn api = documents();
        // A saved address with postal code, prefecture 13, city and phone number gives the request
        // a destination.
        ApiCalls.post("alice", "user_destinations", "{\"last_name\":\"Sato\",\"first_name\":\"Alice\",\"postal_code\":\"1000001\","
                + "\"prefecture\":13,\"address_city\":\"Chiyoda-ku\",\"telephone_number\":\"0312345678\"}");
        CollegeDocumentActivity activity = openRequest();
        requestAndOpenTheHistory(activity);
    }

    /** OK tapped on the confirmation at once: the history it opens still lists the new request. */
    @Test
    public void theHistoryOpenedAtOnceListsTheNewRequest() {
        documents();
        ApiCalls.post("alice", "user_destinations", "{\"last_name\":\"Sato\",\"first_name\":\"Alice\",\"postal_code\":\"1000001\","
                + "\"prefecture\":13,\"address_city\":\"Chiyoda-ku\",\"telephone_number\":\"0312345678\"}");
        CollegeDocumentActivity activity = openRequest();
        requestAndOpenTheHistory(activity);
        View history = page(activity, CollegeDocumentHistoryFragment.class).requireView();
        // Polled because the history list fills after the page appears. Finding the guide's name
        // shows the new request is listed.
        AppTestSupport.waitFor(() -> CollegeTestData.texts(history).contains("Tokyo University guide"));
    }

    @Test
    public void withoutAShippingAddressTheRequestCannotBeSent() {
        documents();
        CollegeDocumentActivity activity = openRequest();
        FragmentCollegeDocumentListBinding confirm = selectTheGuide(activity);
        // The screen says there is no address yet (the address has loaded), and requesting stays off.
        AppTestSupport.waitFor(() -> CollegeTestData.texts(confirm.getRoot()).contains("Not entered"));
        View request = Views.withText(confirm.getRoot(), "Request the documents");
        assertFalse(request.isEnabled());
        // A click on the disabled button must change nothing: the request page stays shown and no
        // dialog appears.
        request.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CollegeTestData.shown(activity, CollegeViewIds.nav_host_fragment) instanceof CollegeDocumentRequestFragment);
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePostalCodeLooksUpTheAddressAndAShortCodeIsFlagged() {
        documents();
        CollegeDocumentActivity activity = openRequest();
        Views.withText(confirm(activity).getRoot(), "Enter or change the shipping address").performClick();
        CollegeFormBinding form = DataBindingUtil.getBinding(page(activity, CollegeDocumentShippingAddressFragment.class).requireView());
        String tooShort = activity.getString(CollegeStrings.postal_code_error);
        // Six digits is one short of seven, so the too-short error text must appear.
        form.postalCodeEdit.setText("100000");
        AppTestSupport.waitFor(() -> CollegeTestData.texts(form.getRoot()).contains(tooShort));
        form.postalCodeEdit.setText("1000001");
        // The main looper runs 300 ms ahead so delayed work from the text change can run before
        // polling for the looked-up city and town.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppTestSupport.waitFor(() -> CollegeTestData.texts(form.getRoot()).contains("Chiyoda-kuChiyoda"));
    }

    /** The field of the form whose hint says what to type. */
    private static EditText field(View form, String hint) {
        // Returns the EditText of the first TextInputLayout, depth first, whose hint equals the
        // text. Returns null when no layout in the tree has that hint.
        if (form instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) form).getHint())) {
            return ((TextInputLayout) form).getEditText();
        }
        if (form instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) form).getChildCount(); i++) {
                EditText found = field(((ViewGroup) form).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFirstShippingAddressIsSavedByTouchAndTheDocumentsAreRequested() {
        documents();
        CollegeDocumentActivity activity = openRequest();
        Views.withText(confirm(activity).getRoot(), "Enter or change the shipping address").performClick();
        View form = page(activity, CollegeDocumentShippingAddressFragment.class).requireView();
        View save = Views.withText(form, "Save the address");
        // The form shows once the (still empty) address has loaded.
        AppTestSupport.waitFor(save::isShown);
        // Each field is found by its hint. A hint that is not found makes field return null, and
        // the setText call then fails.
        field(form, "Family name").setText("Sato");
        field(form, "Given name").setText("Alice");
        field(form, "Family name in katakana").setText("サトウ");
        field(form, "Given name in katakana").setText("アリス");
        Views.withText(form, "Female").performClick();
        field(form, "Email address").setText("alice@example.com");
        // The city and town are not typed. They must come from the seeded postal-code entry before
        // the form is saved.
        field(form, "Postal code (7 digits)").setText("1000001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppTestSupport.waitFor(() -> CollegeTestData.texts(form).contains("Chiyoda-kuChiyoda"));
        field(form, "Street number, building and room").setText("1-1 Chiyoda");
        // The three example hints name the three separate parts of the phone number.
        field(form, "e.g. 090").setText("090");
        field(form, "e.g. 1234").setText("1234");
        field(form, "e.g. 5678").setText("5678");
        // The grade is the spinner under its label; the grades are the first commit's own labels.
        View gradeLabel = Views.withText(form, "Grade");
        ViewGroup gradeRow = (ViewGroup) gradeLabel.getParent();
        // The spinner is taken as the view right after the label in the label's parent, so this
        // depends on that child order.
        Spinner grade = (Spinner) gradeRow.getChildAt(gradeRow.indexOfChild(gradeLabel) + 1);
        // Selecting by the item's text means the grade's position in the spinner does not matter.
        for (int i = 0; i < grade.getCount(); i++) {
            if ("大学１年生".equals(grade.getItemAtPosition(i))) grade.setSelection(i);
        }
        AppTestSupport.waitFor(save::isEnabled);
        save.performClick();
        // The screen goes back to the request a second after the address is saved.
        AppTestSupport.waitFor(() -> {
            // The looper moves 100 ms per poll so the delayed return to the request page can run
            // while the wait goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return CollegeTestData.shown(activity, CollegeViewIds.nav_host_fragment) instanceof CollegeDocumentRequestFragment;
        });
        // The request screen now shows the saved address.
        AppTestSupport.waitFor(() -> CollegeTestData.texts(confirm(activity).getRoot()).contains("〒100-0001"));

        // With an address now saved, the same request flow used by the other tests goes through.
        requestAndOpenTheHistory(activity);
    }

    /** The shipping address form, opened from the request on an address saved with this last field. */
    private static CollegeDocumentShippingAddressFragment openSavedAddress(String lastField) {
        // lastField is appended as one more JSON member after the telephone number, so it must be
        // a complete "key":value pair.
        documents();
        ApiCalls.post("alice", "user_destinations", "{\"last_name\":\"Sato\",\"first_name\":\"Alice\",\"postal_code\":\"1000001\","
                + "\"prefecture\":13,\"address_city\":\"Chiyoda-ku\",\"telephone_number\":\"0312345678\"," + lastField + "}");
        CollegeDocumentActivity activity = openRequest();
        Views.withText(confirm(activity).getRoot(), "Enter or change the shipping address").performClick();
        return page(activity, CollegeDocumentShippingAddressFragment.class);
    }

    /** An address saved without a high school (its number stored empty, as the form sends it) opens in the form. */
    @Test
    public void anAddressWithAnEmptyHighSchoolNumberOpensInTheForm() {
        // An empty high_school_number must not stop the saved address from loading into the form.
        View form = openSavedAddress("\"high_school_number\":\"\"").requireView();
        AppTestSupport.waitFor(Views.withText(form, "Save the address")::isShown);
        assertTrue("Sato".contentEquals(field(form, "Family name").getText()));
    }

    /** The picker opens on the stored birthday; confirming it keeps that day. */
    @Test
    public void theBirthdayConfirmedInThePickerIsKept() {
        CollegeDocumentShippingAddressFragment page = openSavedAddress("\"birthday\":\"2008-04-15\"");
        CollegeFormBinding form = DataBindingUtil.getBinding(page.requireView());
        // The expected text is the stored date passed through the app's long date formatter, so
        // the check holds whatever pattern that formatter uses.
        String stored = TimeFormatter.INSTANCE.getLongDateFormatter().format(LocalDate.of(2008, 4, 15));
        // The birthday shows in studentIdEdit, and a click on that field opens the picker.
        AppTestSupport.waitFor(() -> stored.contentEquals(form.studentIdEdit.getText()));
        form.studentIdEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is the child fragment tagged tag_date_picker. Its confirm button accepts the
        // date it opened on.
        Dialog picker = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("tag_date_picker")).requireDialog();
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without a change must leave the same text, which shows the picker opened on
        // the stored day.
        assertEquals(stored, form.studentIdEdit.getText().toString());
    }
}
