package jp.dalsarex.android.app.ui.walkthrough.signin;

import static jp.dalsarex.android.app.presentation.Views.withText;
import static jp.dalsarex.android.app.ui.walkthrough.signin.ProviderScreens.runStartedForResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Date;
import java.util.Map;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.presentation.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** The sign-in screen's Google, Facebook and Twitter buttons: the provider's sign-in, then the app's own client_auth. */
@RunWith(RobolectricTestRunner.class)
public class ExternalSignInTest {

    private static SignInActivity open() {
        return Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    /**
     * Clicks the view with this text inside the activity's content view.
     */
    private static void tap(SignInActivity activity, String label) {
        withText(activity.findViewById(android.R.id.content), label).performClick();
    }

    /**
     * The username the app stored in its preferences after signing in.
     */
    private static String signedInUser() {
        return ((DalsarexBaseApplication) RuntimeEnvironment.getApplication()).preferencesRepository.getUsername();
    }

    @Test
    public void googleAccountLinkedToAUserSignsInAndOpensHome() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.linkProvider("alice", "google", "g-123");
        // Google yields the id token, then Firebase yields provider data with id g-123, the same
        // id linked to alice above.
        GoogleSignIn.grantNextSignIn("g-123", "google-id-token", "Alice");
        FirebaseAuth.grantNextSignIn("google.com", "firebase-uid", Map.of("id", "g-123", "name", "Alice"));
        SignInActivity activity = open();
        tap(activity, "Sign in with Google");
        runStartedForResult(activity);
        assertEquals(HomeActivity.class.getName(), AppTestSupport.nextStarted(activity).getComponent().getClassName());
        assertEquals("alice", signedInUser());
    }

    @Test
    public void facebookAndTwitterAccountsSignInThroughTheirOwnScreens() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("bob", "bob@example.com", "password1");
        api.linkProvider("bob", "facebook", "fb-7");
        // The Facebook token expires one hour (3,600,000 ms) after now, so it is still valid while
        // the sign-in runs.
        LoginManager.grantNextLogin("fb-7", "fb-token", new Date(System.currentTimeMillis() + 3_600_000));
        FirebaseAuth.grantNextSignIn("facebook.com", "firebase-uid", Map.of("id", "fb-7", "name", "Bob"));
        SignInActivity activity = open();
        tap(activity, "Sign in with Facebook");
        runStartedForResult(activity);
        assertEquals(HomeActivity.class.getName(), AppTestSupport.nextStarted(activity).getComponent().getClassName());
        assertEquals("bob", signedInUser());

        api.addUser("carol", "carol@example.com", "password1");
        api.linkProvider("carol", "twitter", "tw-9");
        // Twitter is granted through the Firebase sign-in alone, with its token and secret passed
        // along.
        FirebaseAuth.grantNextSignIn("twitter.com", "firebase-uid", Map.of("id", "tw-9", "name", "Carol"), "tw-token", "tw-secret");
        // A fresh sign-in screen, so the activities started during the Facebook run are not mixed
        // into this one.
        SignInActivity second = open();
        tap(second, "Sign in with Twitter");
        runStartedForResult(second);
        assertEquals(HomeActivity.class.getName(), AppTestSupport.nextStarted(second).getComponent().getClassName());
        assertEquals("carol", signedInUser());
    }

    @Test
    public void facebookLoginScreenRecreatedDuringTheLoginStillReturnsTheAccount() {
        LoginManager.grantNextLogin("fb-7", "fb-token", new Date(System.currentTimeMillis() + 3_600_000));
        FirebaseAuth.grantNextSignIn("facebook.com", "firebase-uid", Map.of("id", "fb-7", "name", "Bob"));
        // recreate() replaces the login screen with a new instance right after setup, before the
        // login answers; the new instance must still finish with RESULT_OK.
        LoginFacebookActivity login = Robolectric.buildActivity(LoginFacebookActivity.class).setup().recreate().get();
        runStartedForResult(login);
        AppTestSupport.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void aProviderAccountNoUserLinkedOrAFailedProviderSignInOpensNothing() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        GoogleSignIn.grantNextSignIn("g-unknown", "google-id-token", "Stranger");
        FirebaseAuth.grantNextSignIn("google.com", "firebase-uid", Map.of("id", "g-unknown", "name", "Stranger"));
        SignInActivity activity = open();
        tap(activity, "Sign in with Google");
        runStartedForResult(activity);
        // Waits until a dialog has been shown, which is how the refusal reaches the user.
        AppTestSupport.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // No new grant is set before this second tap; it must still start no screen and store no
        // access token.
        tap(activity, "Sign in with Google");
        runStartedForResult(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(((DalsarexBaseApplication) RuntimeEnvironment.getApplication()).preferencesRepository.hasAccessToken());
    }
}
