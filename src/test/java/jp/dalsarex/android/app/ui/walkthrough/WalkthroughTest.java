/*
 * Builds WalkthroughActivity and checks that its pager and its tab layout each hold one entry per
 * WalkthroughPageFragment.Page value. It also checks that its two buttons start the mail
 * registration screen and the sign-in screen.
 */
package jp.dalsarex.android.app.ui.walkthrough;

import static org.junit.Assert.assertEquals;
import static jp.dalsarex.android.app.presentation.Views.withText;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.ui.walkthrough.databinding.TabPagerBaseBinding;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity;
import jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The walkthrough a new user sees: its pages, then sign-up or sign-in. */
@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {

    @Test
    public void pagesLeadToSignUpAndSignIn() {
        AppTestSupport.api();
        WalkthroughActivity activity = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        TabPagerBaseBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // Both the pages and the tabs are compared with the enum's size, so a new Page value needs
        // its own page and its own tab.
        assertEquals(WalkthroughPageFragment.Page.values().length, binding.pager.getAdapter().getItemCount());
        assertEquals(WalkthroughPageFragment.Page.values().length, binding.tabLayout.getTabCount());

        withText(content, "Create an account").performClick();
        assertEquals(RegistrationMailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so this check sees only the
        // sign-in start and not the earlier registration one.
        withText(content, "I have an account: sign in").performClick();
        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
