package jp.dalsarex.android.app.ui.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jp.dalsarex.android.app.presentation.Views.withText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport;
import jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in with mail and password (client_auth) from the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private SignInActivity open() {
        return Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    private static void type(SignInActivity activity, String mail, String password) {
        View root = activity.findViewById(android.R.id.content);
        // Fields are found by their label text under the content view, through the registration
        // test helper.
        RegistrationTestSupport.type(root, "Mail address", mail);
        RegistrationTestSupport.type(root, "Password", password);
    }

    private static TextView signInButton(SignInActivity activity) {
        return withText(activity.findViewById(android.R.id.content), "Sign in with mail address");
    }

    /** Signs in as alice with her mail address and password; the screen opened next. */
    private Intent signInAsAlice() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        SignInActivity activity = open();
        type(activity, "alice@example.com", "password1");
        signInButton(activity).performClick();
        return AppTestSupport.nextStarted(activity);
    }

    @Test
    public void goodMailAndPasswordStoreTheSessionAndOpenHome() {
        Intent next = signInAsAlice();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        assertEquals("alice", app.preferencesRepository.getUsername());
        assertTrue(app.preferencesRepository.hasAccessToken());
    }

    @Test
    public void signingInClearsTheScreensBeforeHome() {
        Intent next = signInAsAlice();
        // The walkthrough below sign-in goes too: clearing the task needs a new task as well.
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps only the two flag bits, so the values are equal only when both are set;
        // with CLEAR_TASK alone the masked value would differ.
        assertEquals(clear, next.getFlags() & clear);
    }

    @Test
    public void badAddressOrShortPasswordIsRefusedOnTheScreen() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        SignInActivity activity = open();
        type(activity, "not-an-address", "password1");
        // A value that is not a mail address keeps the button disabled.
        assertFalse(signInButton(activity).isEnabled());
        type(activity, "alice@example.com", "12345");
        // A five-character password also keeps it disabled, even with a valid address.
        assertFalse(signInButton(activity).isEnabled());
        // A well-formed but wrong password enables the button, so this refusal has to come from
        // the server.
        type(activity, "alice@example.com", "wrong-password");
        signInButton(activity).performClick();
        // waitFor retries until a dialog exists, and the next line checks that it is showing.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused sign-in stores no access token.
        assertFalse(((DalsarexBaseApplication) RuntimeEnvironment.getApplication()).preferencesRepository.hasAccessToken());
    }
}
