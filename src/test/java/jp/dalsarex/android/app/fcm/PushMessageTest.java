/*
 * Builds DalsarexMessagingService with Robolectric.setupService, so its lifecycle runs first, then
 * hands it a RemoteMessage built from a data bundle. The shadow NotificationManager then shows
 * what was posted: exactly one notification whose content PendingIntent targets
 * PushNotificationHandlingActivity.
 */
package jp.dalsarex.android.app.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.presentation.PushNotificationHandlingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A data message posts a notification whose tap opens PushNotificationHandlingActivity. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void dataMessagePostsANotificationThatOpensTheHandler() {
        // The returned API object is not needed here; the call is made only for its effect on the
        // test environment before the service is created.
        AppTestSupport.api();
        DalsarexMessagingService service = Robolectric.setupService(DalsarexMessagingService.class);
        Bundle data = new Bundle();
        data.putString("type", "message");
        data.putString("screen", "timeline");
        data.putString("message", "Bob sent you a message");
        data.putString("rpr_id", "push-1");
        // A RemoteMessage built straight from a bundle carries these four keys as its data
        // payload.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // getSavedIntent exposes the intent wrapped by the PendingIntent, so the tap target is
        // checked without sending it.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(PushNotificationHandlingActivity.class.getName(), tap.getComponent().getClassName());
    }
}
