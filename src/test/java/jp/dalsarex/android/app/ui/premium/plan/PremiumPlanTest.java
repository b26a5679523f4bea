/*
 * Opens the premium plan activity for a signed-in user without a subscription and checks that it
 * lands on the appeal screen, whose view model then reports a billing condition that is not
 * premium.
 */
package jp.dalsarex.android.app.ui.premium.plan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import jp.dalsarex.android.app.billing.entity.BillingConditionResponse;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** The premium plan screen, as the app opens it: the appeal, with the unpaid condition payments/condition answers. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPlanTest {

    @Test
    public void thePlanScreenOpensOnTheAppeal() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        // Registers the monthly product on the server's product list.
        api.addProductId("dalsarex_premium_monthly", true);
        Sessions.signIn("alice");
        PremiumPlanActivity activity = Robolectric.buildActivity(PremiumPlanActivity.class,
                PremiumPlanActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Polls the activity's fragments for the nav host and returns its primary destination,
        // which is null until one is set.
        Fragment shown = AppTestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof NavHostFragment) return ((NavHostFragment) f).getChildFragmentManager().getPrimaryNavigationFragment();
            }
            return null;
        });
        // The class name is the failure message, so a wrong destination is named in the report.
        assertTrue(shown.getClass().getName(), shown instanceof PremiumAppealFragment);
        PremiumAppealViewModel viewModel = new ViewModelProvider(shown).get(PremiumAppealViewModel.class);
        // Waits until the LiveData holds a value, since the condition loads after the screen
        // opens.
        BillingConditionResponse condition = AppTestSupport.waitFor(() -> viewModel.getBillingConditionLiveData().getValue());
        assertFalse(condition.isPremium());
    }
}
