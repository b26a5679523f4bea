/*
 * Walks a subscription purchase from the plan screen through Play Billing, which binds to a store
 * object installed on the test device, and then through the server's verification of the purchase.
 * open seeds the user and product, brings the network up and installs the store. Only then does it
 * build the activity and capture the appeal fragment the nav host shows, so the billing client
 * finds the store when it binds. Tests then drive the store's purchase screen and read the outcome
 * from the appeal view model, the completion bottom sheet, dialogs and the events the server
 * recorded.
 */
package jp.dalsarex.android.app.ui.premium.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.android.vending.billing.PlayStoreStandIn;
import java.util.Map;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet;
import jp.dalsarex.android.app.ui.premium.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** A purchase attempt from the plan screen, through Play Billing and the store, verified by the server. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {
    /**
     * Must match the product the server lists and the store sells.
     */
    private static final String SKU = "dalsarex_premium_monthly";

    private ApiStandIn api;
    private PlayStoreStandIn store;
    private PremiumPlanActivity activity;
    private Fragment appeal;
    /**
     * How many owned-purchase queries the store holds back; it stays 0 unless a test sets it
     * before open.
     */
    private int heldOwnedAnswers;

    /** Alice (name given or not) on the plan screen, the monthly plan on the server's list and on sale in the store; taps it. */
    private void tapThePlan(boolean named) {
        open(named);
        RecyclerView plans = appeal.requireView().findViewById(R.id.recyclerView);
        // 480 is the store's 480,000,000 micros; waiting for that text means the product details
        // have loaded.
        View row = AppTestSupport.waitFor(() -> Views.rowWithText(plans, "480"));
        Views.withText(row, "Subscribe").performClick();
    }

    private void open(boolean named) {
        api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addProductId(SKU, true);
        // Personal info is posted only when named is true, which decides whether tapping Subscribe
        // reaches the store.
        if (named) ApiCalls.post("alice", "me/personal_info", "{\"family_name\":\"Yamada\",\"given_name\":\"Alice\"}");
        Sessions.signIn("alice");
        // The device goes online before billing starts, as the purchase worker's network
        // constraint needs.
        PlayStoreSupport.onlineDevice();
        store = PlayStoreSupport.install();
        // Set before the activity exists, so even its first queries are held.
        store.holdOwnedPurchases(heldOwnedAnswers);
        // Price in micros, 480_000_000 being 480, billed every month (P1M).
        store.addSubscription(SKU, "Monthly", 480_000_000L, "P1M");
        activity = Robolectric.buildActivity(PremiumPlanActivity.class,
                PremiumPlanActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        appeal = AppTestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof NavHostFragment) return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
            }
            return null;
        });
    }

    private boolean premiumShown() {
        PremiumAppealViewModel viewModel = new ViewModelProvider(appeal).get(PremiumAppealViewModel.class);
        // Reads the current value without waiting; callers use it only after the condition has
        // loaded.
        return viewModel.getBillingConditionLiveData().getValue().isPremium();
    }

    private Fragment completeSheet() {
        // The sheet is shown in the appeal's parent fragment manager; returning null lets waitFor
        // keep polling.
        for (Fragment f : appeal.getParentFragmentManager().getFragments()) {
            if (f instanceof PremiumRegistrationCompleteBottomSheet) return f;
        }
        return null;
    }

    @Test
    public void aPurchaseScreenClosedUnpaidLeavesThePlanOnSale() {
        tapThePlan(true);
        // The purchase screen has opened for the tapped plan.
        AppTestSupport.waitFor(() -> SKU.equals(store.purchaseScreenProduct()));
        PlayStoreSupport.closePurchaseScreen(activity, store);
        // Waits until the latest dialog is no longer showing after the screen closes without a
        // purchase.
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(premiumShown());
        assertNull(completeSheet());
        assertNotNull(Views.rowWithText(appeal.requireView().findViewById(R.id.recyclerView), "480"));
        // No event carries a subscription, so no purchase reached the server.
        assertTrue(api.userEvents("alice").stream().noneMatch(e -> e.containsKey("subscription")));
    }

    @Test
    public void aPaidPurchaseUnlocksPremiumOnceTheServerVerifiesIt() {
        tapThePlan(true);
        AppTestSupport.waitFor(() -> SKU.equals(store.purchaseScreenProduct()));
        // Trusting the store's key before the screen closes lets the server verify the purchase.
        api.trustStoreKey(store.publicKey());
        store.setPurchase(SKU);
        // Setting the purchase alone unlocks nothing; the screen must close first.
        assertFalse(premiumShown());
        PlayStoreSupport.closePurchaseScreen(activity, store);
        AppTestSupport.waitFor(this::completeSheet);
        AppTestSupport.waitFor(this::premiumShown);
        Map<String, Object> sent = api.userEvents("alice").stream().filter(e -> e.containsKey("subscription")).findFirst().get();
        // The event the app sent carries the product id of the bought plan.
        assertEquals(SKU, ((Map<?, ?>) sent.get("subscription")).get("productId"));
    }

    @Test
    public void aPurchaseTheServerCannotVerifyShowsItsErrorAndIsRestoredOnceItCan() {
        tapThePlan(true);
        AppTestSupport.waitFor(() -> SKU.equals(store.purchaseScreenProduct()));
        store.setPurchase(SKU);
        PlayStoreSupport.closePurchaseScreen(activity, store);
        // Without the trusted key the server refuses, and its error text appears somewhere in the
        // window.
        AppTestSupport.waitFor(() -> Views.withText(appeal.requireView().getRootView(), "the purchase could not be verified"));
        assertNull(completeSheet());
        assertFalse(premiumShown());

        // Once the key is trusted, restoring picks up the same store purchase and completes it.
        api.trustStoreKey(store.publicKey());
        Views.withText(appeal.requireView(), "Restore a purchase").performClick();
        AppTestSupport.waitFor(this::completeSheet);
        AppTestSupport.waitFor(this::premiumShown);
    }

    @Test
    public void aUserWithoutANameIsAskedForItAndTheStoreIsNotOpened() {
        tapThePlan(false);
        Dialog dialog = AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                ? ShadowDialog.getLatestDialog() : null);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.name_not_registered), message.getText().toString());
        // null means the purchase screen was never opened.
        assertNull(store.purchaseScreenProduct());
    }

    /** The store answers the first asks for owned purchases (made while the list was still empty) after the plan shows. */
    @Test
    public void olderOwnedPurchaseAnswersComingLastLeaveThePlanOnScreen() {
        // Two owned-purchase answers are held until after the plan list shows.
        heldOwnedAnswers = 2;
        open(true);
        RecyclerView plans = appeal.requireView().findViewById(R.id.recyclerView);
        AppTestSupport.waitFor(() -> Views.rowWithText(plans, "480"));
        store.releaseOwnedPurchases();
        // Gives the late answers about 1.5 s of wall-clock time to land; started at time t, the
        // wait ends after t+1500 ms.
        long settled = System.currentTimeMillis() + 1_500;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        // The late answers must not clear the plan row.
        assertNotNull(Views.rowWithText(plans, "480"));
    }

    @Test
    public void restoringWithNothingBoughtInTheStoreSaysSo() {
        open(true);
        Views.withText(appeal.requireView(), "Restore a purchase").performClick();
        // With nothing bought in the store, restoring shows the no-purchase message.
        AppTestSupport.waitFor(() -> Views.withText(appeal.requireView().getRootView(), activity.getString(R.string.premium_no_purchase)));
        assertFalse(premiumShown());
    }
}
