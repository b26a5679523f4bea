/*
 * Checks that the premium status screen, opened for a user the server marks as premium, shows the
 * premium card and its action button and hides the free card.
 */
package jp.dalsarex.android.app.ui.premium.status;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.premium.binding.PremiumStatusBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** The premium status screen shows what payments/condition answers. */
@RunWith(RobolectricTestRunner.class)
public class PremiumStatusTest {

    /**
     * Builds the activity from its own createIntent and returns the data binding of the layout
     * root, the first child of the content view.
     */
    private static PremiumStatusBinding open() {
        PremiumStatusActivity activity = Robolectric.buildActivity(PremiumStatusActivity.class,
                PremiumStatusActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void aPremiumUserSeesTheirAndroidPlan() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.setPremium("alice", true);
        Sessions.signIn("alice");
        PremiumStatusBinding binding = open();
        // The premium card is waited for rather than asserted at once, because the status arrives
        // after setup; the other two checks are made from that point on.
        AppTestSupport.waitFor(() -> binding.premiumCard.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.actionButton.getVisibility());
        assertEquals(View.GONE, binding.freeCard.getVisibility());
    }
}
