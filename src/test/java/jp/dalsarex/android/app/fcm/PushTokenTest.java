/*
 * Signs alice in, gives DalsarexMessagingService a new token through onNewToken, and checks that
 * the API ends up holding that token as alice's registration id. Registration completes
 * asynchronously, so waitFor polls the API and returns the id once it is present.
 */
package jp.dalsarex.android.app.fcm;

import static org.junit.Assert.assertEquals;

import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** A new push token is registered with the server through RegistrationPushTokenWorker. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void aNewTokenIsRegisteredThroughTheWorker() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        DalsarexMessagingService service = Robolectric.setupService(DalsarexMessagingService.class);
        service.onNewToken("fcm-token-2");
        assertEquals("fcm-token-2", AppTestSupport.waitFor(() -> api.registrationId("alice")));
    }
}
