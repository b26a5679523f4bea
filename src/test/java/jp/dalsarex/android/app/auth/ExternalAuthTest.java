package jp.dalsarex.android.app.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stubs.api.ApiStandIn;

/** Another app asks, through an /auth/external link, to use the signed-in account (public_functions). */
@RunWith(RobolectricTestRunner.class)
public class ExternalAuthTest {

    /** The link as the other app sends it; the app's answer goes back to it as the link screen's result. */
    private static Activity openLink(String consumerKey, boolean allow) {
        // The second test passes a null consumer key, which travels as a null extra under the same
        // name.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dalsarex://auth/external")).putExtra("consumer_key", consumerKey);
        // The system hands the link to the app's link screen.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        // Resolving through the package manager proves that the manifest's filter routes the link,
        // which building DeepLinkActivity directly would not show.
        assertEquals(DeepLinkActivity.class.getName(), handler.activityInfo.name);
        Activity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        // The link screen starts the auth screen for result on its own schedule, so the shadow is
        // polled until it records the start; started keeps the intent needed to route the result
        // back.
        ShadowActivity.IntentForResult started = AppTestSupport.waitFor(() -> shadowOf(deepLink).getNextStartedActivityForResult());
        AuthExternalActivity auth = Robolectric.buildActivity(AuthExternalActivity.class, started.intent).setup().get();
        // An auth screen that finishes during setup shows nothing to tap, so its result is passed
        // back as it stands.
        if (!auth.isFinishing()) {
            // The screen names the asking app once its start call answers.
            AppTestSupport.waitFor(() -> Views.withText(auth.findViewById(android.R.id.content), "Study Timer asks to use your account.") != null);
            Touch.tap(auth, allow ? "Allow" : "Deny");
            AppTestSupport.waitFor(auth::isFinishing);
        }
        // Robolectric does not carry a result between activities by itself, so the auth screen's
        // code and intent are delivered to the link screen by hand, matched to the intent it
        // started.
        shadowOf(deepLink).receiveResult(started.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        // The link screen finishes once it has relayed the answer, so its result can be read only
        // after this wait.
        AppTestSupport.waitFor(deepLink::isFinishing);
        return deepLink;
    }

    @Test
    public void anAllowedAppGetsATokenForTheUser() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addCatalogItem("external_apps", "{\"id\":\"7\",\"name\":\"Study Timer\",\"consumer_key\":\"ck-7\",\"required_functions\":[]}");
        Sessions.signIn("alice");
        Activity deepLink = openLink("ck-7", true);
        assertEquals(Activity.RESULT_OK, shadowOf(deepLink).getResultCode());
        Intent answer = shadowOf(deepLink).getResultIntent();
        // The answer's extras carry a result code and the signed-in user's name, here alice.
        assertEquals("AUTHENTICATED", answer.getStringExtra("sp_auth_result_code"));
        assertEquals("alice", answer.getStringExtra("sp_auth_user_name"));
    }

    @Test
    public void aRefusalOrAMissingConsumerKeyAnswersWithoutAToken() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addCatalogItem("external_apps", "{\"id\":\"7\",\"name\":\"Study Timer\",\"consumer_key\":\"ck-7\",\"required_functions\":[]}");
        Sessions.signIn("alice");
        Activity refused = openLink("ck-7", false);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
        assertEquals("CANCELED", shadowOf(refused).getResultIntent().getStringExtra("sp_auth_result_code"));

        // Same setup, second round: with no consumer key, even an allowed request answers with an
        // error code.
        Activity noKey = openLink(null, true);
        assertEquals("EMPTY_CONSUMER", shadowOf(noKey).getResultIntent().getStringExtra("sp_auth_error_code"));
    }
}
