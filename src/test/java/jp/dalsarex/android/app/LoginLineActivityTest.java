/*
 * Checks the LINE login screen through the LINE SDK's context. Each case first primes the SDK's
 * auth manager and API client, then builds the activity and waits until it finishes on its own.
 * The result code, the result intent and the latest toast then show what the screen handed back to
 * its caller.
 */
package jp.dalsarex.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import jp.dalsarex.android.app.models.SocialAuthResult;
import jp.line.android.sdk.LineSdkContextManager;
import jp.line.android.sdk.model.AccessToken;
import jp.line.android.sdk.model.Profile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** LINE login for the social sign-in: the LINE sign-in stand-in decides, the screen hands the result back. */
@RunWith(RobolectricTestRunner.class)
public class LoginLineActivityTest {

    /**
     * The screen ends itself once the login is decided. Waiting for isFinishing makes sure the
     * result code, the result intent and any toast are already set before a test reads them.
     */
    private static LoginLineActivity open() {
        LoginLineActivity activity = Robolectric.buildActivity(LoginLineActivity.class).setup().get();
        AppTestSupport.waitFor(activity::isFinishing);
        return activity;
    }

    @Test
    public void aGrantedLoginReturnsTheLineAccountWithItsProfile() {
        LineSdkContextManager.getSdkContext().getAuthManager().grantNextLogin(new AccessToken("U123", "line-token", "line-refresh", 3600L));
        // The profile's user id matches the token's, and the display name is copied into the
        // result along with the token.
        LineSdkContextManager.getSdkContext().getApiClient().setMyProfile(new Profile("U123", "Alice", "http://127.0.0.1/alice.png"));
        LoginLineActivity activity = open();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SocialAuthResult result = (SocialAuthResult) shadowOf(activity).getResultIntent()
                .getSerializableExtra(SocialAuthResult.KEY_SOCIAL_AUTH_RESULT);
        assertEquals("line", result.providerName);
        assertEquals("U123", result.providerUserId);
        assertEquals("line-token", result.providerAccessToken);
        assertEquals("Alice", result.displayName);
    }

    @Test
    public void aCanceledLoginOrAFailedProfileReturnsNothing() {
        // No login is granted here, so the login is canceled: the result code is RESULT_CANCELED,
        // no intent is set at all, and the cancel message is shown.
        LoginLineActivity canceled = open();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(canceled).getResultCode());
        assertNull(shadowOf(canceled).getResultIntent());
        assertEquals(canceled.getString(R.string.signin_line_cancel), ShadowToast.getTextOfLatestToast());

        LineSdkContextManager.getSdkContext().getAuthManager().grantNextLogin(new AccessToken("U123", "line-token", "line-refresh", 3600L));
        // With a granted login but no profile, the screen still sets a result intent, only without
        // extras. That is why the check differs from the canceled case, where getResultIntent is
        // null.
        LineSdkContextManager.getSdkContext().getApiClient().setMyProfile(null);
        LoginLineActivity failed = open();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());
        assertTrue(shadowOf(failed).getResultIntent().getExtras() == null);
        assertEquals(failed.getString(R.string.signin_line_error), ShadowToast.getTextOfLatestToast());
    }
}
