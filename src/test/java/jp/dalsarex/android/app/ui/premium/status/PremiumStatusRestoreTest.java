/*
 * Restores, on the premium status screen, a subscription the store already holds a purchase of.
 * The server is seeded with a user and the product, and the store on the device is given the same
 * product and a purchase. The restore button is tapped twice: first before the server knows the
 * store's public key, expecting the verification error, then after, expecting the
 * registration-complete sheet. The activity is then sent to the background and brought back before
 * the premium card is expected in place of the free card.
 */
package jp.dalsarex.android.app.ui.premium.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.android.vending.billing.PlayStoreStandIn;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet;
import jp.dalsarex.android.app.ui.premium.binding.PremiumStatusBinding;
import jp.dalsarex.android.app.ui.premium.plan.PlayStoreSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.api.ApiStandIn;

/** Restoring on the status screen a subscription the user owns in the store: the server verifies it or says why not. */
@RunWith(RobolectricTestRunner.class)
public class PremiumStatusRestoreTest {

    @Test
    public void aStorePurchaseIsRestoredOnlyOnceTheServerVerifiesIt() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        // The product id registered on the server must match the one the store lists and holds a
        // purchase of below, or there would be nothing the server could match the restore against.
        api.addProductId("dalsarex_premium_monthly", true);
        ApiCalls.post("alice", "me/personal_info", "{\"family_name\":\"Yamada\",\"given_name\":\"Alice\"}");
        Sessions.signIn("alice");
        PlayStoreSupport.onlineDevice();
        PlayStoreStandIn store = PlayStoreSupport.install();
        // P1M is an ISO 8601 period of one month, the billing period this subscription is listed
        // with.
        store.addSubscription("dalsarex_premium_monthly", "Monthly", 480_000_000L, "P1M");
        store.addPurchase("dalsarex_premium_monthly");
        ActivityController<PremiumStatusActivity> controller = Robolectric.buildActivity(PremiumStatusActivity.class,
                PremiumStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup();
        PremiumStatusActivity activity = controller.get();
        // The data binding hangs on the layout root, which is the first child of the content view
        // that setContentView fills.
        PremiumStatusBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        Views.withText(binding.getRoot(), "Restore a purchase").performClick();
        // Until trustStoreKey runs the server has not been given the store's key, so this first
        // restore has to end in the verification error text rather than in success.
        assertNotNull(AppTestSupport.waitFor(() -> Views.withText(activity.getWindow().getDecorView(), "the purchase could not be verified")));

        api.trustStoreKey(store.publicKey());
        Views.withText(binding.getRoot(), "Restore a purchase").performClick();
        // The tag is the one the completion sheet is added under; checking its type as well rules
        // out another fragment with that tag.
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PremiumRegistrationCompleteDialogFragment")
                instanceof PremiumRegistrationCompleteBottomSheet);
        // The full pause-to-resume cycle runs before the card checks, so they see the screen as it
        // stands after coming back to the foreground.
        controller.pause().stop().start().resume();
        AppTestSupport.waitFor(() -> binding.premiumCard.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.freeCard.getVisibility());
    }
}
