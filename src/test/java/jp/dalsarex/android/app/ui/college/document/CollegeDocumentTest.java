package jp.dalsarex.android.app.ui.college.document;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import java.util.Collections;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.StandInCalls;
import jp.dalsarex.android.app.entity.network.CollegeDocument;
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

    private static final CollegeDocument GUIDE = new CollegeDocument(501L, "doc-tokyo", "Tokyo University guide", 0,
            null, null, null, null, null, false, 0, false);

    private static ApiStandIn documents() {
        ApiStandIn api = CollegeTestData.colleges();
        api.addCatalogItem("college_documents", "{\"id\":501,\"key\":\"doc-tokyo\",\"name\":\"Tokyo University guide\",\"college_detail_id\":1}");
        api.addCatalogItem("addresses", "{\"postal_code\":\"1000001\",\"prefecture_code\":13,\"city\":\"Chiyoda-ku\",\"town\":\"Chiyoda\"}");
        return api;
    }

    private static CollegeDocumentActivity openRequest() {
        return Robolectric.buildActivity(CollegeDocumentActivity.class, CollegeDocumentActivity.Companion.createRequestIntent(
                RuntimeEnvironment.getApplication(), Collections.singletonList(GUIDE))).setup().get();
    }

    private static <T extends Fragment> T page(CollegeDocumentActivity activity, Class<T> type) {
        return type.cast(AppTestSupport.waitFor(() -> {
            Fragment shown = CollegeTestData.shown(activity, CollegeViewIds.nav_host_fragment);
            return type.isInstance(shown) ? shown : null;
        }));
    }

    private static FragmentCollegeDocumentListBinding confirm(CollegeDocumentActivity activity) {
        return DataBindingUtil.getBinding(page(activity, CollegeDocumentRequestFragment.class).requireView());
    }

    /** Ticks the guide in the confirmation list, as the user does before requesting. */
    private static FragmentCollegeDocumentListBinding selectTheGuide(CollegeDocumentActivity activity) {
        FragmentCollegeDocumentListBinding confirm = confirm(activity);
        AppTestSupport.waitFor(() -> CollegeTestData.laidOut(confirm.recyclerView).findViewHolderForAdapterPosition(0) != null);
        CollegeDocumentBaseBinding row = DataBindingUtil.getBinding(confirm.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        row.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return confirm;
    }

    @Test
    public void aRequestedDocumentIsConfirmedAndTheHistoryOpens() {
        ApiStandIn api = documents();
        StandInCalls.post(api, "alice", "user_destinations", "{\"last_name\":\"Sato\",\"first_name\":\"Alice\",\"postal_code\":\"1000001\","
                + "\"prefecture\":13,\"address_city\":\"Chiyoda-ku\",\"telephone_number\":\"0312345678\"}");
        CollegeDocumentActivity activity = openRequest();
        FragmentCollegeDocumentListBinding confirm = selectTheGuide(activity);
        AppTestSupport.waitFor(() -> confirm.retryButton.isEnabled());
        confirm.retryButton.performClick();
        AlertDialog complete = (AlertDialog) AppTestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        complete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request screen reloads the history 500 ms after the request went through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        page(activity, CollegeDocumentHistoryFragment.class);
    }

    @Test
    public void withoutAShippingAddressTheRequestCannotBeSent() {
        documents();
        CollegeDocumentActivity activity = openRequest();
        FragmentCollegeDocumentListBinding confirm = selectTheGuide(activity);
        assertFalse(confirm.retryButton.isEnabled());
        confirm.retryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CollegeTestData.shown(activity, CollegeViewIds.nav_host_fragment) instanceof CollegeDocumentRequestFragment);
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePostalCodeLooksUpTheAddressAndAShortCodeIsFlagged() {
        documents();
        CollegeDocumentActivity activity = openRequest();
        confirm(activity).secondaryButton.performClick();
        CollegeFormBinding form = DataBindingUtil.getBinding(page(activity, CollegeDocumentShippingAddressFragment.class).requireView());
        String tooShort = activity.getString(CollegeStrings.postal_code_error);
        form.postalCodeEdit.setText("100000");
        AppTestSupport.waitFor(() -> CollegeTestData.texts(form.getRoot()).contains(tooShort));
        form.postalCodeEdit.setText("1000001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppTestSupport.waitFor(() -> CollegeTestData.texts(form.getRoot()).contains("Chiyoda-kuChiyoda"));
    }
}
